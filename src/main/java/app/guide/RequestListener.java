package app.guide;

/**
 * Told when a request starts and when it completes.
 */
public interface RequestListener {
    void onStart(Request request);

    void onComplete(Request request);
}
