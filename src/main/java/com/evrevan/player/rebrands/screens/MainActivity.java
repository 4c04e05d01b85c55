package com.evrevan.player.rebrands.screens;

import androidx.fragment.app.FragmentActivity;

/**
 * The live TV screen.
 */
public class MainActivity extends FragmentActivity {
}
