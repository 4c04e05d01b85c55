package com.evrevan.player.rebrands.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.guide.ConnectionInfo;

/**
 * The connections screen: shows the connection it was opened with (extra "connectionInfoModel");
 * selecting it (D-pad centre or click) opens the live TV screen with that connection.
 */
public class ConnectionsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConnectionInfo connection = getIntent().getParcelableExtra("connectionInfoModel");
        TextView view = new TextView(this);
        // Without the extra the view stays blank, not focusable and not clickable.
        if (connection != null) {
            view.setText(connection.friendlyName + "\n" + connection.domainUrl + "\n" + connection.username);
            // Focusable so the D-pad can reach it and centre fires the click.
            view.setFocusable(true);
            // Passes the same connection on, under the same extra name.
            view.setOnClickListener(v -> startActivity(
                    new Intent(this, MainActivity.class).putExtra("connectionInfoModel", connection)));
        }
        setContentView(view);
    }
}
