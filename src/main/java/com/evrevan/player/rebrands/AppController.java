package com.evrevan.player.rebrands;

/**
 * The application object under the name some screens use; getInstance() is AppContainer's.
 */
public class AppController extends AppContainer {
}
