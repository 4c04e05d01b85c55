package com.evrevan.player.rebrands.screens;

/** Switches the live TV screen's screens (MainActivity). */
public interface ScreenController {
    /**
     * In MainActivity, 1 shows the player alone and any other value the guide over it.
     */
    void showScreen(int screen);
}
