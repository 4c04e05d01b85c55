package app.guide;

/**
 * Connection types.
 */
public final class ConnectionConstants {
    /**
     * The Xtream connection type in the hidden form that the native q() decodes. The hidden value
     * is not part of these sources and is not given a plain one, so it has none here.
     */
    public static String TYPE_XTREAM;
}
