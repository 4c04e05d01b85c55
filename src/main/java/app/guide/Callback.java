package app.guide;

/**
 * Receives the outcome of an asynchronous call, such as the remote configuration fetch.
 */
public interface Callback<T> {
    /**
     * Gets only a success flag; CallbackResult holds no value of type T.
     */
    void onResponse(CallbackResult<T> res);
}
