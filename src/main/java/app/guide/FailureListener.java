package app.guide;

/** Told of a failed operation. */
public interface FailureListener {
    /**
     * Receives the exception that caused the failure, for the listener to inspect or report.
     */
    void onFailure(Exception exception);
}
