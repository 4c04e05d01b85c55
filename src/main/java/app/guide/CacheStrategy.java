package app.guide;

/**
 * Whether a request is answered from the network, the cache or both.
 */
public final class CacheStrategy {
}
