/*
 * Static checks that return their argument when it is valid, so they can sit inside an assignment.
 * Otherwise they throw at once: NullPointerException for null, and IllegalArgumentException for a
 * null or empty string.
 */
package app.guide;

import android.text.TextUtils;

/**
 * Argument checks that fail fast.
 */
public final class Preconditions {

    public static <T> T checkNotNull(T value) {
        return checkNotNull(value, "Argument must not be null");
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        // TextUtils.isEmpty is true for null and "", but a blank string such as " " passes.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
