package app.guide;

/**
 * Fixed texts of the info panel (InfoLayout).
 */
public final class TextConstants {
    /**
     * Constants, so they stay the same whatever the device locale.
     */
    public static final String TEXT_TITLE = "Information";
    public static final String SUMMARY = "Select an item to see its details.";
}
