package app.guide;

/**
 * Adds no members; all building behaviour comes from BaseRequestBuilder, with the self type fixed
 * to this class.
 */
public final class RequestBuilder<TranscodeType> extends BaseRequestBuilder<RequestBuilder<TranscodeType>, TranscodeType> {
}
