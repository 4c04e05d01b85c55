package app.guide;

/** Feature switches of the detail screen: its trailer button shows only while one of them is on. */
public final class AppConfig {
    public static boolean youtubeEnabled;
    public static boolean trailersEnabled;
}
