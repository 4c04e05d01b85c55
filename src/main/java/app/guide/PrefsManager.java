package app.guide;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file; the application object hands it out as
 * its prefs, prefs helper and settings repository.
 */
public class PrefsManager {
    public final SharedPreferences preferences;
    /**
     * All setters share one editor, and each put is committed at once.
     */
    public final SharedPreferences.Editor editor;

    public PrefsManager(Context context) {
        preferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public String getTimeShift() {
        // The value is stored as a string; "0" is returned when it was never set.
        return preferences.getString("time_shift", "0");
    }

    public void setFavouritesOnly(boolean favouritesOnly) {
        // commit writes synchronously, blocking the calling thread until the write finishes.
        editor.putBoolean("favourites_only", favouritesOnly).commit();
    }

    public int getCounter() {
        return preferences.getInt("counter", 0);
    }

    public boolean isShowBufferingText() {
        // Defaults to true when never set.
        return preferences.getBoolean("show_buffering_text", true);
    }

    public boolean isAutoStartEnabled() {
        // Defaults to false when never set.
        return preferences.getBoolean("auto_start", false);
    }
}
