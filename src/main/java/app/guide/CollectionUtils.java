package app.guide;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Only IOException is swallowed; other exceptions from close still propagate.
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * A copy that cannot be changed; later changes to list do not show in it.
     */
    public static <T> List<T> immutableList(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    public static boolean equal(Object a, Object b) {
        // Null-safe: two nulls are equal, and null never equals a non-null value.
        return a == b || (a != null && a.equals(b));
    }
}
