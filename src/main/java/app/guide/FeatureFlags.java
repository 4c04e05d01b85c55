package app.guide;

import android.content.SharedPreferences;

/**
 * Feature switches read from the app's settings; each is off unless set.
 */
public class FeatureFlags {
    public static final String SHUTDOWN_WHEN_IDLE = "shutdown_when_idle";

    public final SharedPreferences preferences;

    public FeatureFlags(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isEnabled(String flag) {
        // A missing key reads false. A key stored as a non-boolean makes getBoolean throw
        // ClassCastException.
        return preferences.getBoolean(flag, false);
    }
}
