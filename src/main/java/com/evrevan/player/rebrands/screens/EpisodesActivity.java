package com.evrevan.player.rebrands.screens;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import app.guide.SeriesInfo;

/** Lists the episodes of the series its "seriesInfoModel" extra carries, one title a row. */
public class EpisodesActivity extends Activity {
    public SeriesInfo seriesInfo;
    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seriesInfo = getIntent().getParcelableExtra("seriesInfoModel");
        ArrayList<String> titles = new ArrayList<>();
        if (seriesInfo != null && seriesInfo.episodes != null) {
            for (SeriesInfo.Episode episode : seriesInfo.episodes) {
                titles.add(episode.title);
            }
        }
        listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        setContentView(listView);
    }
}
