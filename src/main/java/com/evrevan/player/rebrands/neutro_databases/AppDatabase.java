package com.evrevan.player.rebrands.neutro_databases;

import app.guide.AppDatabase2;
import app.guide.BaseLiveTvDao;
import app.guide.CategoryDao;
import app.guide.EpgDao;
import app.guide.HistoryDao;
import app.guide.PlaylistDao;
import app.guide.ProgrammeDao;
import app.guide.SeriesDao;
import app.guide.SettingsDao;
import app.guide.UserDao;
import app.guide.VodBaseDao;

/**
 * Room-style database base type; every DAO accessor is abstract, so the concrete class supplies
 * them. The static instance starts null and is never assigned here.
 */
public abstract class AppDatabase extends AppDatabase2 {
    public static AppDatabase instance = null;

    public abstract SeriesDao getChannelDao();

    public abstract VodBaseDao getFavoriteDao();

    public abstract PlaylistDao getPlaylistDao();

    public abstract EpgDao getEpgDao();

    public abstract ProgrammeDao getProgrammeDao();

    public abstract CategoryDao getCategoryDao();

    public abstract SettingsDao getSettingsDao();

    public abstract UserDao getUserDao();

    public abstract HistoryDao getHistoryDao();

    public abstract BaseLiveTvDao getCacheDao();
}
