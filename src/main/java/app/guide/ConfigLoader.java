package app.guide;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Loads the remote configuration for the screen that creates it (the context), showing a progress
 * dialog while the fetch runs; the callback reads the values from configStore.
 */
public class ConfigLoader {
    public final Context context;
    public final ConfigStore configStore = new ConfigStore();
    public final ProgressDialog progressDialog;

    public ConfigLoader(Context context) {
        this.context = context;
        // The dialog is tied to the creating context, which must be an activity for show() to
        // work.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading configuration");
    }

    public void fetch(Callback<Void> callback) {
        // Shown before the fetch starts, so it is already up if the callback arrives at once.
        progressDialog.show();
        configStore.fetch(callback);
    }
}
