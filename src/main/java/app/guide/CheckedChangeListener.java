/*
 * Copies a compound button's checked state into the consent settings held by the AppContainer
 * singleton; the constructor ignores its SettingsScreen argument.
 */
package app.guide;

import android.widget.CompoundButton;

import com.evrevan.player.rebrands.AppContainer;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public CheckedChangeListener(SettingsScreen settingsScreen) {
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            AppContainer.getInstance().getConsentSettings().setEnabled(true);
        } else {
            AppContainer.getInstance().getConsentSettings().setEnabled(false);
        }
    }
}
