/*
 * Unchecked wrapper with a fixed message around the original cause.
 */
package app.guide;

public final class UnexpectedCallbackException extends RuntimeException {
    public UnexpectedCallbackException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
