/*
 * Abstract database class that hands out one data-access object per kind of stored data: series,
 * video on demand, playlists, EPG, programmes, connection info, external players, settings,
 * history and live TV. A concrete subclass supplies the accessors.
 */
package com.evrevan.player.rebrands.neutro_databases;

import app.guide.RoomDatabase;
import app.guide.BaseLiveTvDao;
import app.guide.BaseDao;
import guide.EpgDao;
import guide.HistoryDao;
import guide.PlaylistDao;
import guide.ProgrammeDao;
import app.guide.SeriesDao;
import guide.SettingsDao;
import app.guide.ExternalPlayerDao;
import app.guide.VodBaseDao;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Shared slot for a database object; it starts as null and nothing in this class assigns it.
     */
    public static AppDatabase instance = null;

    public abstract SeriesDao getSeriesDao();

    public abstract VodBaseDao getVodDao();

    public abstract PlaylistDao getPlaylistDao();

    public abstract EpgDao getEpgDao();

    public abstract ProgrammeDao getProgrammeDao();

    /**
     * Typed as the general BaseDao rather than an interface of its own.
     */
    public abstract BaseDao getConnectionInfoDao();

    public abstract ExternalPlayerDao getExternalPlayerDao();

    public abstract SettingsDao getSettingsDao();

    public abstract HistoryDao getHistoryDao();

    public abstract BaseLiveTvDao getLiveTvDao();
}
