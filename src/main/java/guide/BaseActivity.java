package guide;

import androidx.fragment.app.FragmentActivity;

/**
 * The screens' base: a FragmentActivity.
 */
public class BaseActivity extends FragmentActivity {
}
