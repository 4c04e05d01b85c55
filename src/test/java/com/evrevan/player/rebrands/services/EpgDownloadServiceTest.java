/*
 * Tests EpgDownloadService_real's fetch and XMLTV parsing against the portal server started on a
 * free port before each test. setUp builds the service with Robolectric and gives it a
 * ConnectionInfo with uid 7 and the demo credentials. Each test calls fetchEpgFromUrl, parseXmltv
 * or onHandleIntent directly, then reads the EPGModel table back through the stored helper. The
 * table comes from the repository's database, and ContentRepository.instance is cleared first so
 * each test starts from a fresh one.
 */
package com.evrevan.player.rebrands.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.database.Cursor;

import app.guide.ConnectionInfo;
import app.guide.ContentRepository;
import app.guide.TimeParser;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The EPG download against the portal stand-in (stubs/portal) on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public class EpgDownloadServiceTest {
    private HttpServer portal;
    private String base;
    /**
     * The fetch reads its credentials and connection id from this service's connectionInfo field.
     */
    private EpgDownloadService_real service;
    private final ConnectionInfo info = new ConnectionInfo();

    @Before
    public void setUp() throws Exception {
        portal = (HttpServer) Class.forName("PortalServer").getMethod("start", int.class, Path.class)
                .invoke(null, 0, Paths.get("stubs/portal"));
        base = "http://127.0.0.1:" + portal.getAddress().getPort();
        ContentRepository.instance = null;
        // setupService creates the service and runs onCreate, without sending an intent.
        service = Robolectric.setupService(EpgDownloadService_real.class);
        info.uid = 7;
        info.domainUrl = base;
        info.username = "demo";
        info.password = "demo1234";
        // uid 7 is the connection_id every stored row carries.
        service.connectionInfo = info;
    }

    @After
    public void tearDown() {
        portal.stop(0);
    }

    /**
     * Reads all guide rows in insertion order, each as "connection channel title / description
     * start-end", with times in epoch milliseconds.
     */
    private List<String> stored() {
        List<String> rows = new ArrayList<>();
        try (Cursor c = ContentRepository.getInstance(service).database.getDatabase().rawQuery(
                "SELECT connection_id, epg_channel_id, programme_title, programme_desc, start_time, end_time FROM EPGModel ORDER BY uid", null)) {
            while (c.moveToNext()) {
                rows.add(c.getLong(0) + " " + c.getString(1) + " " + c.getString(2) + " / " + c.getString(3) + " " + c.getLong(4) + "-" + c.getLong(5));
            }
        }
        return rows;
    }

    @Test
    public void storesTheGuideWithFillersByPostAndByGet() {
        // The URL carries no credentials, so they must reach the portal another way; the seven
        // rows show the guide was parsed and stored.
        service.fetchEpgFromUrl(base + "/xmltv.php?", 11111);
        assertEquals(Arrays.asList(
                "7 news.standin Evening News / The day's headlines. 1797098400000-1797102000000",
                "7 news.standin Weather / The forecast for the week. 1797102000000-1797103800000",
                "7 news.standin No Programme Found. / null 1797103800000-1797105600000",
                "7 news.standin Late Report / Interviews and analysis. 1797105600000-1797109200000",
                "7 movies.standin The Harbour Lights / A lighthouse keeper takes in a stranded sailor. 1797098400000-1797105600000",
                "7 movies.standin Night Market / Two rival food stall owners share one cart. 1797105600000-1797111000000",
                "7 kids.standin Cartoon Hour / Short cartoons. 1797094800000-1797096600000"), stored());

        // Credentials in the query also work; 14 rows means the second fetch's seven rows were
        // added to the first seven rather than replacing them.
        service.fetchEpgFromUrl(base + "/xmltv.php?username=demo&password=demo1234", 11011);
        assertEquals(14, stored().size());
    }

    @Test
    public void wrongCredentialsOtherUrlsAndBrokenXmlStoreNothing() {
        // The portal rejects the wrong password, and nothing is stored.
        info.password = "wrong";
        service.fetchEpgFromUrl(base + "/xmltv.php?", 11111);
        assertEquals(0, stored().size());

        // no request is made, so the missing connection is never read
        service.connectionInfo = null;
        // A URL without a scheme, and a null URL, both return without storing anything and without
        // throwing.
        service.fetchEpgFromUrl(base.replace("http://", "") + "/xmltv.php?", 11111);
        service.fetchEpgFromUrl(null, 11111);

        service.connectionInfo = info;
        // The document breaks off in the second programme, so the whole parse stores nothing, not
        // even the complete first programme.
        service.parseXmltv("<tv><programme start=\"20261212180000 +0000\" stop=\"20261212190000 +0000\" channel=\"a\">"
                + "<title>Kept?</title></programme><programme start=");
        assertEquals(0, stored().size());
    }

    @Test
    public void handleIntentStopsAtTheHiddenConnectionType() {
        Intent intent = new Intent().putExtra("connectionInfoModel", info);
        // onHandleIntent reaches a call that throws UnsatisfiedLinkError in the JVM, so the test
        // pins that this is where it stops.
        assertThrows(UnsatisfiedLinkError.class, () -> service.onHandleIntent(intent));
    }

    @Test
    public void xmltvTimesReadTheirOffset() {
        assertEquals(1797103800000L, TimeParser.parseTime("20261212193000 +0000"));
        // The offset is applied: the same clock reading at +0100 is 3,600,000 ms, one hour,
        // earlier than at +0000.
        assertEquals(1797103800000L - 3600000L, TimeParser.parseTime("20261212193000 +0100"));
    }
}
