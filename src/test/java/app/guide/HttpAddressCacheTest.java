/*
 * Covers two pieces of the HTTP layer. One is Address construction, which must reject bad
 * arguments with exact messages and compares addresses by route fields. The other is the DiskCache
 * request abort path, which must count an abort only once per request and must not let editor
 * cleanup failures escape. The rejects helper builds an address and checks both the exception
 * class and its message.
 */
package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.SocketFactory;

import org.junit.Test;

public class HttpAddressCacheTest {

    private final Authenticator authenticator = new Authenticator();
    /**
     * A single shared Protocol instance, so addresses built from it have equal protocol lists.
     */
    private final List<Protocol> protocols = Collections.singletonList(new Protocol());

    /**
     * Passes null for the optional parameters and an empty connection-spec list.
     */
    private Address address(String host, int port, Authenticator auth, List<Protocol> protocols, SocketFactory sockets) {
        return new Address(host, port, sockets, null, null, null, auth, null, protocols, new ArrayList<ConnectionSpec>());
    }

    private void rejects(Class<? extends RuntimeException> type, String message, String host, int port, Authenticator auth, List<Protocol> protocols) {
        try {
            address(host, port, auth, protocols, null);
            // fail throws an AssertionError, which the RuntimeException catch does not trap, so a
            // constructor that accepts bad input fails the test with the expected message.
            fail(message);
        } catch (RuntimeException e) {
            assertEquals(type, e.getClass());
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void addressRejectsMissingPartsAndABadPort() {
        // Only a null host gives a NullPointerException; the other bad inputs give
        // IllegalArgumentException, and the port message includes the rejected value.
        rejects(NullPointerException.class, "uriHost == null", null, 80, authenticator, protocols);
        rejects(IllegalArgumentException.class, "uriPort <= 0: 0", "h", 0, authenticator, protocols);
        rejects(IllegalArgumentException.class, "authenticator == null", "h", 80, null, protocols);
        rejects(IllegalArgumentException.class, "protocols == null", "h", 80, authenticator, null);
    }

    @Test
    public void addressesCompareAndHashByTheirRoute() {
        List<Protocol> list = new ArrayList<>(protocols);
        Address a = address("127.0.0.1", 8080, authenticator, list, null);
        Address b = new Address("127.0.0.1", 8080, SocketFactory.getDefault(), null, null, null, authenticator, null,
                protocols, Arrays.asList(new ConnectionSpec()));
        // The list is changed after a was built, and a still holds one protocol, so the
        // constructor copies the list.
        list.add(new Protocol());
        assertEquals(1, a.protocols.size());
        // a has a null socket factory and no connection specs while b has the default factory and
        // one spec, yet the two are equal and hash alike.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, address("127.0.0.1", 8081, authenticator, protocols, null));
        // A different Authenticator instance makes the addresses unequal.
        assertNotEquals(a, address("127.0.0.1", 8080, new Authenticator(), protocols, null));
    }

    @Test
    public void cacheRequestAbortCountsOnceAndSwallowsEditorFailures() throws Exception {
        DiskCache cache = new DiskCache();
        // A one-element array lets the anonymous stream record the close call.
        boolean[] closed = new boolean[1];
        // A directory holding a file makes the editor's cleanup fail, yet abort throws nothing and
        // the directory stays.
        File dirty = Files.createTempDirectory("entry").toFile();
        new File(dirty, "part").createNewFile();
        DiskCache.CacheRequest request = cache.new CacheRequest();
        request.cache = cache;
        request.sink = new Sink(new ByteArrayOutputStream() {
            @Override
            public void close() {
                closed[0] = true;
            }
        });
        request.editor = new Journal.Editor(dirty);
        request.abort();
        // The second abort on the same request leaves abortCount at 1.
        request.abort();
        assertEquals(1, cache.abortCount);
        assertTrue(closed[0]);
        assertTrue(dirty.exists());

        // A plain temp file that the editor can delete; the sink is left unset on this request.
        File written = File.createTempFile("entry", ".tmp");
        DiskCache.CacheRequest second = cache.new CacheRequest();
        second.cache = cache;
        second.editor = new Journal.Editor(written);
        second.abort();
        // A new request's abort counts again, and its file is removed.
        assertEquals(2, cache.abortCount);
        assertFalse(written.exists());
        // The test cleans up the temp directory itself, since the abort leaves it in place.
        new File(dirty, "part").delete();
        dirty.delete();
    }
}
