package guide;

/**
 * Flavour switches of the login screen; a switch is on when it holds "NeutroFlavour". All are off
 * here. keySeed is fed to the hidden native S(..) and has no plain value.
 */
public final class FlavorConfig {
    public static String customPortal = "";
    public static String transparentVersionBar = "";
    public static String infoOnly = "";
    public static String lightFooter = "";
    public static String softFooter = "";
    /**
     * Starts null, being a static field with no initializer.
     */
    public static String keySeed;
}
