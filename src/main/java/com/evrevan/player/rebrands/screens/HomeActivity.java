package com.evrevan.player.rebrands.screens;

/**
 * The home screen: shows the connection it was opened with (extra "connectionInfoModel"), as
 * ConnectionsActivity does.
 */
public class HomeActivity extends ConnectionsActivity {
}
