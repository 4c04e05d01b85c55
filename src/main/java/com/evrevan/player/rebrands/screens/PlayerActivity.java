/*
 * Plays one non-live stream: onCreate reads a PlayerModel from the "player_model" extra, sets up
 * the VLC player view, and sets the source and title when a URL is present. The lifecycle methods
 * pause or stop playback on pause, restart only a prepared player on resume, and release it on
 * destroy.
 */
package com.evrevan.player.rebrands.screens;

import android.net.Uri;
import android.os.Bundle;

import com.fof.android.vlcplayer.VLCPlayer;
import com.mytv4.online.rebrands.R;
import com.evrevan.player.rebrands.AppController;

import java.util.HashMap;

import guide.BasePlayerActivity;
import app.guide.PlayerModel;

public class PlayerActivity extends BasePlayerActivity {
    public VLCPlayer player;
    public PlayerModel playerModel;

    @Override
    public void onBackPressed() {
        // The first back press hides visible controls; a later one closes the screen.
        if (player != null && player.isControllerShown()) {
            player.hideControl();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout002e);
        player = findViewById(R.id.id0374);
        playerModel = getIntent().getParcelableExtra("player_model");

        player.setShowBufferingText(AppController.getInstance().getPrefsHelper().isShowBufferingText());
        player.initPlayer();
        player.setLiveContent(false);

        // Without a model or URL the player is set up but gets no source.
        if (playerModel != null && playerModel.getUrl() != null) {
            player.setSource(Uri.parse(playerModel.getUrl()), new HashMap<>());
            // Set the title from playerModel to TextView
            player.getMediaNameTextView().setText(playerModel.title);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player!=null){
            // A prepared player is paused so onResume can continue it; an unprepared one is
            // stopped instead.
            if (player.isPrepared){
                player.pause();
            }else{
                player.stop();
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a prepared player is restarted, matching the pause done in onPause.
        if (player!=null && player.isPrepared){
            player.start();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player!=null){
            player.release();
        }

    }
}
