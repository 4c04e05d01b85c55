/*
 * Robolectric UI tests for the live-TV programme guide in MainActivity. setUp seeds a connection,
 * three channels in two categories and five programmes timed around the current time, all for the
 * channel "news one". It then launches the activity with the connection as an intent extra and
 * waits for the guide's first load. awaitLoad waits for the guide's background task and then
 * drains the main looper, so each category change must be followed by it before asserting. The
 * tests cover the now/next panel, D-pad category navigation, playback and favourites, and
 * BrowseController focus routing.
 */
package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.BrowseFrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevan.player.rebrands.AppContainer;
import com.evrevan.player.rebrands.screens.MainActivity;
import com.fof.android.vlcplayer.utils.UtilMethodsVLC;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LiveGuideTest {
    /**
     * One minute in milliseconds, the unit for every programme time below.
     */
    private static final long MIN = 60_000;
    private MainActivity activity;
    private ProgramGuideFragment guide;
    private ConnectionInfo connection;

    /**
     * The EPG id is the lower-cased name, so "News One" becomes "news one", the id every programme
     * from programme() uses; only that channel gets the seeded programmes.
     */
    private ChannelInfo channel(String category, String name, String streamId) {
        ChannelInfo c = new ChannelInfo();
        c.connectionId = connection.uid;
        c.categoryName = category;
        c.name = name;
        c.streamId = streamId;
        c.epgChannelId = name.toLowerCase();
        return c;
    }

    private EpgProgramme programme(String title, long start, long end) {
        EpgProgramme p = new EpgProgramme();
        p.connectionId = connection.uid;
        p.epgChannelId = "news one";
        p.programmeTitle = title;
        p.programmeDesc = title + " desc";
        p.startTime = start;
        p.endTime = end;
        return p;
    }

    @Before
    public void setUp() throws Exception {
        // Clearing the singleton gives this test a fresh repository and database.
        ContentRepository.instance = null;
        ContentRepository repository = ContentRepository.getInstance(RuntimeEnvironment.getApplication());
        connection = new ConnectionInfo();
        connection.friendlyName = "Guide";
        connection.domainUrl = "http://127.0.0.1:8089";
        connection.username = "demo";
        connection.password = "demo1234";
        repository.database.getConnectionInfoDao().insert(connection);
        // The generated uid is read back and stored on the object, so the channels, the programmes
        // and the intent extra all carry it.
        connection.uid = repository.database.getConnectionInfoDao().findUidByNameAndDomain("Guide", connection.domainUrl);
        LiveTvDao dao = (LiveTvDao) repository.database.getLiveTvDao();
        for (ChannelInfo c : Arrays.asList(channel("News", "News One", "101"), channel("News", "News Two", "102"),
                channel("Sport", "Sport One", "201"))) {
            dao.insertAdapter.insert(c);
        }
        // Relative to now: Ended ended 20 minutes ago, Morning runs from −20 to +40 and is
        // current, Noon is next, Evening is after-next, and Night is fourth.
        long now = UrlBuilder.nowMillis();
        repository.saveProgrammes(Arrays.asList(programme("Ended", now - 80 * MIN, now - 20 * MIN),
                programme("Morning", now - 20 * MIN, now + 40 * MIN), programme("Noon", now + 40 * MIN, now + 100 * MIN),
                programme("Evening", now + 100 * MIN, now + 160 * MIN), programme("Night", now + 160 * MIN, now + 200 * MIN)));
        activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("connectionInfoModel", connection)).setup().get();
        guide = activity.guideFragment;
        awaitLoad();
    }

    @After
    public void tearDown() {
        // Resets the static flag one test turns on, so later tests do not inherit it.
        UtilMethodsVLC.runIfNotTempered = false;
    }

    private void awaitLoad() throws Exception {
        // loadTask is null when no load was started. get blocks until the background load finishes
        // and rethrows its failure, and idle then runs the UI updates it posted.
        if (guide.loadTask != null) {
            guide.loadTask.get();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(RecyclerView grid, int position) {
        // The view holder exists only for a bound row, so this is used only on positions the grid
        // has laid out.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns whether the activity handled the key, which the navigation test asserts.
     */
    private boolean key(int keyCode) {
        return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void guideShowsCategoryChannelsAndNowNext() throws Exception {
        // The guide opens on the News category with its two channels, and the first channel is
        // selected.
        assertEquals("Category: News", text(guide.titleText));
        assertEquals(2, guide.channelGrid.getAdapter().getItemCount());
        assertEquals("News One", text(guide.channelNameText));
        assertEquals("Morning", text(guide.currentTitleText));
        assertEquals("Morning desc", text(guide.currentDescText));
        assertEquals("Noon", text(guide.nextTitleText));
        assertEquals("Evening", text(guide.afterNextTitleText));
        assertTrue(text(guide.timeRangeText).matches(".+ - .+"));
        // The maximum is Morning's 60-minute length and the progress is about 20 minutes elapsed;
        // the one-minute tolerance covers time passing during setup.
        assertEquals(60 * MIN, guide.programProgress.getMax());
        assertEquals(20 * MIN, guide.programProgress.getProgress(), MIN);
        assertEquals(View.VISIBLE, guide.infoLayout.getVisibility());
        // the panel is laid out with its texts at first show
        assertTrue(guide.channelNameText.getWidth() > 0);
        assertTrue(guide.currentTitleText.getWidth() > 0);
        // a channel without programmes shows the empty message
        guide.channelGrid.setSelectedPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("News Two", text(guide.channelNameText));
        // News Two's EPG id "news two" has no programmes, so the empty message replaces the info
        // panel.
        assertEquals(View.VISIBLE, guide.emptyText.getVisibility());
        assertEquals(View.GONE, guide.infoLayout.getVisibility());
    }

    @Test
    public void fewerProgrammesLeaveTheLaterSlotsEmpty() throws Exception {
        long now = UrlBuilder.nowMillis();
        // Match runs from −10 to +50 minutes, so it is current and nothing follows it on that
        // channel.
        EpgProgramme only = programme("Match", now - 10 * MIN, now + 50 * MIN);
        only.epgChannelId = "sport one";
        ContentRepository.getInstance(activity).saveProgrammes(Arrays.asList(only));
        guide.loadChannel("Sport");
        awaitLoad();
        assertEquals("Sport One", text(guide.channelNameText));
        assertEquals("Match", text(guide.currentTitleText));
        for (TextView slot : Arrays.asList(guide.nextTitleText, guide.nextTimeText, guide.afterNextTitleText, guide.afterNextTimeText)) {
            assertEquals("", text(slot));
        }
    }

    @Test
    public void aCategoryMissingFromTheChannelCacheIsLoaded() throws Exception {
        // The cache holds an entry for News but not for Sport, so loading Sport must still read it
        // from the database.
        activity.channelCache.put("News", new java.util.ArrayList<>());
        guide.loadChannel("Sport");
        awaitLoad();
        assertEquals(1, guide.channelGrid.getAdapter().getItemCount());
        assertEquals("Sport One", text(guide.channelNameText));
    }

    @Test
    public void leftOpensCategoriesWhichLoadChannelsAndRightClosesThem() throws Exception {
        // The first LEFT opens the category list and is handled; a second LEFT with the list open
        // is not handled.
        assertTrue(key(KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(View.VISIBLE, guide.listLayout.getVisibility());
        assertEquals(View.GONE, guide.contentFrame.getVisibility());
        assertEquals(3, guide.categoryGrid.getAdapter().getItemCount());
        assertFalse(key(KeyEvent.KEYCODE_DPAD_LEFT));
        // focusing a category loads it
        guide.categoryGrid.setSelectedPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        awaitLoad();
        assertEquals("Category: Sport", text(guide.titleText));
        assertEquals(1, guide.channelGrid.getAdapter().getItemCount());
        // clicking one loads it too; no favourites yet
        row(guide.categoryGrid, 0).performClick();
        awaitLoad();
        assertEquals("Category: News", text(guide.titleText));
        assertEquals(2, guide.channelGrid.getAdapter().getItemCount());
        assertTrue(key(KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(View.GONE, guide.listLayout.getVisibility());
        assertEquals(View.VISIBLE, guide.contentFrame.getVisibility());
        // right on the guide opens screen 7 only with the guide setting on
        assertTrue(key(KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(0, activity.screen);
        AppSettings.guideEnabled = true;
        try {
            assertTrue(key(KeyEvent.KEYCODE_DPAD_RIGHT));
            assertEquals(7, activity.screen);
        } finally {
            // The static setting is restored in finally so a failed assertion cannot leak it into
            // other tests.
            AppSettings.guideEnabled = false;
        }
        // left closes an open category overlay
        activity.currentFragment = new CategoryFragment();
        assertTrue(key(KeyEvent.KEYCODE_DPAD_LEFT));
        assertSame(guide, activity.currentFragment);
    }

    @Test
    public void clickingChannelsPlaysThemAndFavouritesSetThePreference() throws Exception {
        // runIfNotTempered is turned on here for the playback assertions and turned off again in
        // tearDown.
        UtilMethodsVLC.runIfNotTempered = true;
        PrefsManager prefs = AppContainer.getInstance().getPrefs();
        row(guide.channelGrid, 0).performClick();
        assertEquals("http://127.0.0.1:8089/live/demo/demo1234/101.ts", activity.player.source.toString());
        assertTrue(activity.player.isPlaying);
        assertEquals("News One", activity.currentEpg.info.name);
        // The default passed to getBoolean is true, so reading false proves that playing from a
        // normal category stored false.
        assertFalse(prefs.preferences.getBoolean("favourites_only", true));
        // the playing channel's click shows the player alone; back brings the guide again
        row(guide.channelGrid, 0).performClick();
        assertEquals(View.GONE, activity.fragmentContainer.getVisibility());
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.fragmentContainer.getVisibility());
        // a long click's menu adds the channel to the favourites
        row(guide.channelGrid, 1).performLongClick();
        // Runs the popup menu item with id 0, which adds News Two to the favourites.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(0, 0);
        guide.loadChannel("Favourites");
        awaitLoad();
        assertEquals(1, guide.channelGrid.getAdapter().getItemCount());
        row(guide.channelGrid, 0).performClick();
        assertEquals("News Two", activity.currentEpg.info.name);
        assertEquals("Favourites", activity.currentCategory);
        // Here the default is false, so reading true proves that playing from Favourites stored
        // true.
        assertTrue(prefs.preferences.getBoolean("favourites_only", false));
    }

    @Test
    public void focusSearchMovesLeftAndRightOnlyFromItsViews() {
        // A plain activity hosts a bare frame, so only BrowseController's listener decides where
        // focus goes.
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        BrowseFrameLayout frame = new BrowseFrameLayout(screen);
        View headers = new View(screen);
        LinearLayout rows = new LinearLayout(screen);
        View row = new View(screen);
        View source = new View(screen);
        for (View view : Arrays.asList(headers, row, source)) {
            view.setFocusable(true);
        }
        rows.addView(row);
        frame.addView(headers);
        frame.addView(rows);
        frame.addView(source);
        screen.setContentView(frame);
        // The constructor installs the focus-search listener that the test reads back from the
        // frame.
        new BrowseController(frame, headers, rows);
        BrowseFrameLayout.OnFocusSearchListener listener = frame.getOnFocusSearchListener();

        source.requestFocus();
        // A view with no matching id gets no focus move on LEFT.
        listener.onFocusSearch(source, View.FOCUS_LEFT);
        assertTrue(source.isFocused());
        source.setId(com.mytv4.online.rebrands.R.id.id0378);
        // With one resource id set, LEFT from the source moves focus to the headers view.
        listener.onFocusSearch(source, View.FOCUS_LEFT);
        assertTrue(headers.isFocused());

        // RIGHT from that id does nothing; only the other resource id moves focus on RIGHT, into
        // the row inside rows.
        listener.onFocusSearch(source, View.FOCUS_RIGHT);
        assertTrue(headers.isFocused());
        source.setId(com.mytv4.online.rebrands.R.id.id015a);
        listener.onFocusSearch(source, View.FOCUS_RIGHT);
        assertTrue(row.isFocused());
    }
}
