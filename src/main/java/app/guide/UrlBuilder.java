package app.guide;

import android.content.Context;
import android.net.Uri;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Builds the portal's API and stream addresses for a connection, and the guide's clock and time
 * format.
 */
public final class UrlBuilder {

    /** portal/player_api.php?username=..&password=..&action=..&idName=id, or null without a portal. */
    public static String buildApiUrl(ConnectionInfo connection, String action, String id, String idName) {
        // Username and password are encoded; action, idName and id go in as given and must already
        // be URL-safe.
        if (connection == null || connection.domainUrl == null) {
            return null;
        }
        return connection.domainUrl + "/player_api.php?username=" + Uri.encode(connection.username) + "&password="
                + Uri.encode(connection.password) + "&action=" + action + "&" + idName + "=" + id;
    }

    /** portal/type/user/pass/id.extension, or null when the connection lacks a part of it. */
    public static String buildStreamUrl(ConnectionInfo connection, String type, String id, String extension) {
        // Every part but type and extension is checked, so a null result means no playable
        // address.
        if (connection == null || connection.domainUrl == null || connection.username == null
                || connection.password == null || id == null) {
            return null;
        }
        // For type "live", id "42" and extension "ts": portal/live/user/pass/42.ts.
        return connection.domainUrl + "/" + type + "/" + Uri.encode(connection.username) + "/" + Uri.encode(connection.password)
                + "/" + id + "." + extension;
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static SimpleDateFormat createTimeFormat(Context context) {
        // Follows the device's 24-hour setting: "19:30" or "07:30 PM", with AM/PM text from the
        // default locale.
        return new SimpleDateFormat(DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a", Locale.getDefault());
    }
}
