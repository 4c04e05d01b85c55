package app.guide;

/**
 * Answers an address's authentication challenges.
 */
public final class Authenticator {
}
