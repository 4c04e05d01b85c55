package com.evrevan.player.rebrands;

import android.app.Application;

import app.guide.PrefsManager;

/**
 * The application object; AppController is the same object under another name.
 */
public class AppContainer extends Application {
    public static AppContainer instance;
    public PrefsManager prefs;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        prefs = new PrefsManager(this);
    }

    public static AppContainer getInstance() {
        return instance;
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
