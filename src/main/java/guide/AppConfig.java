package guide;

/**
 * Build settings of the login screen: the custom portal (used only by the custom portal flavour,
 * off here) and the footer text (none).
 */
public final class AppConfig {
    public static String portalUrl;
    public static String footerText = "";
}
