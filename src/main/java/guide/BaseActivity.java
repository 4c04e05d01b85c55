package guide;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * The screens' base: a FragmentActivity whose fragment manager the screens reach as
 * getFragmentManagerCompat().
 */
public class BaseActivity extends FragmentActivity {
    public FragmentManager getFragmentManagerCompat() {
        return getSupportFragmentManager();
    }
}
