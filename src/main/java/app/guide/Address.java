/*
 * Holds the immutable settings for reaching one host and port: socket factories, TLS hostname
 * verifier and pinner, authenticator, proxy, protocols and connection specs. The constructor
 * rejects a null host, authenticator or protocol list and a port of zero or less before storing
 * anything. equals and hashCode use the same eight fields, so equal addresses hash alike;
 * socketFactory and connectionSpecs are left out of both.
 */
package app.guide;

import java.net.Proxy;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public final class Address {
    public final Authenticator authenticator;
    public final CertPinner certificatePinner;
    public final List<ConnectionSpec> connectionSpecs;
    public final HostnameVerifier hostnameVerifier;
    public final String host;
    public final int port;
    public final Proxy proxy;
    public final List<Protocol> protocols;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;

    /**
     * No upper bound is checked on port, and sslSocketFactory, hostnameVerifier, certificatePinner
     * and proxy may be null, which is why equals and hashCode treat those fields as optional.
     */
    public Address(String host, int port, SocketFactory socketFactory, SSLSocketFactory sslSocketFactory, HostnameVerifier hostnameVerifier, CertPinner certificatePinner, Authenticator authenticator, Proxy proxy, List<Protocol> protocols, List<ConnectionSpec> connectionSpecs) {
        if (host == null) {
            throw new NullPointerException("uriHost == null");
        } else if (port <= 0) {
            throw new IllegalArgumentException(StringUtils.concatInt("uriPort <= 0: ", port));
        } else if (authenticator == null) {
            throw new IllegalArgumentException("authenticator == null");
        } else if (protocols == null) {
            throw new IllegalArgumentException("protocols == null");
        } else {
            this.proxy = proxy;
            this.host = host;
            this.port = port;
            this.socketFactory = socketFactory;
            this.sslSocketFactory = sslSocketFactory;
            this.hostnameVerifier = hostnameVerifier;
            this.certificatePinner = certificatePinner;
            this.authenticator = authenticator;
            // Protocols and specs are stored through CollectionUtils.immutableList rather than
            // kept as the caller's list.
            this.protocols = CollectionUtils.immutableList(protocols);
            this.connectionSpecs = CollectionUtils.immutableList(connectionSpecs);
        }
    }

    @Override
    public boolean equals(Object other) {
        boolean isEqual = true;
        if (!(other instanceof Address)) {
            return false;
        }
        Address that = (Address) other;
        // host is known non-null from the constructor, so it is compared directly; the other
        // object fields go through CollectionUtils.equal.
        if (!(CollectionUtils.equal(this.proxy, that.proxy) && this.host.equals(that.host) && this.port == that.port && CollectionUtils.equal(this.sslSocketFactory, that.sslSocketFactory) && CollectionUtils.equal(this.hostnameVerifier, that.hostnameVerifier) && CollectionUtils.equal(this.certificatePinner, that.certificatePinner) && CollectionUtils.equal(this.authenticator, that.authenticator) && CollectionUtils.equal(this.protocols, that.protocols))) {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier hash seeded with 17 (527 is 17 * 31). A null optional field adds
        // 0, and int overflow simply wraps. For example, host "a" (hash 97) with port 80 gives (97
        // + 527) * 31 + 80 = 19424 before the next field is folded in.
        return (((((((((((((this.host.hashCode() + 527) * 31) + this.port) * 31) + (this.sslSocketFactory != null ? this.sslSocketFactory.hashCode() : 0)) * 31) + (this.hostnameVerifier != null ? this.hostnameVerifier.hashCode() : 0)) * 31) + (this.certificatePinner != null ? this.certificatePinner.hashCode() : 0)) * 31) + this.authenticator.hashCode()) * 31) + (this.proxy != null ? this.proxy.hashCode() : 0)) * 31 + this.protocols.hashCode();
    }
}
