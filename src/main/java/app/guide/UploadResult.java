/*
 * Carries one upload's outcome so it can be run later, on whatever thread executes it, and hands
 * that outcome to its listener.
 */
package app.guide;

import java.util.List;
import java.util.Map;

/**
 * One upload's outcome, handed to its listener when run.
 */
public final class UploadResult implements Runnable {
    public final String appId;
    public final UploadListener listener;
    public final int responseCode;
    public final Throwable exception;
    public final byte[] body;
    public final Map<String, List<String>> headers;
    public final Throwable error;

    public UploadResult(String appId, UploadListener listener, int responseCode, Throwable exception, byte[] body, Map<String, List<String>> headers, Throwable error) {
        this.appId = appId;
        this.listener = listener;
        this.responseCode = responseCode;
        this.exception = exception;
        this.body = body;
        this.headers = headers;
        this.error = error;
    }

    @Override
    public void run() {
        // Passes exception when it is set and error otherwise, so the listener gets a single
        // throwable; when both are null it gets null.
        listener.onUploadResult(appId, responseCode, exception != null ? exception : error, body, headers);
    }
}
