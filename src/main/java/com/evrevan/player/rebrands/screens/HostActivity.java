package com.evrevan.player.rebrands.screens;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.guide.ConnectionInfo;
import app.guide.VodDetailFragment;

/**
 * Hosts the detail screen of a movie or series: the intent carries the connection
 * ("connectionInfoModel") and the "vodModel" or "seriesModel", handed to the fragment as its
 * arguments.
 */
public class HostActivity extends FragmentActivity {
    public ConnectionInfo connectionInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so it is set when fragments restored during that call look
        // for it.
        connectionInfo = getIntent().getParcelableExtra("connectionInfoModel");
        super.onCreate(savedInstanceState);
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, and adding another would duplicate it.
        if (savedInstanceState == null) {
            VodDetailFragment fragment = new VodDetailFragment();
            // The fragment gets all the intent's extras, the connection and the "vodModel" or
            // "seriesModel" among them.
            fragment.setArguments(getIntent().getExtras());
            // commitNow applies the transaction before onCreate returns.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        }
    }
}
