package app.guide;

/**
 * A body sent with a non-GET ApiRequestTask.
 */
public class RequestPayload {
    public String contentType;
    public String content;
}
