package app.guide;

/**
 * Base of request builders; CHILD is the builder's own type.
 */
public abstract class BaseRequestBuilder<CHILD extends BaseRequestBuilder<CHILD, TranscodeType>, TranscodeType> {
}
