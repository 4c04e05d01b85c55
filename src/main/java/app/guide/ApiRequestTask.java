/*
 * Runs one HTTP request off the main thread and reports its outcome through the Callback.
 * onPreExecute calls onStarted. doInBackground opens the connection, turns the callback's params
 * into request headers, and sends non-GET types as a POST with the payload. A status of 400 or
 * more, or a caught exception, leaves errorMessage set and returns null. onPostExecute then uses
 * errorMessage alone to pick between onError and onResponse followed by onFinished.
 */
package app.guide;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends one request in the background (type 11011 is a GET, any other type a POST of the
 * payload) and reports to its callback on the main thread: onStarted, then onResponse with the
 * body and onFinished, or onError with a message.
 */
public class ApiRequestTask extends AsyncTask<Void, Void, String> {
    /**
     * Only this exact type is sent as a GET; for example a type of 11012 becomes a POST.
     */
    public static final int GET = 11011;

    public final Context context;
    public final int requestType;
    public final String url;
    public final RequestPayload payload;
    public final Callback callback;
    /**
     * Written only in doInBackground; a non-null value tells onPostExecute that the request
     * failed.
     */
    public String errorMessage;

    public ApiRequestTask(Context context, int requestType, String url, RequestPayload payload, Callback callback) {
        this.context = context;
        this.requestType = requestType;
        this.url = url;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        callback.onStarted();
    }

    @Override
    public String doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Each entry becomes a request header, not a query parameter; a null map adds no
            // headers.
            HashMap<String, String> params = callback.getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    connection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // The method, the output flag and Content-Type must all be set before getOutputStream
            // opens the connection, because HttpURLConnection rejects them after that.
            if (requestType != GET) {
                connection.setRequestMethod("POST");
                // A POST whose payload or content is null is sent with no body.
                if (payload != null && payload.content != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", payload.contentType);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(payload.content.getBytes("UTF-8"));
                    }
                }
            }
            int code = connection.getResponseCode();
            // For example a 404 sets errorMessage to "HTTP 404" and skips reading the body; codes
            // below 400 go on to readBody.
            if (code >= 400) {
                errorMessage = "HTTP " + code;
                return null;
            }
            return new String(UploadService.readBody(connection), "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            // String.valueOf turns a null message into "null", so errorMessage is still non-null
            // and an error is still reported.
            errorMessage = String.valueOf(e.getMessage());
            return null;
        } finally {
            // connection is still null if the URL or openConnection threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public void onPostExecute(String body) {
        // On failure only onError runs; onFinished is called only after onResponse.
        if (errorMessage != null) {
            callback.onError(errorMessage);
        } else {
            callback.onResponse(body);
            callback.onFinished();
        }
    }

    @Override
    public void onCancelled() {
        // After cancel, AsyncTask calls this instead of onPostExecute, so neither onResponse nor
        // onError follows.
        callback.onCancelled();
    }

    public interface Callback {
        RequestPayload getPayload();

        HashMap<String, String> getParams();

        void onStarted();

        void onCancelled();

        void onFinished();

        void onError(String errorMessage);

        void onResponse(String response);
    }
}
