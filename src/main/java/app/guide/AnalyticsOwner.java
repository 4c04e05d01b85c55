package app.guide;

import android.content.SharedPreferences;

/**
 * Owns the analytics parts: their log, feature flags and data-collection settings, kept in the
 * app's SharedPreferences.
 */
public class AnalyticsOwner {
    public final SharedPreferences preferences;
    public final LogFormat log = new LogFormat("Analytics");
    // the scheduler's two names for the error log
    public final LogWrapper errorLogger = log.error;
    /**
     * Same object as errorLogger, so both names write to log.error.
     */
    public final LogWrapper logger = log.error;
    public final FeatureFlags features;

    public AnalyticsOwner(SharedPreferences preferences) {
        this.preferences = preferences;
        features = new FeatureFlags(preferences);
    }

    public LogFormat getLogger() {
        return log;
    }

    public boolean isDefaultDataCollectionEnabled() {
        // Defaults to true, so collection is on until false is stored under this key.
        return preferences.getBoolean("default_data_collection", true);
    }

    /** An explicit "data_collection" setting wins over the default. */
    public boolean isDataCollectionEnabled() {
        return preferences.getBoolean("data_collection", isDefaultDataCollectionEnabled());
    }

    public void setDefaultDataCollection(boolean enabled) {
        // commit() writes synchronously, so the calling thread waits until the value is stored.
        preferences.edit().putBoolean("default_data_collection", enabled).commit();
    }
}
