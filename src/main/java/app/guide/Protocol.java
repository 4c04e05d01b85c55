package app.guide;

/**
 * An HTTP protocol an address may speak.
 */
public final class Protocol {
}
