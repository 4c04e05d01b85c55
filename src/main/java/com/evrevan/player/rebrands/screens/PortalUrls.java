package com.evrevan.player.rebrands.screens;

/**
 * The portals the login screen tries, in order (filled by PortalLoaderTask).
 */
public final class PortalUrls {
    /**
     * Static and null until PortalLoaderTask fills it.
     */
    public static String[] urls;
}
