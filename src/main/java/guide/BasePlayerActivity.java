package guide;

import android.app.Activity;

/** The base of the app's full-screen player screens. */
public class BasePlayerActivity extends Activity {
}
