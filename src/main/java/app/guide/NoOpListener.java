/*
 * Ignores request start and releases each request once it completes.
 */
package app.guide;

public class NoOpListener implements RequestListener {
    @Override
    public void onStart(Request request) {
    }

    @Override
    public void onComplete(Request request) {
        request.release();
    }
}
