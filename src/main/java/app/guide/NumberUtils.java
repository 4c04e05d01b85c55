package app.guide;

public final class NumberUtils {

    /**
     * The int's own hash, as Integer.hashCode gives it.
     */
    public static int normalize(int value) {
        // Integer.hashCode returns the value itself, so this is the identity.
        return Integer.hashCode(value);
    }
}
