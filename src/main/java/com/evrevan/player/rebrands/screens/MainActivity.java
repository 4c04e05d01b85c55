package com.evrevan.player.rebrands.screens;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evrevan.player.rebrands.AppContainer;
import com.evrevan.player.rebrands.neutro_databases.AppDatabase;
import com.fof.android.vlcplayer.VLCPlayer;
import com.mytv4.online.rebrands.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.guide.ChannelEpg;
import app.guide.ChannelInfo;
import app.guide.ConnectionInfo;
import app.guide.ContentRepository;
import app.guide.FavoriteTask;
import app.guide.GuideAdapter;
import app.guide.LiveTvDao;
import app.guide.ProgramGuideFragment;
import app.guide.UrlBuilder;

/**
 * The live TV screen: the live player fills it and the guide lies over it, for the connection of
 * the "connectionInfoModel" extra or else the saved one.
 */
public class MainActivity extends FragmentActivity implements ScreenController {
    public ConnectionInfo connectionInfo;
    public VLCPlayer player;
    public View fragmentContainer;
    public ProgramGuideFragment guideFragment;
    public Fragment currentFragment;
    /** Channel lists by category; left empty, so the guide loads each category from the database. */
    public HashMap<String, List<ChannelEpg>> channelCache = new HashMap<>();
    /** One entry per category, named by it, with "Favourites" last. */
    public List<ChannelInfo> categories = new ArrayList<>();
    /** The current category's name. */
    public String currentCategory;
    /** The channel playing. */
    public ChannelEpg currentEpg;
    /**
     * Screen 1 is the player alone; every other value shows the guide.
     */
    public int screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        player = findViewById(R.id.live_player);
        fragmentContainer = findViewById(R.id.fragment_container);
        // Buffering-text setting applied before initPlayer.
        player.setShowBufferingText(AppContainer.getInstance().getPrefs().isShowBufferingText());
        player.initPlayer();
        player.setLiveContent(true);

        AppDatabase database = ContentRepository.getInstance(this).database;
        connectionInfo = getIntent().getParcelableExtra("connectionInfoModel");
        // Falls back to the saved connection needing an update, then to an empty one, so
        // connectionInfo is never null afterwards.
        if (connectionInfo == null) {
            connectionInfo = database.getConnectionInfoDao().findLiveNeedingUpdate();
        }
        if (connectionInfo == null) {
            connectionInfo = new ConnectionInfo();
        }
        // The connection's distinct live categories, each becoming one entry in categories.
        Cursor cursor = database.getDatabase().rawQuery("SELECT DISTINCT category_name FROM LiveTVModel"
                + " WHERE connection_id = ?", new String[]{String.valueOf(connectionInfo.uid)});
        while (cursor.moveToNext()) {
            categories.add(category(cursor.getString(0)));
        }
        // The cursor is closed here, so categories is complete before "Favourites" goes last.
        cursor.close();
        categories.add(category("Favourites"));
        // Safe even with no rows: "Favourites" is always present, and it is then the current
        // category.
        currentCategory = categories.get(0).name;

        guideFragment = new ProgramGuideFragment();
        Bundle args = new Bundle();
        // The guide reads its connection from this argument, not from the activity.
        args.putParcelable("connectionInfoModel", connectionInfo);
        guideFragment.setArguments(args);
        showFragment(guideFragment);
    }

    /**
     * name and categoryName both hold the category's name.
     */
    public static ChannelInfo category(String name) {
        ChannelInfo category = new ChannelInfo();
        category.name = name;
        category.categoryName = name;
        return category;
    }

    public void showFragment(Fragment fragment) {
        currentFragment = fragment;
        // commit is asynchronous, so the fragment is not yet attached when this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    public void closeCategoryFragment() {
        showFragment(guideFragment);
    }

    /** Screen 1 is the live player alone; the others show the guide over it. */
    @Override
    public void showScreen(int screen) {
        this.screen = screen;
        // GONE, not INVISIBLE, so the hidden guide takes no space over the player.
        fragmentContainer.setVisibility(screen == 1 ? View.GONE : View.VISIBLE);
    }

    /** The position of the playing channel in the list, or -1. */
    public int indexOfChannel(List<ChannelEpg> list) {
        // Stops at once, returning -1, when nothing plays. TextUtils.equals treats two null stream
        // ids as equal.
        for (int i = 0; currentEpg != null && i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).info.streamId, currentEpg.info.streamId)) {
                return i;
            }
        }
        return -1;
    }

    /** The position of the current category, or -1. */
    public int findCategoryIndex() {
        for (int i = 0; i < categories.size(); i++) {
            // Each category's name must be non-null, or equals throws here.
            if (categories.get(i).name.equals(currentCategory)) {
                return i;
            }
        }
        return -1;
    }

    /** Plays the channel's live stream and makes it and its category current. */
    public void playChannel(ChannelEpg channel, String category) {
        // The channel becomes current even when no URL can be built; the player then keeps its old
        // source.
        currentEpg = channel;
        currentCategory = category;
        // Live streams use the "ts" extension.
        String url = UrlBuilder.buildStreamUrl(connectionInfo, "live", channel.info.streamId, "ts");
        if (url != null) {
            player.setSource(Uri.parse(url), new HashMap<>());
            player.getMediaNameTextView().setText(channel.info.name);
        }
    }

    /** The channel's menu: one item adding it to the favourites or removing it from them. */
    public void showChannelMenu(View anchor, final ChannelInfo channel, int position, GuideAdapter adapter) {
        PopupMenu menu = new PopupMenu(this, anchor);
        // The label follows the current favourite state, so it always offers the opposite.
        menu.getMenu().add(channel.favourite ? R.string.remove_favourite : R.string.add_favourite);
        menu.setOnMenuItemClickListener(item -> {
            // Flipped in memory before the database write, so the channel shows the new state
            // either way.
            channel.favourite = !channel.favourite;
            LiveTvDao dao = (LiveTvDao) ContentRepository.getInstance(this).database.getLiveTvDao();
            FavoriteTask.update(dao.updateFavouriteStatement, channel.favourite, channel.connectionId, channel.streamId);
            return true;
        });
        menu.show();
    }

    /** The guide takes the D-pad keys first while it shows. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-downs, only while the guide shows and its list is laid out. Keys the guide does
        // not take go on to the default.
        if (event.getAction() == KeyEvent.ACTION_DOWN && screen != 1 && guideFragment.listLayout != null
                && guideFragment.handleKeyEvent(event.getKeyCode())) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back from the player alone shows the guide again, not leaving the screen.
        if (screen == 1) {
            showScreen(0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player's resources go with the activity.
        player.release();
    }
}
