package app.guide;

/**
 * The build flavour of this app.
 */
public final class AppFlavor {
    /**
     * Not final, so any code may reassign it at run time.
     */
    public static String flavour = "TvFlavour";
}
