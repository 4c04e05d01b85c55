/*
 * Runs off the UI thread. It splits the configured portal string into a list and publishes that
 * list to PortalUrls. It then checks each portal in order for a saved connection under this app's
 * name and reads the first one it finds, column by column, into a ConnectionInfo. Back on the UI
 * thread, onPostExecute hands a found connection to the login screen and leaves the screen
 * untouched otherwise.
 */
package guide;

import android.database.Cursor;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.fof.android.vlcplayer.R;
import com.evrevan.player.rebrands.screens.LoginActivity;
import com.evrevan.player.rebrands.screens.PortalUrls;

import app.guide.AppSettings;
import app.guide.ConnectionInfo;
import app.guide.ContentRepository;

/**
 * Fills PortalUrls.urls from the configured portal list (the remote configuration's "p0",
 * comma-separated) and gives the login screen this app's saved connection to one of those
 * portals, if the database holds one.
 */
public class PortalLoaderTask extends AsyncTask<Void, Void, ConnectionInfo> {
    public final LoginActivity activity;

    public PortalLoaderTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public ConnectionInfo doInBackground(Void... voids) {
        // TextUtils.isEmpty covers both null and "". The regex also removes spaces around each
        // comma, so " a.com , b.com " becomes ["a.com", "b.com"]; a string of only spaces becomes
        // the one-element array [""].
        String[] urls = TextUtils.isEmpty(AppSettings.primaryUrl) ? null : AppSettings.primaryUrl.trim().split("\\s*,\\s*");
        // Written before the early return, so an empty setting also clears any earlier list to
        // null.
        PortalUrls.urls = urls;
        if (urls == null) {
            return null;
        }
        ContentRepository repository = ContentRepository.getInstance(activity);
        String name = activity.getString(R.string.app_name);
        // The portals are tried in list order and the first match wins; the portals after it are
        // not queried.
        for (String url : urls) {
            long uid = repository.database.getConnectionInfoDao().findUidByNameAndDomain(name, url);
            // A uid of 0 is taken to mean this name and domain have no saved connection.
            if (uid != 0) {
                // The result of readConnection is returned as is: if the row is gone, the task
                // returns null without trying the remaining portals.
                return readConnection(repository, uid);
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(ConnectionInfo connectionInfo) {
        // With a null result the activity keeps whatever connectionInfo it already had.
        if (connectionInfo != null) {
            activity.connectionInfo = connectionInfo;
        }
    }

    /**
     * Loads one ConnectionInfoModel row by uid. The uid is bound as a query argument rather than
     * pasted into the SQL. Every column is looked up by name with getColumnIndexOrThrow, so a
     * missing column throws IllegalArgumentException instead of reading the wrong index.
     */
    public static ConnectionInfo readConnection(ContentRepository repository, long uid) {
        Cursor cursor = repository.database.getDatabase().rawQuery("SELECT * FROM ConnectionInfoModel WHERE uid = ?",
                new String[]{String.valueOf(uid)});
        try {
            // No row for the uid gives null; the finally block still closes the cursor.
            if (!cursor.moveToFirst()) {
                return null;
            }
            ConnectionInfo connection = new ConnectionInfo();
            connection.uid = uid;
            connection.friendlyName = cursor.getString(cursor.getColumnIndexOrThrow("friendly_name"));
            connection.type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
            // online is stored as an integer, and any nonzero value reads as true.
            connection.online = cursor.getInt(cursor.getColumnIndexOrThrow("online")) != 0;
            connection.domainUrl = cursor.getString(cursor.getColumnIndexOrThrow("domain_url"));
            connection.epgUrl = cursor.getString(cursor.getColumnIndexOrThrow("epg_url"));
            connection.vodUrl = cursor.getString(cursor.getColumnIndexOrThrow("vod_url"));
            connection.username = cursor.getString(cursor.getColumnIndexOrThrow("username"));
            connection.password = cursor.getString(cursor.getColumnIndexOrThrow("password"));
            connection.epgMode = cursor.getString(cursor.getColumnIndexOrThrow("epg_mode"));
            connection.epgOffset = cursor.getString(cursor.getColumnIndexOrThrow("epg_offset"));
            connection.groupChannelNumbering = cursor.getString(cursor.getColumnIndexOrThrow("group_channel_numbering"));
            connection.lastLiveUpdatedTime = cursor.getLong(cursor.getColumnIndexOrThrow("last_live_updated_time"));
            connection.lastVodUpdatedTime = cursor.getLong(cursor.getColumnIndexOrThrow("last_vod_updated_time"));
            connection.lastSeriesUpdatedTime = cursor.getLong(cursor.getColumnIndexOrThrow("last_series_updated_time"));
            return connection;
        } finally {
            cursor.close();
        }
    }
}
