package app.guide;

/**
 * Values of the remote configuration, set once it is loaded.
 */
public final class AppSettings {
    /**
     * Until loading, the strings are null, versionCode is 0 and both flags are false.
     */
    public static String primaryUrl;
    public static String whatsAppUrl;
    public static String siteUrl;
    public static int versionCode;
    public static boolean forceUpdate;
    public static String updateLink;
    /** D-pad right on the guide opens screen 7 only while this is on. */
    public static boolean guideEnabled;
}
