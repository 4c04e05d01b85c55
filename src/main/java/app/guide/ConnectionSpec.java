package app.guide;

/**
 * TLS settings a connection to an address may use.
 */
public final class ConnectionSpec {
}
