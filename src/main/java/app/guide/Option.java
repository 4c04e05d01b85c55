package app.guide;

import java.security.MessageDigest;

/**
 * One named setting of an image request. Options hold it with a value; its id, encoded once into
 * keyBytes, and the value go to the callback when a cache key digest is built.
 */
public final class Option<T> {
    public final String id;
    public final T defaultValue;
    public final Callback<T> callback;
    /**
     * Volatile, so an array stored by one thread is seen whole by other threads.
     */
    public volatile byte[] keyBytes;

    public Option(String id, T defaultValue, Callback<T> callback) {
        this.id = id;
        this.defaultValue = defaultValue;
        this.callback = callback;
    }

    public interface Callback<T> {
        void update(byte[] keyBytes, T value, MessageDigest digest);
    }
}
