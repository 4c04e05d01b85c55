/*
 * Application singleton that publishes itself in onCreate and owns one PrefsManager, which
 * getPrefs, getPrefsHelper and getSettingsRepository all return, along with consent settings built
 * lazily from its preferences.
 */
package com.evrevan.player.rebrands;

import android.app.Application;

import app.guide.PrefsManager;

/**
 * The application object; AppController is the same object under another name.
 */
public class AppContainer extends Application {
    public static AppContainer instance;
    public PrefsManager prefs;
    public app.guide.ConsentSettings consentSettings;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, getInstance returns null.
        instance = this;
        prefs = new PrefsManager(this);
    }

    public static AppContainer getInstance() {
        return instance;
    }

    /**
     * Synchronized so that concurrent first calls build only one ConsentSettings; it reads prefs,
     * so it must be called only after onCreate.
     */
    public synchronized app.guide.ConsentSettings getConsentSettings() {
        if (consentSettings == null) {
            consentSettings = new app.guide.ConsentSettings(new app.guide.AnalyticsOwner(prefs.preferences));
        }
        return consentSettings;
    }

    public PrefsManager getPrefs() {
        return prefs;
    }

    public PrefsManager getPrefsHelper() {
        return prefs;
    }

    public PrefsManager getSettingsRepository() {
        return prefs;
    }
}
