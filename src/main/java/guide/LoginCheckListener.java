/*
 * A checkbox listener that shows or hides both of the login screen's credential rows together,
 * following the checked state on every change.
 */
package guide;

import android.view.View;
import android.widget.CompoundButton;

import com.evrevan.player.rebrands.screens.LoginActivity;

/**
 * Shows the login screen's username and password rows while its checkbox is checked.
 */
public class LoginCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;

    public LoginCheckListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // GONE rather than INVISIBLE, so the hidden rows take up no layout space.
        int visibility = checked ? View.VISIBLE : View.GONE;
        activity.linear_username.setVisibility(visibility);
        activity.linear_password.setVisibility(visibility);
    }
}
