package guide;

import app.guide.TimeShiftFragment;

/**
 * The login screen's settings panel: the guide's time shift, the setting that exists.
 */
public class SettingsFragment extends TimeShiftFragment {
}
