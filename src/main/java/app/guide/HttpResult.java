package app.guide;

/**
 * What {@link HttpClient#execute} returns; an {@link HttpResponse} when the server answered.
 */
public interface HttpResult {
}
