/*
 * Shows a series' episodes as a list of titles and plays the one clicked: its stream address is
 * built from the portal connection, and a PlayerModel carrying the title and address is passed to
 * PlayerActivity.
 */
package com.evrevan.player.rebrands.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import app.guide.ConnectionInfo;
import app.guide.PlayerModel;
import app.guide.SeriesInfo;
import app.guide.UrlBuilder;

/**
 * Lists the episodes of the series its "seriesInfoModel" extra carries, one title a row; clicking
 * an episode plays it from the "connectionInfoModel" portal, as the movie's Watch does.
 */
public class EpisodesActivity extends Activity {
    public SeriesInfo seriesInfo;
    public ConnectionInfo connectionInfo;
    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seriesInfo = getIntent().getParcelableExtra("seriesInfoModel");
        connectionInfo = getIntent().getParcelableExtra("connectionInfoModel");
        ArrayList<String> titles = new ArrayList<>();
        // A missing series or episode list leaves the list empty rather than failing.
        if (seriesInfo != null && seriesInfo.episodes != null) {
            // Titles are added in episode order, so a row's position is also its index in
            // seriesInfo.episodes, which the click handler relies on.
            for (SeriesInfo.Episode episode : seriesInfo.episodes) {
                titles.add(episode.title);
            }
        }
        listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener((parent, view, position, id) -> play(seriesInfo.episodes.get(position)));
        setContentView(listView);
    }

    public void play(SeriesInfo.Episode episode) {
        // For example, episode id "12" with extension "mkv" gives portal/series/user/pass/12.mkv;
        // a missing connection or any null part gives null.
        String streamUrl = UrlBuilder.buildStreamUrl(connectionInfo, "series", episode.id, episode.containerExtension);
        // A toast reports the failure and nothing opens, so the player is never started without an
        // address.
        if (streamUrl == null) {
            Toast.makeText(this, "Can't play this episode.", Toast.LENGTH_LONG).show();
            return;
        }
        PlayerModel player = new PlayerModel();
        player.title = episode.title;
        player.url = streamUrl;
        startActivity(new Intent(this, PlayerActivity.class).putExtra("player_model", player));
    }
}
