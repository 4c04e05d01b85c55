package guide;

/**
 * Build settings: the login screen's custom portal (used only by the custom portal flavour, off
 * here) and footer text (none), and the detail screen's trailer switches: trailers on, so a movie
 * with a trailer id shows the Trailer button; YouTube off.
 */
public final class AppConfig {
    public static String portalUrl;
    public static String footerText = "";
    /**
     * youtubeEnabled starts false; trailersEnabled is the only switch set on.
     */
    public static boolean youtubeEnabled;
    public static boolean trailersEnabled = true;
}
