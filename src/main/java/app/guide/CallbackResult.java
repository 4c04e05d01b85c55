package app.guide;

/**
 * The outcome handed to a Callback: whether the call succeeded.
 */
public class CallbackResult<T> {
    /**
     * No value or error is kept; T only ties the result to its Callback.
     */
    public final boolean success;

    public CallbackResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
