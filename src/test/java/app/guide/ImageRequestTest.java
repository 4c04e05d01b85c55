/*
 * Tests image-loading keys and helpers built on Glide types. Options are checked for value-based
 * equality, hashing and disk-cache digests that ignore insertion order, for defaults, for explicit
 * nulls and for copying. DataCacheKey is checked for combining two keys in order. The other tests
 * cover UrlLoader handing a GlideUrl to the loader registered for it, BytesResource, and
 * NoOpListener clearing a request body on completion.
 */
package app.guide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

public class ImageRequestTest {

    /**
     * Feeds the key bytes and then the value's string form into the digest. For key "width" and
     * value 200, the option contributes the UTF-8 bytes of "width200".
     */
    private static final Option.Callback<Object> FEED = (keyBytes, value, digest) -> {
        digest.update(keyBytes);
        digest.update(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
    };
    private final Option<Object> width = new Option<>("width", 100, FEED);
    /**
     * Each option has a default (100 and "png") that getOption returns while the option is unset.
     */
    private final Option<Object> format = new Option<>("format", "png", FEED);

    /**
     * Keys are fed in argument order into one SHA-256 digest, so swapping them changes the result
     * when order matters.
     */
    private static byte[] digest(Key... keys) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        for (Key key : keys) {
            key.updateDiskCacheKey(digest);
        }
        return digest.digest();
    }

    @Test
    public void optionsCompareByValuesAndFallBackToDefaults() throws Exception {
        // The same values set in the opposite order give equal Options, equal hashes and equal
        // digests.
        Options a = new Options().setOption(width, 200).setOption(format, "jpg");
        Options b = new Options().setOption(format, "jpg").setOption(width, 200);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertArrayEquals(digest(a), digest(b));
        // setOption changes b in place and returns it, which is also what makes the chained calls
        // above work.
        b.setOption(width, 300);
        assertNotEquals(a, b);
        assertNotEquals(a.hashCode(), b.hashCode());

        Options empty = new Options();
        assertEquals(100, empty.getOption(width));
        // An explicit null overrides the default, so getOption returns null rather than 100.
        assertNull(empty.setOption(width, null).getOption(width));
        Options copy = new Options();
        // putAll copies every value from a, so the copy compares equal and reads back "jpg".
        copy.putAll(a);
        assertEquals(a, copy);
        assertEquals("jpg", copy.getOption(format));

        MessageDigest manual = MessageDigest.getInstance("SHA-256");
        manual.update("width200".getBytes(StandardCharsets.UTF_8));
        // With one option set, the Options digest equals SHA-256 of "width200", so nothing beyond
        // the callback's output goes in.
        assertArrayEquals(manual.digest(), digest(new Options().setOption(width, 200)));
        assertArrayEquals("width".getBytes(StandardCharsets.UTF_8), width.keyBytes);
    }

    @Test
    public void dataCacheKeyComparesBothKeysAndDigestsSourceFirst() throws Exception {
        Options source = new Options().setOption(width, 1);
        Options signature = new Options().setOption(format, "gif");
        DataCacheKey key = new DataCacheKey(source, signature);
        assertEquals(key, new DataCacheKey(new Options().setOption(width, 1), signature));
        // The hash combines the two parts as 31 × source hash + signature hash.
        assertEquals(31 * source.hashCode() + signature.hashCode(), key.hashCode());
        // Swapping source and signature gives an unequal key, so the order of the two parts
        // counts.
        assertNotEquals(key, new DataCacheKey(signature, source));
        // The key digests its source first and then its signature, exactly as feeding the two keys
        // separately in that order.
        assertArrayEquals(digest(source, signature), digest(key));
        assertFalse(Arrays.equals(digest(signature, source), digest(key)));
    }

    @Test
    public void urlLoaderWrapsTheUrlForTheRegisteredDelegate() throws Exception {
        ModelLoader.LoadData<InputStream> loadData = new ModelLoader.LoadData<>();
        GlideUrl[] seen = new GlideUrl[1];
        MultiModelLoaderFactory factories = new MultiModelLoaderFactory();
        // Registers a GlideUrl-to-InputStream loader that records the model it receives and
        // returns a fixed LoadData.
        factories.append(GlideUrl.class, InputStream.class, multi -> new ModelLoader<GlideUrl, InputStream>() {
            @Override
            public LoadData<InputStream> buildLoadData(GlideUrl model, int w, int h, Options options) {
                seen[0] = model;
                return loadData;
            }

            @Override
            public boolean handles(GlideUrl model) {
                return false;
            }
        });
        // The factory finds the GlideUrl-to-InputStream loader registered in factories and wraps
        // it.
        UrlLoader loader = (UrlLoader) new UrlLoader.UrlLoaderFactory().build(factories);
        URL url = new URL("http://127.0.0.1/logo.png");
        assertSame(loadData, loader.buildLoadData(url, 10, 20, new Options()));
        // The delegate received a GlideUrl that carries the same URL string.
        assertEquals(url.toString(), seen[0].toStringUrl());
        // UrlLoader reports true for this URL even though the delegate's handles returns false.
        assertTrue(loader.handles(url));
    }

    @Test
    public void bytesResourceHoldsItsBytesAndRejectsNull() {
        byte[] data = {1, 2, 3};
        BytesResource resource = new BytesResource(data);
        // get returns the very array passed in, and the size is its length, 3.
        assertSame(data, resource.get());
        assertEquals(3, resource.getSize());
        try {
            new BytesResource(null);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("Argument must not be null", expected.getMessage());
        }
    }

    @Test
    public void noOpListenerReleasesTheRequestOnlyOnCompletion() {
        // A POST carrying a form body, used to see when the listener drops it.
        FormBody body = new FormBody(FormBody.FORM_TYPE, "a=1");
        Request request = new Request.Builder().url("http://127.0.0.1/epg").method("POST", body).build();
        NoOpListener listener = new NoOpListener();
        listener.onStart(request);
        // onStart leaves the body in place; only onComplete clears it.
        assertSame(body, request.body);
        listener.onComplete(request);
        assertNull(request.body);
    }
}
