/*
 * Robolectric tests for the analytics code: the gzip upload, the single background worker that
 * runs queued tasks, and the consent updates and toggle. They share the ConsentSettings and
 * SharedPreferences held by the AppContainer singleton, so the @After method stops any worker a
 * test started. Upload tests talk to a JDK HttpServer on the loopback address, and the consent
 * tests check the log lines written under the "Analytics" tag.
 */
package app.guide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.CheckBox;

import com.evrevan.player.rebrands.AppContainer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /**
     * Taken from the singleton, so the same object, with its worker and permits, carries over from
     * one test to the next.
     */
    private final ConsentSettings settings = AppContainer.getInstance().getConsentSettings();
    private final SharedPreferences preferences = AppContainer.getInstance().getPrefs().preferences;
    /**
     * A numeric loopback address, used both to bind the test server and to build its URLs, so the
     * two always match.
     */
    private final String loopback = InetAddress.getLoopbackAddress().getHostAddress();

    @After
    public void stopWorker() throws InterruptedException {
        // stopped is set before wake, so the woken worker finds the flag and exits instead of
        // waiting for more work.
        settings.stopped = true;
        DispatchThread worker = settings.worker;
        if (worker != null) {
            worker.wake();
            // The join is bounded to 5 s so a worker that fails to stop cannot hang the suite.
            worker.join(5000);
        }
    }

    /** Runs the upload and returns what its listener heard on the worker thread. */
    private Object[] upload(URL url, byte[] body, Map<String, String> headers) throws InterruptedException {
        // Slots: 0 appId, 1 response code, 2 error, 3 reply body, 4 reply headers.
        Object[] heard = new Object[5];
        CountDownLatch done = new CountDownLatch(1);
        new UploadTask(new UploadService(settings), "app-1", url, body, headers, (appId, code, error, reply, replyHeaders) -> {
            heard[0] = appId;
            heard[1] = code;
            heard[2] = error;
            heard[3] = reply;
            heard[4] = replyHeaders;
            done.countDown();
        }).run();
        // A 10 s timeout turns a listener that never fires into a failed assertion instead of a
        // hang.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return heard;
    }

    @Test
    public void uploadPostsGzipWithHeadersAndListenerGetsTheResponse() throws Exception {
        Map<String, String> seen = Collections.synchronizedMap(new HashMap<>());
        // Port 0 lets the system choose a free port, read back with getAddress().getPort(); a
        // backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/upload", exchange -> {
            seen.put("method", exchange.getRequestMethod());
            // String.valueOf turns a missing header (null) into the text "null", which the second
            // request checks for.
            seen.put("encoding", String.valueOf(exchange.getRequestHeaders().getFirst("Content-Encoding")));
            seen.put("app", exchange.getRequestHeaders().getFirst("X-App"));
            byte[] raw = exchange.getRequestBody().readAllBytes();
            // Only a non-empty body is gunzipped; a bodiless request is recorded as "".
            seen.put("body", raw.length == 0 ? "" : new String(
                    new GZIPInputStream(new ByteArrayInputStream(raw)).readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "stored".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Reply", "yes");
            // Sends the exact reply length, so the client reads the six bytes of "stored".
            exchange.sendResponseHeaders(201, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        try {
            URL url = new URL("http://" + loopback + ":" + server.getAddress().getPort() + "/upload");
            // The body "events" should arrive compressed, and the single header X-App: tv should
            // be passed through.
            Object[] heard = upload(url, "events".getBytes(StandardCharsets.UTF_8), Collections.singletonMap("X-App", "tv"));
            assertEquals("POST", seen.get("method"));
            assertEquals("gzip", seen.get("encoding"));
            assertEquals("tv", seen.get("app"));
            assertEquals("events", seen.get("body"));
            assertEquals("app-1", heard[0]);
            assertEquals(201, heard[1]);
            assertNull(heard[2]);
            assertArrayEquals("stored".getBytes(StandardCharsets.UTF_8), (byte[]) heard[3]);
            // Reply headers reach the listener as a map from each name to a list of values.
            assertEquals(Collections.singletonList("yes"), ((Map<?, ?>) heard[4]).get("Reply"));

            // a null body sends a plain request
            heard = upload(url, null, null);
            // The second request overwrites the entries in seen, so these checks see only the
            // bodiless call.
            assertEquals("GET", seen.get("method"));
            assertEquals("null", seen.get("encoding"));
            assertEquals(201, heard[1]);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void uploadRefusesBadArgumentsAndReportsARefusedConnection() throws Exception {
        URL anywhere = new URL("http://" + loopback + "/");
        UploadService service = new UploadService(settings);
        UploadListener ignored = (appId, code, error, reply, headers) -> { };
        // An empty appId is rejected with IllegalArgumentException. A null URL or null listener
        // gives NullPointerException, while a null body and null headers are accepted.
        assertThrows(IllegalArgumentException.class, () -> new UploadTask(service, "", anywhere, null, null, ignored));
        assertThrows(NullPointerException.class, () -> new UploadTask(service, "app-1", null, null, null, ignored));
        assertThrows(NullPointerException.class, () -> new UploadTask(service, "app-1", anywhere, null, null, null));

        // Binding port 0 and closing the socket at once leaves a known port with nothing
        // listening, so the upload's connect is refused.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        Object[] heard = upload(new URL("http://" + loopback + ":" + closed.getLocalPort() + "/"), new byte[] {1}, null);
        assertTrue(heard[2] instanceof ConnectException);
        // On a connect failure the listener gets code 0, the exception, and null for both the
        // reply and its headers.
        assertEquals(0, heard[1]);
        assertNull(heard[3]);
        assertNull(heard[4]);
    }

    @Test
    public void workerRunsTwoTasksThenShutsDownAndReturnsItsPermit() throws Exception {
        List<Integer> ran = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch both = new CountDownLatch(2);
        // The first enqueue starts the worker, which is captured at once so the test can stop and
        // join it later.
        settings.enqueue(new WorkerTask(settings, () -> { ran.add(1); both.countDown(); }, "failed"));
        DispatchThread worker = settings.worker;
        settings.enqueue(new WorkerTask(settings, () -> { ran.add(2); both.countDown(); }, "failed"));
        assertTrue(both.await(10, TimeUnit.SECONDS));
        // The second task runs after the first, in enqueue order.
        assertEquals(List.of(1, 2), ran);

        settings.stopped = true;
        worker.wake();
        worker.join(5000);
        assertFalse(worker.isAlive());
        // A worker that has shut down clears settings.worker.
        assertNull(settings.worker);
        // Once the worker is gone, the semaphore again shows 2 available permits.
        assertEquals(2, settings.semaphore.availablePermits());
        // shutting down again changes nothing
        worker.shutdown();
        assertEquals(2, settings.semaphore.availablePermits());
    }

    @Test
    public void consentUpdateLogsAsWrittenAndAlwaysNotifies() {
        AtomicInteger notified = new AtomicInteger();
        AnalyticsOwner owner = new AnalyticsOwner(preferences);
        // An anonymous subclass counts notifyUpdate calls instead of doing the real notification.
        ConsentSettings consent = new ConsentSettings(owner) {
            @Override
            public void notifyUpdate() {
                notified.incrementAndGet();
            }
        };
        // the default is already on and the actual state matches it: the "already set" line only
        new ConsentUpdateTask(consent, true).run();
        // One log line is expected here: the default was already on and matched the actual state.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Analytics");
        assertEquals(1, logs.size());
        assertEquals("Default data collection state already set to: true", logs.get(0).msg);

        // the default changes and the actual state follows it: nothing logged
        ShadowLog.clear();
        new ConsentUpdateTask(consent, false).run();
        assertFalse(owner.isDefaultDataCollectionEnabled());
        assertTrue(ShadowLog.getLogsForTag("Analytics").isEmpty());

        // an explicit setting keeps the actual state apart from the new default: alert only
        preferences.edit().putBoolean("data_collection", false).commit();
        new ConsentUpdateTask(consent, true).run();
        logs = ShadowLog.getLogsForTag("Analytics");
        assertEquals(1, logs.size());
        // The alert shows the new default as true and the actual state held at the explicit false.
        assertTrue(logs.get(0).msg.endsWith("actual status: true, false"));
        // Three runs give three notifications, whatever each one logged.
        assertEquals(3, notified.get());
    }

    @Test
    public void consentToggleSetsTheSettingOffAndOn() throws Exception {
        CheckBox toggle = new CheckBox(RuntimeEnvironment.getApplication());
        toggle.setChecked(true);
        toggle.setOnCheckedChangeListener(new CheckedChangeListener(new SettingsScreen()));
        // The lock is held while toggling so that a notify from the worker cannot come before the
        // wait; wait releases the lock, and its 5 s bound stops the test hanging if no notify
        // comes.
        synchronized (settings.lock) {
            toggle.setChecked(false);
            settings.lock.wait(5000);
        }
        assertFalse(settings.config.isDefaultDataCollectionEnabled());
        synchronized (settings.lock) {
            toggle.setChecked(true);
            settings.lock.wait(5000);
        }
        assertTrue(settings.config.isDefaultDataCollectionEnabled());
    }
}
