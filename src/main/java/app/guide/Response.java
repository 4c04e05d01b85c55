package app.guide;

/**
 * An HTTP response as the disk cache keeps it.
 */
public final class Response {
}
