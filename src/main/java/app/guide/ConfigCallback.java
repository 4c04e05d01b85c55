/*
 * Handles the result of a config request. On success it applies the loader's config store, copies
 * the primary, WhatsApp and site URLs and the update fields into AppSettings statics, then opens
 * the next screen, dismisses the progress dialog and finishes the current activity. On failure it
 * only shows a toast.
 */
package app.guide;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.evrevan.player.rebrands.screens.HomeActivity;
import com.evrevan.player.rebrands.screens.LoginActivity;

public class ConfigCallback implements Callback<Void> {
    public final ConfigLoader owner;

    public ConfigCallback(ConfigLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(CallbackResult<Void> res) {

        if(res.isSuccess()) {
            success = true;
            owner.configStore.apply();
        } else {
            success = false;
            Toast.makeText(owner.context, "No Internet connection",Toast.LENGTH_LONG).show();
        }

        // On failure nothing below runs, so the current screen stays up with its toast. The screen
        // switch also needs a non-null context, which is cast to Activity when it is finished.
        if (success) {
            AppSettings.primaryUrl = owner.configStore.getString("p0");
            AppSettings.whatsAppUrl = owner.configStore.getString("WA0");
            AppSettings.siteUrl = owner.configStore.getString("Site0");


            AppSettings.versionCode = owner.configStore.getInt("version_code");
            AppSettings.forceUpdate = owner.configStore.getBoolean("force_update");
            AppSettings.updateLink = owner.configStore.getString("update_link");

            if (owner.context != null) {
                final Intent intent;
                // The flavour name is compared ignoring case; any other flavour, including null,
                // goes to the login screen.
                if ("NeutroFlavour".equalsIgnoreCase(AppFlavor.flavour)) {
                    intent = new Intent(owner.context, HomeActivity.class);
                } else {
                    intent = new Intent(owner.context, LoginActivity.class);
                }

                owner.context.startActivity(intent);
                if (owner.progressDialog != null) {
                    owner.progressDialog.dismiss();
                }
                ((Activity) owner.context).finish();
            }
        }
    }


    public boolean success;
}
