/*
 * Background worker that downloads an XMLTV guide for one connection and stores its programmes.
 * onHandleIntent reads the ConnectionInfo from the intent into connectionInfo and picks the URL
 * and request method. fetchEpgFromUrl makes the HTTP call and hands a non-empty body to
 * parseXmltv. parseXmltv builds EpgProgramme objects, fills gaps between consecutive programmes of
 * one channel with createNoProgrammeEntry placeholders, and saves the whole list through
 * ContentRepository in a single call. Failures are printed and otherwise dropped.
 */
package com.evrevan.player.rebrands.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.guide.ConnectionConstants;
import app.guide.ConnectionInfo;
import app.guide.ContentRepository;
import app.guide.EpgProgramme;
import app.guide.FormBody;
import app.guide.HttpClient;
import app.guide.HttpResponse;
import app.guide.Request;
import app.guide.ResponseContent;
import app.guide.TimeParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class EpgDownloadService_real extends IntentService {

    /**
     * The service itself, passed to ContentRepository.initialize as its context.
     */
    public EpgDownloadService_real serviceContext = this;
    /**
     * Set by onHandleIntent before the other methods run. fetchEpgFromUrl, parseXmltv and
     * createNoProgrammeEntry all dereference it, so calling them while it is null throws
     * NullPointerException.
     */
    public ConnectionInfo connectionInfo;

    public EpgDownloadService_real() {
        // IntentService uses this name for its worker thread.
        super("EpgDownloadService");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    /**
     * Fetches the epg from the given url and saves it
     *
     * @param url
     * @param connectType 11111 sends the credentials by POST, anything else uses GET
     */
    public final void fetchEpgFromUrl(String url, final int connectType) {
        // A null URL, or one with no "http" anywhere in it, makes the call do nothing.
        if (url != null && url.contains("http")) {
            HttpClient client;
            HttpResponse response;
            ResponseContent responseContent;
            // The credential form is built for every request but attached only in the POST branch.
            FormBody formBody = new FormBody.Builder()
                    .setType(FormBody.FORM_TYPE)
                    .add("username", connectionInfo.username)
                    .add("password", connectionInfo.password)
                    .build();
            Request.Builder builder = new Request.Builder()
                    .url(url);
            if (connectType == 11111)
                builder.method("POST", formBody);
            else builder.get();
            Request request = builder.build();
            // Connecting, reading and writing may each take up to three minutes before the call
            // fails.
            HttpClient.Builder clientBuilder = new HttpClient.Builder()
                    .connectTimeout(3, TimeUnit.MINUTES)
                    .readTimeout(3, TimeUnit.MINUTES)
                    .writeTimeout(3, TimeUnit.MINUTES);
            client = new HttpClient(clientBuilder);
            try {
                response = (HttpResponse) client.execute(request);
                responseContent = response.getContent();
                if (responseContent.status != null && responseContent.body != null) {
                    int statusCode = responseContent.status.statusCode;
                    String responseString = null;
                    // A 401 body is read and parsed exactly like a 200 body; any other status code
                    // is ignored.
                    if (statusCode == 200 || statusCode == 401) {
                        try {
                            // An OutOfMemoryError while reading leaves responseString null, so
                            // parsing is skipped.
                            responseString = responseContent.body.readText();
                        } catch (OutOfMemoryError ignored) {
                        }
                        if (responseString != null && !responseString.equalsIgnoreCase(""))
                            parseXmltv(responseString);
                    }
                }
            } catch (Exception ex) {
                // Any exception from the request or from parsing is printed, and the method
                // returns normally.
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        connectionInfo = intent.getParcelableExtra("connectionInfoModel");
        // Nothing happens when the intent carries no connection info.
        if (connectionInfo != null) {
            // Xtream connections post credentials to domainUrl plus "/xmltv.php?"; any other type
            // fetches its epgUrl by GET, since 11011 is not 11111.
            if (connectionInfo.type.equals(q(ConnectionConstants.TYPE_XTREAM)))
                fetchEpgFromUrl(connectionInfo.domainUrl + "/xmltv.php?", 11111);
            else fetchEpgFromUrl(connectionInfo.epgUrl, 11011);
        }
    }

    /**
     * Extracts the {@link EpgProgramme} instances and persists them
     *
     * @param inputStr a String instance representing
     *                 an EPG XMLTV
     */
    public final void parseXmltv(String inputStr) {
        try {
            // The whole guide is already in memory as one string and is read one event at a time.
            XmlPullParser pullParser = XmlPullParserFactory.newInstance().newPullParser();
            pullParser.setInput(new StringReader(inputStr));
            int eventType = pullParser.getEventType();
            String tag;
            // Holds the most recent text event, so at a title or desc end tag it contains that
            // element's text. An empty element leaves the earlier text in place.
            String txt = "";
            EpgProgramme program = null;
            // Every programme collects here; saving happens only once, after the full document is
            // read.
            List<EpgProgramme> programs = new ArrayList<>();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                tag = pullParser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // Times are taken from the start tag's attributes and turned into longs by
                        // TimeParser.parseTime; the gap check below compares these longs.
                        if (tag.equalsIgnoreCase("programme")) {
                            program = new EpgProgramme();
                            program.connectionId = connectionInfo.uid;
                            //start stop
                            program.startTime = TimeParser.parseTime(pullParser.getAttributeValue(null, "start"));
                            program.endTime = TimeParser.parseTime(pullParser.getAttributeValue(null, "stop"));
                            program.epgChannelId = pullParser.getAttributeValue(null, "channel");
                        }
                        break;
                    case XmlPullParser.TEXT:
                        txt = pullParser.getText();
                        break;
                    case XmlPullParser.END_TAG:
                        if (tag.equalsIgnoreCase("programme")) {
                            if (program != null) {
                                // The check looks only at the last entry, so a filler appears only
                                // between programmes of the same channel that follow each other in
                                // the document. For example, a programme ending at 1000 followed
                                // on that channel by one starting at 1600 inserts a filler from
                                // 1000 to 1600.
                                if (programs.size() > 0) {
                                    //check if the last programme belongs to the same channel
                                    if (programs.get(programs.size() - 1).epgChannelId.equals(program.epgChannelId)) {
                                        EpgProgramme lastProgram = programs.get(programs.size() - 1);
                                        //add an empty program for the space
                                        if (lastProgram.endTime < program.startTime)
                                            programs.add(createNoProgrammeEntry(lastProgram.epgChannelId, lastProgram.endTime, program.startTime));
                                    }
                                }
                                // The programme is added whether or not a title or desc was seen.
                                programs.add(program);
                            }
                        } else if (tag.equalsIgnoreCase("title")) {
                            if (program != null)
                                program.programmeTitle = txt;
                        } else if (tag.equalsIgnoreCase("desc")) {
                            if (program != null)
                                program.programmeDesc = txt;
                        }
                        break;
                    default:
                }
                eventType = pullParser.next();
            }
            // Runs only after END_DOCUMENT. A parse or I/O exception skips it, so nothing from a
            // broken document is saved.
            ContentRepository.initialize(serviceContext).saveProgrammes(programs);
        } catch (XmlPullParserException xppe) {
            xppe.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

    }

    /*
     * a utility method for creating a
     * epg channel entry whose starttime and
     * stoptimes are presumed to have no epg
     * programme(s) represented by them
     */
    public final EpgProgramme createNoProgrammeEntry(String channelId, long startTime, long stopTime) {
        EpgProgramme program = new EpgProgramme();
        program.connectionId = connectionInfo.uid;
        program.startTime = startTime;
        program.endTime = stopTime;
        // This fixed title marks a filler entry; no description is set.
        program.programmeTitle = "No Programme Found.";
        program.epgChannelId = channelId;
        return program;
    }

    public native String q(String str);
}
