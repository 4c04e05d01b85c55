package app.guide;

/**
 * The certificates an address's connections are pinned to.
 */
public final class CertPinner {
}
