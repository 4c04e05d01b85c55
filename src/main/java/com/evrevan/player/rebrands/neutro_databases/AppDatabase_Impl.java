/*
 * Defines the concrete app database. It builds the SQLite open helper whose callback creates,
 * drops and checks nine app tables plus room_master_table. It registers those nine table names
 * with a TableTracker and hands out one lazily built DAO per data area. createOpenHelper wires the
 * callback into an OpenHelper and passes it, with the context and name from the settings, to the
 * SqliteOpenFactory that does the actual creation. onValidate rebuilds the expected shape of each
 * table in code and compares it with what TableInfo.read finds in the file, throwing at the first
 * table that differs. The ten DAO getters share one lock, this instance, and cache their DAOs in
 * volatile fields so that later calls skip locking.
 */
package com.evrevan.player.rebrands.neutro_databases;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import app.guide.BaseDao;
import app.guide.BaseLiveTvDao;
import app.guide.ConnectionInfoDaoImpl;
import guide.DatabaseConfig;
import guide.DatabaseSettings;
import guide.EpgDao;
import guide.EpgDaoImpl;
import app.guide.ExternalPlayerDao;
import app.guide.ExternalPlayerDaoImpl;
import guide.HistoryDao;
import guide.HistoryDaoImpl;
import app.guide.LiveTvDao;
import guide.OpenHelper;
import guide.PlaylistDao;
import guide.PlaylistDaoImpl;
import guide.ProgrammeDao;
import app.guide.SeriesDao;
import app.guide.SeriesDaoImpl;
import guide.SettingsDao;
import guide.SettingsDaoImpl;
import guide.SqlDatabase;
import guide.SqliteDb;
import guide.SqliteOpenFactory;
import guide.TableInfo;
import guide.TableTracker;
import app.guide.VodBaseDao;
import app.guide.VodDao;

/**
 * Final subclass that supplies the schema, the tracker and the DAO instances that AppDatabase asks
 * for through its overridden hooks. Each DAO receives this database in its constructor, so every
 * DAO built here works against the same open helper.
 */
@SuppressWarnings({ "unchecked", "cast" })
public final class AppDatabase_Impl extends AppDatabase {
  // Cached by getVodDao. It is volatile so that the unsynchronized first read in the getter
  // sees a fully built instance once another thread has stored it.
  public volatile VodBaseDao vodDao;

  // Cached by getSeriesDao.
  public volatile SeriesDao seriesDao;

  // Cached by getPlaylistDao. It is null until the first call and then holds the one
  // PlaylistDaoImpl for this database.
  public volatile PlaylistDao playlistDao;

  // Cached by getEpgDao. It is volatile for the same reason as vodDao, so the unlocked null check
  // in the getter never returns a half-built object.
  public volatile EpgDao epgDao;

  // Cached by getConnectionInfoDao.
  public volatile BaseDao connectionInfoDao;

  // Cached by getSettingsDao and left null until that getter first runs.
  public volatile SettingsDao settingsDao;

  // Cached by getLiveTvDao.
  public volatile BaseLiveTvDao liveTvDao;

  // Cached by getHistoryDao. It stays null until the first call, and afterwards that getter
  // returns it without locking.
  public volatile HistoryDao historyDao;

  // Cached by getProgrammeDao. The getter builds a ProgrammeDao directly, with no Impl class in
  // between.
  public volatile ProgrammeDao programmeDao;

  // Cached by getExternalPlayerDao.
  public volatile ExternalPlayerDao externalPlayerDao;

  // Builds the opened database object in three steps: an OpenHelper around the schema callback, a
  // Configuration holding context, name and helper, then the factory call. The helper is
  // constructed before the context is checked, so a null context still fails only after the
  // callback object exists; nothing in that construction touches the file here.
  @Override
  public DatabaseConfig createOpenHelper(DatabaseSettings config) {
    // The anonymous callback holds the only schema definition in this class: onCreate writes it,
    // onDrop removes it and onValidate checks it. The first hash literal passed after the callback
    // is the same string that onCreate stores in room_master_table.
    final OpenHelper _openHelper = new OpenHelper(config, new OpenHelper.Callback(2) {
      // Runs against a database that has none of these tables yet. It executes ten CREATE
      // statements and one INSERT, one after another, through the underlying SQLite handle.
      @Override
      public void onCreate(SqlDatabase _db) {
        // The cast assumes the SqlDatabase handed in is a SqliteDb; any other implementation fails
        // here with ClassCastException before any SQL runs. Every statement below goes through its
        // delegate's execSQL.
        final SqliteDb _sqliteDb = (SqliteDb) _db;
        // The foreign key names ConnectionInfoModel, which is only created on the next line.
        // SQLite accepts a reference to a table that does not exist yet, because foreign keys are
        // checked only when rows change. IF NOT EXISTS leaves an existing table of the same name
        // as it is, even with other columns; such a mismatch only shows up in onValidate.
        _sqliteDb.delegate.execSQL("CREATE TABLE IF NOT EXISTS `XstreamUserInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `user_name` TEXT, `account_status` TEXT, `expiry_date` TEXT, `is_trial` TEXT, `active_connection` TEXT, `created_at` TEXT, `max_connection` TEXT, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Parent table for six others: XstreamUserInfoModel, EPGModel, LiveTVModel, VodModel,
        // SeriesModel and LiveHistory all point their connection_id at its uid. It has no foreign
        // key of its own. The three last_*_updated_time columns are NOT NULL, so inserts must give
        // them a value.
        _sqliteDb.delegate.execSQL("CREATE TABLE IF NOT EXISTS `ConnectionInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `friendly_name` TEXT, `type` TEXT, `online` INTEGER NOT NULL, `domain_url` TEXT, `epg_url` TEXT, `vod_url` TEXT, `username` TEXT, `password` TEXT, `epg_mode` TEXT, `epg_offset` TEXT, `group_channel_numbering` TEXT, `last_live_updated_time` INTEGER NOT NULL, `last_vod_updated_time` INTEGER NOT NULL, `last_series_updated_time` INTEGER NOT NULL)");
        // start_time and end_time are INTEGER NOT NULL, so a programme row cannot be stored
        // without both. When SQLite foreign key enforcement is on, deleting the referenced
        // ConnectionInfoModel row deletes these rows through ON DELETE CASCADE.
        _sqliteDb.delegate.execSQL("CREATE TABLE IF NOT EXISTS `EPGModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT, `epg_channel_id` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The flags parental_control and favourite and the index default_category_index are
        // INTEGER NOT NULL, while the stream descriptors are nullable TEXT. AUTOINCREMENT keeps
        // SQLite from reusing a uid after its row is deleted, which costs one lookup in
        // sqlite_sequence per insert.
        _sqliteDb.delegate.execSQL("CREATE TABLE IF NOT EXISTS `LiveTVModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `added` TEXT, `custom_sid` TEXT, `tv_archive` TEXT, `direct_source` TEXT, `tv_archive_duration` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Shares most columns with LiveTVModel. It replaces the archive fields with rating,
        // rating_5based and container_extension; both ratings are INTEGER NOT NULL.
        _sqliteDb.delegate.execSQL("CREATE TABLE IF NOT EXISTS `VodModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `rating` INTEGER NOT NULL, `rating_5based` INTEGER NOT NULL, `added` TEXT, `custom_sid` TEXT, `container_extension` TEXT, `direct_source` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The widest table, with 22 columns. It keys the entry by the TEXT series_id rather than
        // stream_id and has no stream_type column. cast and releaseDate are quoted with backticks
        // like every other name here, so the mixed naming styles stay exact.
        _sqliteDb.delegate.execSQL("CREATE TABLE IF NOT EXISTS `SeriesModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `series_id` TEXT, `stream_icon` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `last_modified` TEXT, `rating` INTEGER NOT NULL, `rating_5based` INTEGER NOT NULL, `backdrop_image` TEXT, `youtube_trailer` TEXT, `episode_run_time` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The smallest per-connection table: each row ties one stream_id to one connection, and it
        // disappears with that connection through the cascade.
        _sqliteDb.delegate.execSQL("CREATE TABLE IF NOT EXISTS `LiveHistory` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `stream_id` TEXT, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The only table whose primary key is num instead of uid. It has no foreign key, so
        // deleting a connection leaves it untouched. lat and lon are REAL NOT NULL, and quality
        // and type are INTEGER NOT NULL.
        _sqliteDb.delegate.execSQL("CREATE TABLE IF NOT EXISTS `VpnServer` (`num` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hostName` TEXT, `ip` TEXT, `score` TEXT, `ping` TEXT, `speed` TEXT, `countryLong` TEXT, `countryShort` TEXT, `numVpnSessions` TEXT, `uptime` TEXT, `totalUsers` TEXT, `totalTraffic` TEXT, `logType` TEXT, `operator` TEXT, `message` TEXT, `configData` TEXT, `quality` INTEGER NOT NULL, `city` TEXT, `type` INTEGER NOT NULL, `regionName` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL)");
        // Stands alone with no connection_id, so its rows outlive any deleted connection.
        _sqliteDb.delegate.execSQL("CREATE TABLE IF NOT EXISTS `ExternalPlayerModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `player_name` TEXT, `player_package_name` TEXT)");
        // This bookkeeping table is created without backtick quoting. It is left out of onDrop,
        // onValidate and the TableTracker list.
        _sqliteDb.delegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with this fixed id instead of failing on a
        // duplicate key, so repeated runs leave exactly one row in room_master_table.
        _sqliteDb.delegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"06113b4a12f06be678a881c10c45b01c\")");
      }

      // Removes the nine app tables in the same order onCreate made them. IF EXISTS lets it run on
      // a database where some or all of them are missing. room_master_table is not dropped here.
      @Override
      public void onDrop(SqlDatabase _db) {
        // Same cast as in onCreate, with the same ClassCastException if the handle is of another
        // type.
        final SqliteDb _sqliteDb = (SqliteDb) _db;
        _sqliteDb.delegate.execSQL("DROP TABLE IF EXISTS `XstreamUserInfoModel`");
        _sqliteDb.delegate.execSQL("DROP TABLE IF EXISTS `ConnectionInfoModel`");
        _sqliteDb.delegate.execSQL("DROP TABLE IF EXISTS `EPGModel`");
        _sqliteDb.delegate.execSQL("DROP TABLE IF EXISTS `LiveTVModel`");
        _sqliteDb.delegate.execSQL("DROP TABLE IF EXISTS `VodModel`");
        _sqliteDb.delegate.execSQL("DROP TABLE IF EXISTS `SeriesModel`");
        _sqliteDb.delegate.execSQL("DROP TABLE IF EXISTS `LiveHistory`");
        _sqliteDb.delegate.execSQL("DROP TABLE IF EXISTS `VpnServer`");
        _sqliteDb.delegate.execSQL("DROP TABLE IF EXISTS `ExternalPlayerModel`");
      }

      // Checks the nine app tables one by one in a fixed order. For each table it builds the
      // expected columns, foreign keys and indices, reads the live table with TableInfo.read and
      // compares the two with equals. The first mismatch throws IllegalStateException with both
      // descriptions, so the tables after it are not checked.
      @Override
      public void onValidate(SqlDatabase _db) {
        // The initial capacity matches the column count, nine here and likewise 15, 7, 18, 18, 22,
        // 3, 22 and 3 for the tables below. Each Column takes the name, the declared type, a flag
        // that mirrors NOT NULL, and 1 for the PRIMARY KEY column or 0 for the others.
        final HashMap<String, TableInfo.Column> _columnsXstreamUserInfoModel = new HashMap<String, TableInfo.Column>(9);
        // uid is INTEGER, NOT NULL and primary key position 1, matching `uid INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL` in onCreate.
        _columnsXstreamUserInfoModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsXstreamUserInfoModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0));
        // A TEXT column declared without NOT NULL gets false, so a value of true here would make
        // validation fail against a table built by onCreate.
        _columnsXstreamUserInfoModel.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsXstreamUserInfoModel.put("account_status", new TableInfo.Column("account_status", "TEXT", false, 0));
        _columnsXstreamUserInfoModel.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0));
        _columnsXstreamUserInfoModel.put("is_trial", new TableInfo.Column("is_trial", "TEXT", false, 0));
        _columnsXstreamUserInfoModel.put("active_connection", new TableInfo.Column("active_connection", "TEXT", false, 0));
        _columnsXstreamUserInfoModel.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsXstreamUserInfoModel.put("max_connection", new TableInfo.Column("max_connection", "TEXT", false, 0));
        // One foreign key, matching the single FOREIGN KEY clause in the CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysXstreamUserInfoModel = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments mirror the SQL clause: the parent table, CASCADE for delete, NO ACTION for
        // update, then the child column list and the parent column list, each with one entry.
        _foreignKeysXstreamUserInfoModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION",Arrays.asList("connection_id"),Arrays.asList("uid")));
        // Empty because the CREATE statement declares no index; an index added to the table
        // without a matching entry here would make equals fail.
        final HashSet<TableInfo.Index> _indicesXstreamUserInfoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXstreamUserInfoModel = new TableInfo("XstreamUserInfoModel", _columnsXstreamUserInfoModel, _foreignKeysXstreamUserInfoModel, _indicesXstreamUserInfoModel);
        // Reads the table as it exists in the opened file, which after a migration may differ from
        // what onCreate would have built.
        final TableInfo _existingXstreamUserInfoModel = TableInfo.read(_db, "XstreamUserInfoModel");
        // Example: if an existing XstreamUserInfoModel lacked max_connection, the read TableInfo
        // would describe eight columns against the nine expected here, and the exception message
        // would print both descriptions one after the other.
        if (! _infoXstreamUserInfoModel.equals(_existingXstreamUserInfoModel)) {
          // The message names the table and the model class, so the stack trace shows which table
          // failed without a debugger.
          throw new IllegalStateException("Migration didn't properly handle XstreamUserInfoModel(com.evrevan.player.rebrands.models.XstreamUserInfoModel).\n"
                  + " Expected:\n" + _infoXstreamUserInfoModel + "\n"
                  + " Found:\n" + _existingXstreamUserInfoModel);
        }
        // Fifteen columns, four of them INTEGER NOT NULL: uid, online and the three update times.
        // Everything else is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsConnectionInfoModel = new HashMap<String, TableInfo.Column>(15);
        _columnsConnectionInfoModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsConnectionInfoModel.put("friendly_name", new TableInfo.Column("friendly_name", "TEXT", false, 0));
        _columnsConnectionInfoModel.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsConnectionInfoModel.put("online", new TableInfo.Column("online", "INTEGER", true, 0));
        _columnsConnectionInfoModel.put("domain_url", new TableInfo.Column("domain_url", "TEXT", false, 0));
        _columnsConnectionInfoModel.put("epg_url", new TableInfo.Column("epg_url", "TEXT", false, 0));
        _columnsConnectionInfoModel.put("vod_url", new TableInfo.Column("vod_url", "TEXT", false, 0));
        _columnsConnectionInfoModel.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsConnectionInfoModel.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsConnectionInfoModel.put("epg_mode", new TableInfo.Column("epg_mode", "TEXT", false, 0));
        _columnsConnectionInfoModel.put("epg_offset", new TableInfo.Column("epg_offset", "TEXT", false, 0));
        _columnsConnectionInfoModel.put("group_channel_numbering", new TableInfo.Column("group_channel_numbering", "TEXT", false, 0));
        _columnsConnectionInfoModel.put("last_live_updated_time", new TableInfo.Column("last_live_updated_time", "INTEGER", true, 0));
        _columnsConnectionInfoModel.put("last_vod_updated_time", new TableInfo.Column("last_vod_updated_time", "INTEGER", true, 0));
        _columnsConnectionInfoModel.put("last_series_updated_time", new TableInfo.Column("last_series_updated_time", "INTEGER", true, 0));
        // ConnectionInfoModel is the parent table, so it expects no foreign keys at all.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConnectionInfoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConnectionInfoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConnectionInfoModel = new TableInfo("ConnectionInfoModel", _columnsConnectionInfoModel, _foreignKeysConnectionInfoModel, _indicesConnectionInfoModel);
        final TableInfo _existingConnectionInfoModel = TableInfo.read(_db, "ConnectionInfoModel");
        if (! _infoConnectionInfoModel.equals(_existingConnectionInfoModel)) {
          throw new IllegalStateException("Migration didn't properly handle ConnectionInfoModel(com.evrevan.player.rebrands.models.ConnectionInfoModel).\n"
                  + " Expected:\n" + _infoConnectionInfoModel + "\n"
                  + " Found:\n" + _existingConnectionInfoModel);
        }
        // Seven columns; start_time and end_time are expected NOT NULL, matching the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsEPGModel = new HashMap<String, TableInfo.Column>(7);
        _columnsEPGModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsEPGModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0));
        _columnsEPGModel.put("programme_title", new TableInfo.Column("programme_title", "TEXT", false, 0));
        _columnsEPGModel.put("programme_desc", new TableInfo.Column("programme_desc", "TEXT", false, 0));
        _columnsEPGModel.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0));
        _columnsEPGModel.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0));
        _columnsEPGModel.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEPGModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEPGModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION",Arrays.asList("connection_id"),Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesEPGModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEPGModel = new TableInfo("EPGModel", _columnsEPGModel, _foreignKeysEPGModel, _indicesEPGModel);
        final TableInfo _existingEPGModel = TableInfo.read(_db, "EPGModel");
        if (! _infoEPGModel.equals(_existingEPGModel)) {
          throw new IllegalStateException("Migration didn't properly handle EPGModel(com.evrevan.player.rebrands.models.EPGModel).\n"
                  + " Expected:\n" + _infoEPGModel + "\n"
                  + " Found:\n" + _existingEPGModel);
        }
        // Eighteen columns, checked alongside the CASCADE foreign key to ConnectionInfoModel.
        final HashMap<String, TableInfo.Column> _columnsLiveTVModel = new HashMap<String, TableInfo.Column>(18);
        _columnsLiveTVModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsLiveTVModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0));
        _columnsLiveTVModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0));
        _columnsLiveTVModel.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0));
        _columnsLiveTVModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0));
        _columnsLiveTVModel.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsLiveTVModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0));
        _columnsLiveTVModel.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0));
        _columnsLiveTVModel.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0));
        _columnsLiveTVModel.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0));
        _columnsLiveTVModel.put("added", new TableInfo.Column("added", "TEXT", false, 0));
        _columnsLiveTVModel.put("custom_sid", new TableInfo.Column("custom_sid", "TEXT", false, 0));
        _columnsLiveTVModel.put("tv_archive", new TableInfo.Column("tv_archive", "TEXT", false, 0));
        _columnsLiveTVModel.put("direct_source", new TableInfo.Column("direct_source", "TEXT", false, 0));
        _columnsLiveTVModel.put("tv_archive_duration", new TableInfo.Column("tv_archive_duration", "TEXT", false, 0));
        _columnsLiveTVModel.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0));
        _columnsLiveTVModel.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0));
        _columnsLiveTVModel.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveTVModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysLiveTVModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION",Arrays.asList("connection_id"),Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesLiveTVModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveTVModel = new TableInfo("LiveTVModel", _columnsLiveTVModel, _foreignKeysLiveTVModel, _indicesLiveTVModel);
        final TableInfo _existingLiveTVModel = TableInfo.read(_db, "LiveTVModel");
        if (! _infoLiveTVModel.equals(_existingLiveTVModel)) {
          throw new IllegalStateException("Migration didn't properly handle LiveTVModel(com.evrevan.player.rebrands.models.LiveTVModel).\n"
                  + " Expected:\n" + _infoLiveTVModel + "\n"
                  + " Found:\n" + _existingLiveTVModel);
        }
        // Eighteen columns like LiveTVModel, with rating and rating_5based added as INTEGER NOT
        // NULL and no archive fields.
        final HashMap<String, TableInfo.Column> _columnsVodModel = new HashMap<String, TableInfo.Column>(18);
        _columnsVodModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsVodModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0));
        _columnsVodModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0));
        _columnsVodModel.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0));
        _columnsVodModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0));
        _columnsVodModel.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsVodModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0));
        _columnsVodModel.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0));
        _columnsVodModel.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0));
        _columnsVodModel.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0));
        _columnsVodModel.put("rating_5based", new TableInfo.Column("rating_5based", "INTEGER", true, 0));
        _columnsVodModel.put("added", new TableInfo.Column("added", "TEXT", false, 0));
        _columnsVodModel.put("custom_sid", new TableInfo.Column("custom_sid", "TEXT", false, 0));
        _columnsVodModel.put("container_extension", new TableInfo.Column("container_extension", "TEXT", false, 0));
        _columnsVodModel.put("direct_source", new TableInfo.Column("direct_source", "TEXT", false, 0));
        _columnsVodModel.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0));
        _columnsVodModel.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0));
        _columnsVodModel.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVodModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysVodModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION",Arrays.asList("connection_id"),Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesVodModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVodModel = new TableInfo("VodModel", _columnsVodModel, _foreignKeysVodModel, _indicesVodModel);
        final TableInfo _existingVodModel = TableInfo.read(_db, "VodModel");
        if (! _infoVodModel.equals(_existingVodModel)) {
          throw new IllegalStateException("Migration didn't properly handle VodModel(com.evrevan.player.rebrands.models.VodModel).\n"
                  + " Expected:\n" + _infoVodModel + "\n"
                  + " Found:\n" + _existingVodModel);
        }
        // Twenty-two columns; the names must match the CREATE statement exactly, including case,
        // as in releaseDate.
        final HashMap<String, TableInfo.Column> _columnsSeriesModel = new HashMap<String, TableInfo.Column>(22);
        _columnsSeriesModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsSeriesModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0));
        _columnsSeriesModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0));
        _columnsSeriesModel.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0));
        _columnsSeriesModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0));
        _columnsSeriesModel.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSeriesModel.put("series_id", new TableInfo.Column("series_id", "TEXT", false, 0));
        _columnsSeriesModel.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0));
        _columnsSeriesModel.put("plot", new TableInfo.Column("plot", "TEXT", false, 0));
        _columnsSeriesModel.put("cast", new TableInfo.Column("cast", "TEXT", false, 0));
        _columnsSeriesModel.put("director", new TableInfo.Column("director", "TEXT", false, 0));
        _columnsSeriesModel.put("genre", new TableInfo.Column("genre", "TEXT", false, 0));
        _columnsSeriesModel.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0));
        _columnsSeriesModel.put("last_modified", new TableInfo.Column("last_modified", "TEXT", false, 0));
        _columnsSeriesModel.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0));
        _columnsSeriesModel.put("rating_5based", new TableInfo.Column("rating_5based", "INTEGER", true, 0));
        _columnsSeriesModel.put("backdrop_image", new TableInfo.Column("backdrop_image", "TEXT", false, 0));
        _columnsSeriesModel.put("youtube_trailer", new TableInfo.Column("youtube_trailer", "TEXT", false, 0));
        _columnsSeriesModel.put("episode_run_time", new TableInfo.Column("episode_run_time", "TEXT", false, 0));
        _columnsSeriesModel.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0));
        _columnsSeriesModel.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0));
        _columnsSeriesModel.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSeriesModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION",Arrays.asList("connection_id"),Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesSeriesModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeriesModel = new TableInfo("SeriesModel", _columnsSeriesModel, _foreignKeysSeriesModel, _indicesSeriesModel);
        final TableInfo _existingSeriesModel = TableInfo.read(_db, "SeriesModel");
        if (! _infoSeriesModel.equals(_existingSeriesModel)) {
          throw new IllegalStateException("Migration didn't properly handle SeriesModel(com.evrevan.player.rebrands.models.SeriesModel).\n"
                  + " Expected:\n" + _infoSeriesModel + "\n"
                  + " Found:\n" + _existingSeriesModel);
        }
        // Three columns plus the cascading foreign key.
        final HashMap<String, TableInfo.Column> _columnsLiveHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsLiveHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsLiveHistory.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0));
        _columnsLiveHistory.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveHistory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysLiveHistory.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION",Arrays.asList("connection_id"),Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesLiveHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveHistory = new TableInfo("LiveHistory", _columnsLiveHistory, _foreignKeysLiveHistory, _indicesLiveHistory);
        final TableInfo _existingLiveHistory = TableInfo.read(_db, "LiveHistory");
        if (! _infoLiveHistory.equals(_existingLiveHistory)) {
          throw new IllegalStateException("Migration didn't properly handle LiveHistory(com.evrevan.player.rebrands.models.LiveHistory).\n"
                  + " Expected:\n" + _infoLiveHistory + "\n"
                  + " Found:\n" + _existingLiveHistory);
        }
        // Twenty-two columns keyed by num, which is why num alone carries primary key position 1
        // here.
        final HashMap<String, TableInfo.Column> _columnsVpnServer = new HashMap<String, TableInfo.Column>(22);
        _columnsVpnServer.put("num", new TableInfo.Column("num", "INTEGER", true, 1));
        _columnsVpnServer.put("hostName", new TableInfo.Column("hostName", "TEXT", false, 0));
        _columnsVpnServer.put("ip", new TableInfo.Column("ip", "TEXT", false, 0));
        _columnsVpnServer.put("score", new TableInfo.Column("score", "TEXT", false, 0));
        _columnsVpnServer.put("ping", new TableInfo.Column("ping", "TEXT", false, 0));
        _columnsVpnServer.put("speed", new TableInfo.Column("speed", "TEXT", false, 0));
        _columnsVpnServer.put("countryLong", new TableInfo.Column("countryLong", "TEXT", false, 0));
        _columnsVpnServer.put("countryShort", new TableInfo.Column("countryShort", "TEXT", false, 0));
        _columnsVpnServer.put("numVpnSessions", new TableInfo.Column("numVpnSessions", "TEXT", false, 0));
        _columnsVpnServer.put("uptime", new TableInfo.Column("uptime", "TEXT", false, 0));
        _columnsVpnServer.put("totalUsers", new TableInfo.Column("totalUsers", "TEXT", false, 0));
        _columnsVpnServer.put("totalTraffic", new TableInfo.Column("totalTraffic", "TEXT", false, 0));
        _columnsVpnServer.put("logType", new TableInfo.Column("logType", "TEXT", false, 0));
        _columnsVpnServer.put("operator", new TableInfo.Column("operator", "TEXT", false, 0));
        _columnsVpnServer.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsVpnServer.put("configData", new TableInfo.Column("configData", "TEXT", false, 0));
        _columnsVpnServer.put("quality", new TableInfo.Column("quality", "INTEGER", true, 0));
        _columnsVpnServer.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsVpnServer.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsVpnServer.put("regionName", new TableInfo.Column("regionName", "TEXT", false, 0));
        // lat and lon are the only REAL columns in the schema, and both are expected NOT NULL.
        _columnsVpnServer.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsVpnServer.put("lon", new TableInfo.Column("lon", "REAL", true, 0));
        // No foreign keys, matching the CREATE statement, which has no FOREIGN KEY clause.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVpnServer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVpnServer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVpnServer = new TableInfo("VpnServer", _columnsVpnServer, _foreignKeysVpnServer, _indicesVpnServer);
        final TableInfo _existingVpnServer = TableInfo.read(_db, "VpnServer");
        if (! _infoVpnServer.equals(_existingVpnServer)) {
          throw new IllegalStateException("Migration didn't properly handle VpnServer(com.evrevan.player.rebrands.models.VpnServer).\n"
                  + " Expected:\n" + _infoVpnServer + "\n"
                  + " Found:\n" + _existingVpnServer);
        }
        // The last table checked, so a mismatch here is reported only after the eight tables above
        // have all passed.
        final HashMap<String, TableInfo.Column> _columnsExternalPlayerModel = new HashMap<String, TableInfo.Column>(3);
        _columnsExternalPlayerModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsExternalPlayerModel.put("player_name", new TableInfo.Column("player_name", "TEXT", false, 0));
        _columnsExternalPlayerModel.put("player_package_name", new TableInfo.Column("player_package_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExternalPlayerModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExternalPlayerModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExternalPlayerModel = new TableInfo("ExternalPlayerModel", _columnsExternalPlayerModel, _foreignKeysExternalPlayerModel, _indicesExternalPlayerModel);
        final TableInfo _existingExternalPlayerModel = TableInfo.read(_db, "ExternalPlayerModel");
        if (! _infoExternalPlayerModel.equals(_existingExternalPlayerModel)) {
          throw new IllegalStateException("Migration didn't properly handle ExternalPlayerModel(com.evrevan.player.rebrands.models.ExternalPlayerModel).\n"
                  + " Expected:\n" + _infoExternalPlayerModel + "\n"
                  + " Found:\n" + _existingExternalPlayerModel);
        }
      }
    }, "06113b4a12f06be678a881c10c45b01c", "eb4d34fa803e40d4232d203095bf3157");
    // context and name come straight from the settings object; only the context is checked below,
    // so a null name goes into the Configuration unchanged.
    final Context _context = config.context;
    final String _name = config.name;
    // Fails before the factory is touched, so a settings object without a context never reaches
    // the file system.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The Configuration bundles the context, the name and the helper that holds the schema
    // callback.
    final DatabaseConfig.Configuration _sqliteConfig = new DatabaseConfig.Configuration(_context, _name, _openHelper);
    // The cast requires the settings' factory to be a SqliteOpenFactory; another factory type
    // throws ClassCastException here. What comes back is the object AppDatabase uses to open the
    // file.
    return ((SqliteOpenFactory) config.factory).create(_sqliteConfig);
  }

  // Lists the same nine table names as onCreate and onDrop, in the same order. A table added to
  // the schema but not listed here is not passed to the tracker, and room_master_table is not
  // passed at all.
  @Override
  public TableTracker createInvalidationTracker() {
    return new TableTracker(this, "XstreamUserInfoModel", "ConnectionInfoModel", "EPGModel", "LiveTVModel", "VodModel", "SeriesModel", "LiveHistory", "VpnServer", "ExternalPlayerModel");
  }

  // Double-checked lazy creation. The first read happens without a lock and returns at once once
  // the field is set. Otherwise the method locks this instance, checks again and builds the DAO
  // only if it is still null.
  @Override
  public EpgDao getEpgDao() {
    // Fast path: after the first successful call this returns the cached instance and takes no
    // lock.
    if (epgDao != null) {
      return epgDao;
    } else {
      // Locks the database object itself, so all ten getters share this one monitor, and
      // first-time creation of one DAO holds up first-time creation of the others.
      synchronized(this) {
        // The second check covers two threads that both saw null above. Example: A and B call
        // together, A builds the EpgDaoImpl inside the lock, B enters next, finds it set, and both
        // return the same object.
        if(epgDao == null) {
          epgDao = new EpgDaoImpl(this);
        }
        // Returns from inside the lock, so the caller gets the instance this thread or an earlier
        // one stored.
        return epgDao;
      }
    }
  }

  // Same pattern as getEpgDao. It returns a ConnectionInfoDaoImpl as BaseDao and caches it in
  // connectionInfoDao.
  @Override
  public BaseDao getConnectionInfoDao() {
    // Same double-checked sequence, on the same monitor as getEpgDao.
    if (connectionInfoDao != null) {
      return connectionInfoDao;
    } else {
      synchronized(this) {
        if(connectionInfoDao == null) {
          connectionInfoDao = new ConnectionInfoDaoImpl(this);
        }
        return connectionInfoDao;
      }
    }
  }

  // Same pattern. It caches a LiveTvDao in liveTvDao.
  @Override
  public BaseLiveTvDao getLiveTvDao() {
    // The declared return type is BaseLiveTvDao, while the stored object is a LiveTvDao built with
    // this database.
    if (liveTvDao != null) {
      return liveTvDao;
    } else {
      synchronized(this) {
        if(liveTvDao == null) {
          liveTvDao = new LiveTvDao(this);
        }
        return liveTvDao;
      }
    }
  }

  // Same pattern. It caches an ExternalPlayerDaoImpl in externalPlayerDao.
  @Override
  public ExternalPlayerDao getExternalPlayerDao() {
    if (externalPlayerDao != null) {
      return externalPlayerDao;
    } else {
      synchronized(this) {
        if(externalPlayerDao == null) {
          externalPlayerDao = new ExternalPlayerDaoImpl(this);
        }
        return externalPlayerDao;
      }
    }
  }

  // Same pattern. It caches a VodDao in vodDao.
  @Override
  public VodBaseDao getVodDao() {
    if (vodDao != null) {
      return vodDao;
    } else {
      synchronized(this) {
        if(vodDao == null) {
          vodDao = new VodDao(this);
        }
        return vodDao;
      }
    }
  }

  // Same pattern. It caches a SeriesDaoImpl in seriesDao.
  @Override
  public SeriesDao getSeriesDao() {
    if (seriesDao != null) {
      return seriesDao;
    } else {
      synchronized(this) {
        if(seriesDao == null) {
          seriesDao = new SeriesDaoImpl(this);
        }
        return seriesDao;
      }
    }
  }

  // Same pattern as getEpgDao: an unlocked read of historyDao, then locked creation of one
  // HistoryDaoImpl built with this database, which is cached and returned on every later call.
  @Override
  public HistoryDao getHistoryDao() {
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          historyDao = new HistoryDaoImpl(this);
        }
        return historyDao;
      }
    }
  }

  // Same pattern as getEpgDao. It caches one PlaylistDaoImpl in playlistDao and returns it without
  // locking once it is set.
  @Override
  public PlaylistDao getPlaylistDao() {
    if (playlistDao != null) {
      return playlistDao;
    } else {
      synchronized(this) {
        if(playlistDao == null) {
          playlistDao = new PlaylistDaoImpl(this);
        }
        return playlistDao;
      }
    }
  }

  // Same pattern. It caches a SettingsDaoImpl in settingsDao.
  @Override
  public SettingsDao getSettingsDao() {
    if (settingsDao != null) {
      return settingsDao;
    } else {
      synchronized(this) {
        if(settingsDao == null) {
          settingsDao = new SettingsDaoImpl(this);
        }
        return settingsDao;
      }
    }
  }

  // Same pattern. It caches a ProgrammeDao in programmeDao.
  @Override
  public ProgrammeDao getProgrammeDao() {
    if (programmeDao != null) {
      return programmeDao;
    } else {
      synchronized(this) {
        if(programmeDao == null) {
          programmeDao = new ProgrammeDao(this);
        }
        return programmeDao;
      }
    }
  }
}
