package app.guide;

/**
 * The settings screen that hands a CheckedChangeListener to its consent switch; the listener keeps
 * nothing of it.
 */
public class SettingsScreen {
}
