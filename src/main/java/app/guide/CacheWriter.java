package app.guide;

/**
 * A cache entry being written.
 */
public interface CacheWriter {
}
