package app.guide;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * STAND-IN for the remote configuration service behind ConfigLoader, which cannot be had here.
 * fetch() reads the values from the local properties file named by the system property
 * "remote.config" and reports on the main thread; the fetch fails when that property is unset or
 * the file is missing or unreadable. apply() makes the fetched values the ones the getters return;
 * a value the file lacks (and every value before apply()) reads as "", 0 or false.
 */
public class ConfigStore {
    public static final String SETTING = "remote.config";

    public Properties fetched;
    public Properties active = new Properties();

    public void fetch(final Callback<Void> callback) {
        final String path = System.getProperty(SETTING);
        boolean success = false;
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                Properties values = new Properties();
                values.load(in);
                fetched = values;
                success = true;
            } catch (IOException e) {
                success = false;
            }
        }
        final CallbackResult<Void> result = new CallbackResult<Void>(success);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(result);
            }
        });
    }

    public void apply() {
        if (fetched != null) {
            active = fetched;
        }
    }

    public String getString(String key) {
        return active.getProperty(key, "").trim();
    }

    public int getInt(String key) {
        try {
            return Integer.parseInt(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }
}
