package app.guide;

import com.bumptech.glide.TransitionOptions;

/**
 * Adds no members; all building behaviour comes from TransitionOptions, with the self type fixed
 * to this class.
 */
public final class RequestBuilder<TranscodeType> extends TransitionOptions<RequestBuilder<TranscodeType>, TranscodeType> {
}
