package app.guide;

import java.util.List;
import java.util.Map;

/**
 * Hears how an upload ended: the response, or the failure with responseCode 0.
 */
public interface UploadListener {
    /**
     * Called when an UploadResult runs; error is its exception, or else its error.
     */
    void onUploadResult(String appId, int responseCode, Throwable error, byte[] body, Map<String, List<String>> headers);
}
