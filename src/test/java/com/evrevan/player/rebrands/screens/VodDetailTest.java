/*
 * Tests the VOD detail fragment, and the player, episode and trailer screens it leads to, against
 * the portal server started on a free port before each test. open puts a ConnectionInfo and a
 * movie or series model into an intent and builds HostActivity with it. It returns the
 * VodDetailFragment found in android.R.id.content. Portal replies arrive off the main thread, so
 * waitFor polls a condition while idling the main looper. Some tests instead call the fragment's
 * response callbacks directly, with connection set to null. tearDown stops the server and resets
 * the static runIfNotTempered flag and ContentRepository.instance, both of which tests change.
 */
package com.evrevan.player.rebrands.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import com.fof.android.vlcplayer.utils.UtilMethodsVLC;
import com.mytv4.online.rebrands.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.guide.ConnectionInfo;
import app.guide.ContentRepository;
import app.guide.PlayerModel;
import app.guide.SeriesInfo;
import app.guide.SeriesModel;
import app.guide.VodDetailFragment;
import app.guide.VodModel;

@RunWith(RobolectricTestRunner.class)
public class VodDetailTest {
    private HttpServer portal;
    /**
     * Built fresh in setUp with the portal URL and credentials; tests may change its fields or set
     * it to null before calling open, which reads it.
     */
    private ConnectionInfo connection;

    @Before
    public void setUp() throws Exception {
        portal = (HttpServer) Class.forName("PortalServer").getMethod("start", int.class, Path.class)
                .invoke(null, 0, Paths.get("stubs/portal"));
        connection = new ConnectionInfo();
        connection.friendlyName = "Demo";
        connection.domainUrl = "http://127.0.0.1:" + portal.getAddress().getPort();
        connection.username = "demo";
        connection.password = "demo1234";
    }

    @After
    public void tearDown() {
        portal.stop(0);
        UtilMethodsVLC.runIfNotTempered = false;
        ContentRepository.instance = null;
    }

    /**
     * Movie model with the given stream id, the name "Movie " plus the id and the mp4 container,
     * so the stream URL ends in id.mp4.
     */
    private static VodModel movie(String id) {
        VodModel vod = new VodModel();
        vod.streamId = id;
        vod.name = "Movie " + id;
        vod.containerExtension = "mp4";
        return vod;
    }

    private VodDetailFragment open(String key, Parcelable model) {
        Intent intent = new Intent().putExtra("connectionInfoModel", connection).putExtra(key, model);
        HostActivity host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        // HostActivity is expected to add the fragment into the content view during setup, so the
        // lookup by android.R.id.content finds it.
        return (VodDetailFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Polls up to 500 times at 10 ms, about five seconds, idling the main looper each round so
     * replies posted from background threads are applied. The final assert makes a timeout fail
     * the test instead of passing silently.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void loaded(VodDetailFragment fragment) throws InterruptedException {
        // The detail container becoming visible marks the end of loading, whether or not the
        // portal answered.
        waitFor(() -> fragment.container.getVisibility() == View.VISIBLE);
    }

    private static Intent started(VodDetailFragment fragment) {
        // Reads the next activity started from the fragment's host activity, or null if none.
        return shadowOf(fragment.host).getNextStartedActivity();
    }

    @Test
    public void movieDetailsPlayInThePlayerAndShowTheTrailer() throws Exception {
        VodDetailFragment fragment = open("vodModel", movie("101"));
        loaded(fragment);
        assertEquals("Movie 101", fragment.titleView.getText().toString());
        assertEquals("Watch Movie", fragment.actionButton.getText().toString());
        assertTrue(fragment.infoText.getText().toString().contains("Genre: Drama\nCast: Ana Lopes, Tom Berg"));
        // The subtitle joins the release date and the running time with " · ".
        assertEquals("2021-03-14 · 102 min", fragment.subtitleView.getText().toString());
        assertEquals(View.VISIBLE, fragment.ratingBar.getVisibility());
        assertEquals(7.4f, fragment.ratingBar.getRating(), 0.01f);

        assertEquals(View.VISIBLE, fragment.trailerButton.getVisibility());
        fragment.trailerButton.performClick();
        Intent trailer = started(fragment);
        assertEquals(TrailerActivity.class.getName(), trailer.getComponent().getClassName());
        // The trailer button passes only the YouTube id from the details reply to TrailerActivity.
        assertEquals("aBcDeF12345", trailer.getStringExtra("youtube_id"));

        fragment.actionButton.performClick();
        Intent intent = started(fragment);
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The flag is set before PlayerActivity is built; tearDown puts it back to false for the
        // other tests.
        UtilMethodsVLC.runIfNotTempered = true;
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // The movie stream URL has the form domain/movie/username/password/streamId.extension.
        assertEquals(connection.domainUrl + "/movie/demo/demo1234/101.mp4", activity.player.source.toString());
        assertEquals("Movie 101", activity.player.getMediaNameTextView().getText().toString());
        assertTrue(activity.player.isPlaying);
        activity.onPause();
        assertFalse(activity.player.isPlaying);
        activity.onResume();
        assertTrue(activity.player.isPlaying);
        // The first back press only hides the player controls; the second finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.player.isControllerShown());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void seriesEpisodesOpenTheEpisodeList() throws Exception {
        SeriesModel series = new SeriesModel();
        series.seriesId = "201";
        series.name = "Island Doctors";
        VodDetailFragment fragment = open("seriesModel", series);
        loaded(fragment);
        assertEquals("Watch Episodes", fragment.actionButton.getText().toString());
        assertEquals(2, fragment.seriesInfo.seasons.size());
        // Seasons are read in reply order: index 1 is the second season, and its episode count is
        // kept as the string "2".
        assertEquals("2", fragment.seriesInfo.seasons.get(1).episodeCount);

        fragment.actionButton.performClick();
        EpisodesActivity episodes = Robolectric.buildActivity(EpisodesActivity.class, started(fragment)).setup().get();
        assertEquals(4, episodes.listView.getAdapter().getCount());
        // Episode titles read series name - SxxEyy - episode title, with two-digit season and
        // episode numbers; index 3 is the fourth and last.
        assertEquals("Island Doctors - S02E02 - Fog", episodes.listView.getAdapter().getItem(3));
        SeriesInfo.Episode episode = episodes.seriesInfo.episodes.get(2);
        assertEquals("201", episode.seriesId);
        assertEquals("mkv", episode.containerExtension);
        assertEquals("New Clinic", episode.name);

        // Position 2 is S02E01, so the started player gets the episode's id 2021 and its mkv
        // extension in the series URL.
        episodes.listView.performItemClick(null, 2, 0);
        PlayerModel player = shadowOf(episodes).getNextStartedActivity().getParcelableExtra("player_model");
        assertEquals(connection.domainUrl + "/series/demo/demo1234/2021.mkv", player.url);
        assertEquals("Island Doctors - S02E01 - New Clinic", player.title);
    }

    @Test
    public void seriesReplyWithoutInfoStillGivesTheEpisodes() {
        // With no connection no request is made, so the series reply is fed to the callback
        // directly.
        connection = null;
        SeriesModel series = new SeriesModel();
        series.seriesId = "9";
        VodDetailFragment fragment = open("seriesModel", series);
        // A reply with no info object still yields episodes: the single entry under season key 1
        // becomes episode 0.
        fragment.seriesCallback.onResponse("{\"seasons\":[],\"episodes\":{\"1\":[{\"id\":\"90\"}]}}");
        assertEquals("90", fragment.seriesInfo.episodes.get(0).id);
    }

    @Test
    public void credentialsWithQueryCharactersGetTheDetailsAndTheStream() throws Exception {
        connection.username = "tv fan";
        connection.password = "p&ss #1+";
        VodDetailFragment fragment = open("vodModel", movie("101"));
        loaded(fragment);
        assertEquals(View.VISIBLE, fragment.ratingBar.getVisibility());
        fragment.actionButton.performClick();
        PlayerModel player = started(fragment).getParcelableExtra("player_model");
        // Credentials are percent-encoded as URL path segments: the space becomes %20, & becomes
        // %26, # becomes %23 and + becomes %2B.
        assertEquals(connection.domainUrl + "/movie/tv%20fan/p%26ss%20%231%2B/101.mp4", player.url);
    }

    @Test
    public void unreachablePortalShowsTitleAndWatchWaitsForTheEpisodes() throws Exception {
        // Stopping the server first makes the series request fail, so only the model's own name
        // can be shown.
        portal.stop(0);
        SeriesModel series = new SeriesModel();
        series.seriesId = "201";
        series.name = "Island Doctors";
        VodDetailFragment fragment = open("seriesModel", series);
        loaded(fragment);
        assertEquals("Island Doctors", fragment.titleView.getText().toString());
        assertEquals("Watch Episodes", fragment.actionButton.getText().toString());
        fragment.actionButton.performClick();
        // Without loaded episodes, Watch shows the str01a7 toast rather than starting
        // EpisodesActivity.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.str01a7), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteAddThenRemoveChangesTheRowAndButtons() throws Exception {
        ContentRepository repository = ContentRepository.getInstance(RuntimeEnvironment.getApplication());
        // The connection and the movie are stored first, so the movie row exists under the
        // looked-up connection uid when its favourite flag is written.
        repository.database.getConnectionInfoDao().insert(connection);
        VodModel vod = movie("102");
        vod.connectionId = repository.database.getConnectionInfoDao().findUidByNameAndDomain("Demo", connection.domainUrl);
        repository.database.getVodDao().replaceAll(Collections.singletonList(vod), vod.connectionId);
        VodDetailFragment fragment = open("vodModel", vod);
        loaded(fragment);
        // The details reply for stream 102 gives no trailer, so its button stays hidden.
        assertEquals(View.GONE, fragment.trailerButton.getVisibility());

        fragment.addButton.performClick();
        // Add and remove complete asynchronously, so each is awaited through its button swap
        // before the database is checked.
        waitFor(() -> fragment.removeButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.addButton.getVisibility());
        assertEquals(View.VISIBLE, fragment.favoriteImage.getVisibility());
        assertEquals("102", repository.database.getVodDao().getFavourites(vod.connectionId).get(0).streamId);

        fragment.removeButton.performClick();
        waitFor(() -> fragment.addButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.favoriteImage.getVisibility());
        assertTrue(repository.database.getVodDao().getFavourites(vod.connectionId).isEmpty());
    }

    @Test
    public void movieRepliesWithoutInfoOrBackdropArrayShowLess() {
        connection = null;
        VodDetailFragment fragment = open("vodModel", movie("7"));
        // A reply with no info object leaves the title from the model and the subtitle visible.
        fragment.vodCallback.onResponse("{\"user_info\":{}}");
        fragment.vodCallback.onFinished();
        assertEquals("Movie 7", fragment.titleView.getText().toString());
        assertEquals(View.VISIBLE, fragment.subtitleView.getVisibility());

        // An info object with backdrop_path as a plain string, with no rating, cast or genre,
        // hides the info text, subtitle and rating bar.
        fragment.vodCallback.onResponse("{\"info\":{\"backdrop_path\":\"b.jpg\",\"plot\":\"Plot\",\"releasedate\":\"2020\"}}");
        fragment.vodCallback.onFinished();
        assertEquals(View.GONE, fragment.infoText.getVisibility());
        assertEquals(View.GONE, fragment.subtitleView.getVisibility());
        assertEquals(View.GONE, fragment.ratingBar.getVisibility());
    }

    @Test
    public void trailerControlsHideAndComeBackOnClick() {
        Intent intent = new Intent().putExtra("youtube_id", "aBcDeF12345");
        TrailerActivity trailer = Robolectric.buildActivity(TrailerActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, trailer.controlsView.getVisibility());
        // Controls stay visible for exactly HIDE_DELAY_MS after setup and are then hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TrailerActivity.HIDE_DELAY_MS));
        assertEquals(View.GONE, trailer.controlsView.getVisibility());

        trailer.videoView.performClick();
        assertEquals(View.VISIBLE, trailer.controlsView.getVisibility());
        assertTrue(trailer.playButton.isFocused());
        // A click while the controls are shown does not restart the timer: after HIDE_DELAY_MS - 1
        // ms, a click and 1 more ms, the controls hide exactly HIDE_DELAY_MS after the first
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TrailerActivity.HIDE_DELAY_MS - 1));
        trailer.videoView.performClick();
        assertEquals(View.VISIBLE, trailer.controlsView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, trailer.controlsView.getVisibility());
    }
}
