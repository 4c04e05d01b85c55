/*
 * Sends an optional body to a URL and hands the outcome to a callback through the service's task
 * runner. run opens the connection through the service, adds the caller's headers, then compresses
 * and streams the body when one is present. It then reads the status, headers and response body.
 * Any IOException is kept rather than thrown. The finally block closes the stream and connection,
 * then enqueues an UploadResult with whatever was gathered.
 */
package app.guide;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public final class UploadTask
        implements Runnable {
    public final byte[] body;
    public final String appId;

    public final Map<String, String> headers;

    public final UploadListener listener;

    public final URL url;
    public final UploadService service;

    /**
     * appId must be non-empty and url and listener non-null. body and headers may be null, which
     * skips the upload or the extra headers.
     */
    public UploadTask(UploadService service, String appId, URL url, byte[] body, Map<String,String> headers, UploadListener listener) {


        this.service = service;
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(listener);
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.appId = appId;
        this.headers = headers;
    }


    @Override
    public final void run() {


        service.prepare();
        IOException exception = null;
        HttpURLConnection connection = null;
        Map<String, List<String>> headerFields = null;
        // Stays 0 if an IOException occurs before getResponseCode, so the result then carries 0
        // together with the exception.
        int responseCode = 0;
        OutputStream os = null;
        byte[] responseBody = null;

        try {
            connection = service.openConnection(url);
            if (headers != null) {
                for (Map.Entry<String,String> entry : headers.entrySet()) {
                    connection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            if (body != null) {
                byte[] bytes = service.getCompressor().compress(body);
                service.getLogger().info.log("Uploading data. size", Integer.valueOf(bytes.length));
                connection.setDoOutput(true);
                // Declares gzip whatever getCompressor returns, so that compressor's output must
                // be gzip.
                connection.addRequestProperty("Content-Encoding", "gzip");
                // The length is the compressed size and must equal the number of bytes written, or
                // the request fails.
                connection.setFixedLengthStreamingMode(bytes.length);
                connection.connect();
                os = connection.getOutputStream();
                os.write(bytes);
                os.close();
                // closed normally, so the cleanup below must not close it again
                os = null;
            }

            responseCode = connection.getResponseCode();
            headerFields = connection.getHeaderFields();
            responseBody = UploadService.readBody(connection);
        } catch (IOException e) {
            exception = e;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException closeException) {
                    service.getLogger().error.log("Error closing HTTP compressed POST connection output stream. appId", LogFormat.format(appId), closeException);


                }
            }
            if (connection != null) {
                connection.disconnect();
            }


            // Runs on success and failure alike. Only IOException is caught, so any other
            // exception still reaches this step before it propagates.
            TaskRunner runner = service.getTaskRunner();
            UploadResult result = new UploadResult(appId, listener, responseCode, exception, responseBody, headerFields, null);
            runner.checkInitialized();
            Preconditions.checkNotNull(result);
            runner.enqueue(new WorkerTask(runner, result, "Task exception on worker thread"));
        }
    }
}
