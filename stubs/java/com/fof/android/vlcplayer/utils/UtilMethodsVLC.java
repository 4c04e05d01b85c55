package com.fof.android.vlcplayer.utils;

/**
 * Stand-in for the video player library's helper class (the library is not served). Only the flag
 * the app sets is kept; the player stand-in plays only while it is true.
 */
public final class UtilMethodsVLC {
    public static boolean runIfNotTempered;
}
