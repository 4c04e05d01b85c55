/*
 * Reads and writes live TV channel rows in the LiveTVModel table and attaches programme guide
 * entries from the EPGModel table. Each finder binds its arguments and runs one query. It maps
 * each row into a ChannelInfo, wraps it in a ChannelEpg, and records one shared programme list per
 * non-null epg_channel_id in an ArrayMap. After the row loop, loadEpgPrograms fills those lists
 * with a second query, so the lists stay empty until that call returns. The constructor prepares
 * the insert adapter and the update and delete statements against the one database passed in. Each
 * public finder closes its cursor and releases its acquired statement in a finally block, even
 * when mapping throws.
 */
package app.guide;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveTvDao extends BaseLiveTvDao {

    // Every query in this class, including the programme query in loadEpgPrograms, runs through
    // this database's query method, and every statement wrapper built in the constructor is
    // created against it.
    public final RoomDatabase database;

    // Inserts one ChannelInfo per bind with INSERT OR ABORT, so a row that violates a table
    // constraint makes that statement fail rather than replacing an existing row.
    public final EntityInsertionAdapter insertAdapter;

    // Callers bind three parameters in this order: the new favourite value, then connection_id,
    // then stream_id. Every row matching both the connection and the stream id is updated, not
    // just the first.
    public final SharedSQLiteStatement updateFavouriteStatement;

    // Parameter order is the parental_control value, then connection_id, then stream_id. It
    // changes a single stream's flag within one connection.
    public final SharedSQLiteStatement updateParentalControlByStreamStatement;

    // Parameter order is the parental_control value, then connection_id, then category_id. One
    // call flags or clears every channel of that category in the connection at once.
    public final SharedSQLiteStatement updateParentalControlByCategoryStatement;

    // Deletes rows whose connection_id matches the bound value under LIKE. A plain number such as
    // 7 matches only connection 7. A value holding % or _ acts as a pattern and can match several
    // connections.
    public final SharedSQLiteStatement deleteByConnectionStatement;

    // Runs the same LIKE delete as deleteByConnectionStatement; the SQL differs only in the letter
    // case of the keyword FROM, which SQL ignores.
    public final SharedSQLiteStatement deleteByConnectionLikeStatement;

    // Creates every adapter and statement wrapper up front against appDatabase. The SQL each
    // wrapper returns from createQuery fixes the parameter positions its callers must bind.
    public LiveTvDao(final RoomDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new EntityInsertionAdapter(appDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound uid of 0 into NULL, so a ChannelInfo whose uid is
                // still 0 is inserted with a NULL key instead of the literal value 0. The other 17
                // parameters are passed through unchanged.
                return "INSERT OR ABORT INTO `LiveTVModel`(`uid`,`connection_id`,`category_id`,`category_name`,`num`,`name`,`stream_type`,`stream_id`,`stream_icon`,`epg_channel_id`,`added`,`custom_sid`,`tv_archive`,`direct_source`,`tv_archive_duration`,`parental_control`,`favourite`,`default_category_index`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SqlStatement stmt, Object item) {
                final ChannelInfo value = (ChannelInfo) item;
                stmt.bindLong(1, value.uid);
                stmt.bindLong(2, value.connectionId);
                // Each nullable text field is checked first and bound with bindNull when null, so
                // bindString is never handed a null reference.
                if (value.categoryId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.categoryId);
                }
                if (value.categoryName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.categoryName);
                }
                stmt.bindLong(5, value.num);
                if (value.name == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.name);
                }
                if (value.streamType == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.streamType);
                }
                if (value.streamId == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.streamId);
                }
                if (value.streamIcon == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.streamIcon);
                }
                if (value.epgChannelId == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.epgChannelId);
                }
                if (value.added == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.added);
                }
                if (value.customSid == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.customSid);
                }
                if (value.tvArchive == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.tvArchive);
                }
                if (value.directSource == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.directSource);
                }
                if (value.tvArchiveDuration == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.tvArchiveDuration);
                }
                // Booleans are stored as integers, true as 1 and false as 0; the readers below
                // turn any non-zero value back into true.
                final int _tmp = value.parentalControl ? 1 : 0;
                stmt.bindLong(16, _tmp);
                final int _tmp_1 = value.favourite ? 1 : 0;
                stmt.bindLong(17, _tmp_1);
                // The category index is read through getDefaultCategoryIndex() here, while the
                // readers in this class assign the defaultCategoryIndex field directly.
                stmt.bindLong(18, value.getDefaultCategoryIndex());
            }
        };
        new EntityDeletionOrUpdateAdapter(appDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `LiveTVModel` SET `uid` = ?,`connection_id` = ?,`category_id` = ?,`category_name` = ?,`num` = ?,`name` = ?,`stream_type` = ?,`stream_id` = ?,`stream_icon` = ?,`epg_channel_id` = ?,`added` = ?,`custom_sid` = ?,`tv_archive` = ?,`direct_source` = ?,`tv_archive_duration` = ?,`parental_control` = ?,`favourite` = ?,`default_category_index` = ? WHERE `uid` = ?";
            }

            @Override
            public void bind(SqlStatement stmt, Object item) {
                final ChannelInfo value = (ChannelInfo) item;
                stmt.bindLong(1, value.uid);
                stmt.bindLong(2, value.connectionId);
                if (value.categoryId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.categoryId);
                }
                if (value.categoryName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.categoryName);
                }
                stmt.bindLong(5, value.num);
                if (value.name == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.name);
                }
                if (value.streamType == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.streamType);
                }
                if (value.streamId == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.streamId);
                }
                if (value.streamIcon == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.streamIcon);
                }
                if (value.epgChannelId == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.epgChannelId);
                }
                if (value.added == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.added);
                }
                if (value.customSid == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.customSid);
                }
                if (value.tvArchive == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.tvArchive);
                }
                if (value.directSource == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.directSource);
                }
                if (value.tvArchiveDuration == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.tvArchiveDuration);
                }
                final int _tmp = value.parentalControl ? 1 : 0;
                stmt.bindLong(16, _tmp);
                final int _tmp_1 = value.favourite ? 1 : 0;
                stmt.bindLong(17, _tmp_1);
                stmt.bindLong(18, value.getDefaultCategoryIndex());
                stmt.bindLong(19, value.uid);
            }
        };
        new SharedSQLiteStatement(appDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE LiveTVModel SET category_name = ? WHERE category_id LIKE ?";
            }
        };
        this.updateFavouriteStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE LiveTVModel SET favourite = ? WHERE connection_id = ? AND stream_id = ?";
            }
        };
        this.updateParentalControlByStreamStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE LiveTVModel SET parental_control = ? WHERE connection_id = ? AND stream_id = ?";
            }
        };
        this.updateParentalControlByCategoryStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE LiveTVModel SET parental_control = ? WHERE connection_id = ? AND category_id = ?";
            }
        };
        this.deleteByConnectionStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM LiveTVModel WHERE connection_id LIKE ?";
            }
        };
        this.deleteByConnectionLikeStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            public String createQuery() {
                return "DELETE From LiveTVModel WHERE connection_id LIKE ?";
            }
        };
    }

    // Returns the channel of the connection whose name equals name exactly, or null when no row
    // matches. A null name is bound as NULL, and name = NULL is never true in SQL, so the result
    // is then null. If several rows share the name, only the first row the cursor yields is used;
    // the query has no ORDER BY to fix which one that is.
    @Override
    public ChannelEpg findByConnectionAndName(long connectionId, String name) {
        ChannelEpg channel = null;
        final String _sql = "SELECT * FROM LiveTVModel WHERE connection_id =? AND name = ?";
        // The statement is acquired for 2 arguments to match the two ? marks in _sql; binding
        // indexes start at 1, so connectionId goes to 1 and name to 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // Everything after the query sits in try so the cursor is closed and the statement
        // released even if a column lookup or the programme query throws.
        final Cursor _cursor = database.query(_statement);
        try {
            // Maps each epg_channel_id to the one list that every ChannelEpg with that id will
            // hold. loadEpgPrograms fills these lists after the loop, and that is how programmes
            // reach the returned object.
            final ArrayMap<String, ArrayList<EpgProgramme>> _collectionProgrammes = new ArrayMap<>();
            // getColumnIndexOrThrow throws at once if the result set lacks a column, instead of
            // later reading from index -1.
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
            final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
            final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
            final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfStreamType = _cursor.getColumnIndexOrThrow("stream_type");
            final int _cursorIndexOfStreamId = _cursor.getColumnIndexOrThrow("stream_id");
            final int _cursorIndexOfStreamIcon = _cursor.getColumnIndexOrThrow("stream_icon");
            final int _cursorIndexOfEpgChannelId = _cursor.getColumnIndexOrThrow("epg_channel_id");
            final int _cursorIndexOfAdded = _cursor.getColumnIndexOrThrow("added");
            final int _cursorIndexOfCustomSid = _cursor.getColumnIndexOrThrow("custom_sid");
            final int _cursorIndexOfTvArchive = _cursor.getColumnIndexOrThrow("tv_archive");
            final int _cursorIndexOfDirectSource = _cursor.getColumnIndexOrThrow("direct_source");
            final int _cursorIndexOfTvArchiveDuration = _cursor.getColumnIndexOrThrow("tv_archive_duration");
            final int _cursorIndexOfParentalControl = _cursor.getColumnIndexOrThrow("parental_control");
            final int _cursorIndexOfFavourite = _cursor.getColumnIndexOrThrow("favourite");
            final int _cursorIndexOfDefaultCategoryIndex = _cursor.getColumnIndexOrThrow("default_category_index");
            // Only the first row is read. With no rows, channel stays null and the programme load
            // below receives an empty map and returns without querying.
            if (_cursor.moveToFirst()) {
                final ChannelInfo _tmpLiveTv;
                // ChannelInfo is left null only when all 18 columns are null. A row with any
                // non-null column, even uid alone, is mapped in full, with every field read from
                // its column.
                if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex))) {
                    _tmpLiveTv = new ChannelInfo();
                    _tmpLiveTv.uid = _cursor.getLong(_cursorIndexOfUid);
                    _tmpLiveTv.connectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                    _tmpLiveTv.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
                    _tmpLiveTv.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
                    _tmpLiveTv.num = _cursor.getLong(_cursorIndexOfNum);
                    _tmpLiveTv.name = _cursor.getString(_cursorIndexOfName);
                    _tmpLiveTv.streamType = _cursor.getString(_cursorIndexOfStreamType);
                    _tmpLiveTv.streamId = _cursor.getString(_cursorIndexOfStreamId);
                    _tmpLiveTv.streamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                    _tmpLiveTv.epgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                    _tmpLiveTv.added = _cursor.getString(_cursorIndexOfAdded);
                    _tmpLiveTv.customSid = _cursor.getString(_cursorIndexOfCustomSid);
                    _tmpLiveTv.tvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                    _tmpLiveTv.directSource = _cursor.getString(_cursorIndexOfDirectSource);
                    _tmpLiveTv.tvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                    // The stored flags become booleans by comparing with 0, so 0 reads as false
                    // and any other integer, for example 1 or 2, reads as true.
                    final int _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
                    _tmpLiveTv.parentalControl = _tmp != 0;
                    final int _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                    _tmpLiveTv.favourite = _tmp_1 != 0;
                    _tmpLiveTv.defaultCategoryIndex = _cursor.getLong(_cursorIndexOfDefaultCategoryIndex);
                } else {
                    _tmpLiveTv = null;
                }
                // The wrapper is created even when info is null, so a non-null return value can
                // still carry a null info field.
                channel = new ChannelEpg();
                // With a null epg_channel_id, programmes is left unassigned and no key enters the
                // map, so no programme lookup is made for this channel.
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                    ArrayList<EpgProgramme> _tmpProgrammesCollection = _collectionProgrammes.get(_tmpKey);
                    // The first row with a given key creates its list; later rows with the same
                    // key reuse it, so those ChannelEpg objects share one list instance.
                    if (_tmpProgrammesCollection == null) {
                        _tmpProgrammesCollection = new ArrayList<EpgProgramme>();
                        _collectionProgrammes.put(_tmpKey, _tmpProgrammesCollection);
                    }
                    channel.programmes = _tmpProgrammesCollection;
                }
                channel.info = _tmpLiveTv;
            }
            // Runs while the cursor is still open and after channel has received its list
            // reference, so filling the list also fills channel.programmes.
            loadEpgPrograms(_collectionProgrammes);
        } finally {
            _cursor.close();
            _statement.release();
        }
        return channel;
    }

    // Returns every channel of the connection whose category_name equals name, each with its
    // programme list. No match gives an empty list rather than null, and a null name matches no
    // row.
    @Override
    public List<ChannelEpg> findByConnectionAndCategoryName(long connectionId, String name) {
        final String _sql = "SELECT * FROM LiveTVModel WHERE connection_id =? AND category_name = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // Both arguments are bound before the query runs; the connection id is the first parameter
        // and the category name the second.
        final Cursor _cursor = database.query(_statement);
        try {
            final ArrayMap<String, ArrayList<EpgProgramme>> _collectionProgrammes = new ArrayMap<>();
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
            final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
            final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
            final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfStreamType = _cursor.getColumnIndexOrThrow("stream_type");
            final int _cursorIndexOfStreamId = _cursor.getColumnIndexOrThrow("stream_id");
            final int _cursorIndexOfStreamIcon = _cursor.getColumnIndexOrThrow("stream_icon");
            final int _cursorIndexOfEpgChannelId = _cursor.getColumnIndexOrThrow("epg_channel_id");
            final int _cursorIndexOfAdded = _cursor.getColumnIndexOrThrow("added");
            final int _cursorIndexOfCustomSid = _cursor.getColumnIndexOrThrow("custom_sid");
            final int _cursorIndexOfTvArchive = _cursor.getColumnIndexOrThrow("tv_archive");
            final int _cursorIndexOfDirectSource = _cursor.getColumnIndexOrThrow("direct_source");
            final int _cursorIndexOfTvArchiveDuration = _cursor.getColumnIndexOrThrow("tv_archive_duration");
            final int _cursorIndexOfParentalControl = _cursor.getColumnIndexOrThrow("parental_control");
            final int _cursorIndexOfFavourite = _cursor.getColumnIndexOrThrow("favourite");
            final int _cursorIndexOfDefaultCategoryIndex = _cursor.getColumnIndexOrThrow("default_category_index");
            // The list is sized to the cursor's row count, and exactly one ChannelEpg is added per
            // row, so the result has that many entries.
            final List<ChannelEpg> _result = new ArrayList<ChannelEpg>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChannelInfo _tmpLiveTv;
                // The extra parentheses around the last three tests do not change the result. As
                // in the single-row finders, info is null only when every one of the 18 columns is
                // null.
                if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && (_cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex)))) {
                    _tmpLiveTv = new ChannelInfo();
                    _tmpLiveTv.uid = _cursor.getLong(_cursorIndexOfUid);
                    _tmpLiveTv.connectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                    _tmpLiveTv.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
                    _tmpLiveTv.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
                    _tmpLiveTv.num = _cursor.getLong(_cursorIndexOfNum);
                    _tmpLiveTv.name = _cursor.getString(_cursorIndexOfName);
                    _tmpLiveTv.streamType = _cursor.getString(_cursorIndexOfStreamType);
                    _tmpLiveTv.streamId = _cursor.getString(_cursorIndexOfStreamId);
                    _tmpLiveTv.streamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                    _tmpLiveTv.epgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                    _tmpLiveTv.added = _cursor.getString(_cursorIndexOfAdded);
                    _tmpLiveTv.customSid = _cursor.getString(_cursorIndexOfCustomSid);
                    _tmpLiveTv.tvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                    _tmpLiveTv.directSource = _cursor.getString(_cursorIndexOfDirectSource);
                    _tmpLiveTv.tvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                    // Any non-zero stored value becomes true, so the flags read back exactly as
                    // the insert adapter's 1 or 0 were written.
                    final int _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
                    _tmpLiveTv.parentalControl = _tmp != 0;
                    final int _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                    _tmpLiveTv.favourite = _tmp_1 != 0;
                    _tmpLiveTv.defaultCategoryIndex = _cursor.getLong(_cursorIndexOfDefaultCategoryIndex);
                } else {
                    _tmpLiveTv = null;
                }
                // Each ChannelEpg gets its own info object, while programme lists may be shared
                // with other entries through the map.
                final ChannelEpg _item = new ChannelEpg();
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                    ArrayList<EpgProgramme> _tmpProgrammesCollection = _collectionProgrammes.get(_tmpKey);
                    if (_tmpProgrammesCollection == null) {
                        _tmpProgrammesCollection = new ArrayList<EpgProgramme>();
                        _collectionProgrammes.put(_tmpKey, _tmpProgrammesCollection);
                    }
                    _item.programmes = _tmpProgrammesCollection;
                }
                _item.info = _tmpLiveTv;
                _result.add(_item);
            }
            // After this call, each entry with a non-null epg_channel_id holds its programmes, and
            // entries with equal ids hold the same list, so changing one list changes it for all
            // of them.
            loadEpgPrograms(_collectionProgrammes);
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the connection's channels flagged for parental control as plain ChannelInfo objects
    // without programme lists. There is no all-null check here, so every row yields a non-null
    // object.
    @Override
    public List<ChannelInfo> findParentalControlled(long connectionId) {
        // The flag is compared with the text '1'; the query binds only one parameter, the
        // connection id.
        final String _sql = "SELECT * FROM LiveTVModel WHERE connection_id =? AND parental_control = '1'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
            final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
            final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
            final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfStreamType = _cursor.getColumnIndexOrThrow("stream_type");
            final int _cursorIndexOfStreamId = _cursor.getColumnIndexOrThrow("stream_id");
            final int _cursorIndexOfStreamIcon = _cursor.getColumnIndexOrThrow("stream_icon");
            final int _cursorIndexOfEpgChannelId = _cursor.getColumnIndexOrThrow("epg_channel_id");
            final int _cursorIndexOfAdded = _cursor.getColumnIndexOrThrow("added");
            final int _cursorIndexOfCustomSid = _cursor.getColumnIndexOrThrow("custom_sid");
            final int _cursorIndexOfTvArchive = _cursor.getColumnIndexOrThrow("tv_archive");
            final int _cursorIndexOfDirectSource = _cursor.getColumnIndexOrThrow("direct_source");
            final int _cursorIndexOfTvArchiveDuration = _cursor.getColumnIndexOrThrow("tv_archive_duration");
            final int _cursorIndexOfParentalControl = _cursor.getColumnIndexOrThrow("parental_control");
            final int _cursorIndexOfFavourite = _cursor.getColumnIndexOrThrow("favourite");
            final int _cursorIndexOfDefaultCategoryIndex = _cursor.getColumnIndexOrThrow("default_category_index");
            // One ChannelInfo is added per row. With no flagged channels the list is empty, and
            // the method never returns null.
            final List<ChannelInfo> _result = new ArrayList<ChannelInfo>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and stops the
            // loop after the last row.
            while (_cursor.moveToNext()) {
                final ChannelInfo _item;
                _item = new ChannelInfo();
                _item.uid = _cursor.getLong(_cursorIndexOfUid);
                _item.connectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
                _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
                _item.num = _cursor.getLong(_cursorIndexOfNum);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.streamType = _cursor.getString(_cursorIndexOfStreamType);
                _item.streamId = _cursor.getString(_cursorIndexOfStreamId);
                _item.streamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                _item.epgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                _item.added = _cursor.getString(_cursorIndexOfAdded);
                _item.customSid = _cursor.getString(_cursorIndexOfCustomSid);
                _item.tvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                _item.directSource = _cursor.getString(_cursorIndexOfDirectSource);
                _item.tvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                // The flag is read back as an integer and turned true when non-zero, although the
                // filter already limited rows to parental_control = '1'.
                final int _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
                _item.parentalControl = _tmp != 0;
                final int _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _item.favourite = _tmp_1 != 0;
                _item.defaultCategoryIndex = _cursor.getLong(_cursorIndexOfDefaultCategoryIndex);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Lists every channel of the connection, each with its programmes, in the order the database
    // returns them, since the query has no ORDER BY. An unknown connection id gives an empty list.
    @Override
    public List<ChannelEpg> findByConnection(long connectionId) {
        final String _sql = "SELECT * FROM LiveTVModel WHERE connection_id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        final Cursor _cursor = database.query(_statement);
        try {
            // The map is scoped to this call, so lists are shared only among channels returned
            // together, never across separate calls.
            final ArrayMap<String, ArrayList<EpgProgramme>> _collectionProgrammes = new ArrayMap<>();
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
            final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
            final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
            final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfStreamType = _cursor.getColumnIndexOrThrow("stream_type");
            final int _cursorIndexOfStreamId = _cursor.getColumnIndexOrThrow("stream_id");
            final int _cursorIndexOfStreamIcon = _cursor.getColumnIndexOrThrow("stream_icon");
            final int _cursorIndexOfEpgChannelId = _cursor.getColumnIndexOrThrow("epg_channel_id");
            final int _cursorIndexOfAdded = _cursor.getColumnIndexOrThrow("added");
            final int _cursorIndexOfCustomSid = _cursor.getColumnIndexOrThrow("custom_sid");
            final int _cursorIndexOfTvArchive = _cursor.getColumnIndexOrThrow("tv_archive");
            final int _cursorIndexOfDirectSource = _cursor.getColumnIndexOrThrow("direct_source");
            final int _cursorIndexOfTvArchiveDuration = _cursor.getColumnIndexOrThrow("tv_archive_duration");
            final int _cursorIndexOfParentalControl = _cursor.getColumnIndexOrThrow("parental_control");
            final int _cursorIndexOfFavourite = _cursor.getColumnIndexOrThrow("favourite");
            final int _cursorIndexOfDefaultCategoryIndex = _cursor.getColumnIndexOrThrow("default_category_index");
            final List<ChannelEpg> _result = new ArrayList<ChannelEpg>(_cursor.getCount());
            // Each row yields one ChannelEpg; the all-null test below decides whether its info is
            // a ChannelInfo or null.
            while (_cursor.moveToNext()) {
                final ChannelInfo _tmpLiveTv;
                if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && (_cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex)))) {
                    _tmpLiveTv = new ChannelInfo();
                    _tmpLiveTv.uid = _cursor.getLong(_cursorIndexOfUid);
                    _tmpLiveTv.connectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                    _tmpLiveTv.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
                    _tmpLiveTv.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
                    _tmpLiveTv.num = _cursor.getLong(_cursorIndexOfNum);
                    _tmpLiveTv.name = _cursor.getString(_cursorIndexOfName);
                    _tmpLiveTv.streamType = _cursor.getString(_cursorIndexOfStreamType);
                    _tmpLiveTv.streamId = _cursor.getString(_cursorIndexOfStreamId);
                    _tmpLiveTv.streamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                    _tmpLiveTv.epgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                    _tmpLiveTv.added = _cursor.getString(_cursorIndexOfAdded);
                    _tmpLiveTv.customSid = _cursor.getString(_cursorIndexOfCustomSid);
                    _tmpLiveTv.tvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                    _tmpLiveTv.directSource = _cursor.getString(_cursorIndexOfDirectSource);
                    _tmpLiveTv.tvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                    final int _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
                    _tmpLiveTv.parentalControl = _tmp != 0;
                    final int _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                    _tmpLiveTv.favourite = _tmp_1 != 0;
                    _tmpLiveTv.defaultCategoryIndex = _cursor.getLong(_cursorIndexOfDefaultCategoryIndex);
                } else {
                    _tmpLiveTv = null;
                }
                final ChannelEpg _item = new ChannelEpg();
                // Only channels with an epg_channel_id get a programme list. For the rest,
                // programmes keeps whatever ChannelEpg's constructor leaves.
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                    ArrayList<EpgProgramme> _tmpProgrammesCollection = _collectionProgrammes.get(_tmpKey);
                    if (_tmpProgrammesCollection == null) {
                        _tmpProgrammesCollection = new ArrayList<EpgProgramme>();
                        _collectionProgrammes.put(_tmpKey, _tmpProgrammesCollection);
                    }
                    _item.programmes = _tmpProgrammesCollection;
                }
                _item.info = _tmpLiveTv;
                _result.add(_item);
            }
            // A large connection can produce more than 999 distinct epg_channel_id keys;
            // loadEpgPrograms then splits them into batches on its own.
            loadEpgPrograms(_collectionProgrammes);
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Uses the same mapping as findByConnection but keeps only rows whose favourite column equals
    // '1', so a channel marked through updateFavouriteStatement with 1 appears here.
    @Override
    public List<ChannelEpg> findFavouritesByConnection(long connectionId) {
        final String _sql = "SELECT * FROM LiveTVModel WHERE connection_id =? AND favourite = '1'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        final Cursor _cursor = database.query(_statement);
        try {
            final ArrayMap<String, ArrayList<EpgProgramme>> _collectionProgrammes = new ArrayMap<>();
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
            final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
            final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
            final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfStreamType = _cursor.getColumnIndexOrThrow("stream_type");
            final int _cursorIndexOfStreamId = _cursor.getColumnIndexOrThrow("stream_id");
            final int _cursorIndexOfStreamIcon = _cursor.getColumnIndexOrThrow("stream_icon");
            final int _cursorIndexOfEpgChannelId = _cursor.getColumnIndexOrThrow("epg_channel_id");
            final int _cursorIndexOfAdded = _cursor.getColumnIndexOrThrow("added");
            final int _cursorIndexOfCustomSid = _cursor.getColumnIndexOrThrow("custom_sid");
            final int _cursorIndexOfTvArchive = _cursor.getColumnIndexOrThrow("tv_archive");
            final int _cursorIndexOfDirectSource = _cursor.getColumnIndexOrThrow("direct_source");
            final int _cursorIndexOfTvArchiveDuration = _cursor.getColumnIndexOrThrow("tv_archive_duration");
            final int _cursorIndexOfParentalControl = _cursor.getColumnIndexOrThrow("parental_control");
            final int _cursorIndexOfFavourite = _cursor.getColumnIndexOrThrow("favourite");
            final int _cursorIndexOfDefaultCategoryIndex = _cursor.getColumnIndexOrThrow("default_category_index");
            final List<ChannelEpg> _result = new ArrayList<ChannelEpg>(_cursor.getCount());
            // Rows come back in the database's order for this filter; callers that need a
            // particular order must sort the result.
            while (_cursor.moveToNext()) {
                final ChannelInfo _tmpLiveTv;
                if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && (_cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex)))) {
                    _tmpLiveTv = new ChannelInfo();
                    _tmpLiveTv.uid = _cursor.getLong(_cursorIndexOfUid);
                    _tmpLiveTv.connectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                    _tmpLiveTv.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
                    _tmpLiveTv.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
                    _tmpLiveTv.num = _cursor.getLong(_cursorIndexOfNum);
                    _tmpLiveTv.name = _cursor.getString(_cursorIndexOfName);
                    _tmpLiveTv.streamType = _cursor.getString(_cursorIndexOfStreamType);
                    _tmpLiveTv.streamId = _cursor.getString(_cursorIndexOfStreamId);
                    _tmpLiveTv.streamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                    _tmpLiveTv.epgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                    _tmpLiveTv.added = _cursor.getString(_cursorIndexOfAdded);
                    _tmpLiveTv.customSid = _cursor.getString(_cursorIndexOfCustomSid);
                    _tmpLiveTv.tvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                    _tmpLiveTv.directSource = _cursor.getString(_cursorIndexOfDirectSource);
                    _tmpLiveTv.tvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                    final int _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
                    _tmpLiveTv.parentalControl = _tmp != 0;
                    final int _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                    _tmpLiveTv.favourite = _tmp_1 != 0;
                    _tmpLiveTv.defaultCategoryIndex = _cursor.getLong(_cursorIndexOfDefaultCategoryIndex);
                } else {
                    _tmpLiveTv = null;
                }
                final ChannelEpg _item = new ChannelEpg();
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                    ArrayList<EpgProgramme> _tmpProgrammesCollection = _collectionProgrammes.get(_tmpKey);
                    if (_tmpProgrammesCollection == null) {
                        _tmpProgrammesCollection = new ArrayList<EpgProgramme>();
                        _collectionProgrammes.put(_tmpKey, _tmpProgrammesCollection);
                    }
                    _item.programmes = _tmpProgrammesCollection;
                }
                _item.info = _tmpLiveTv;
                _result.add(_item);
            }
            // Programmes are loaded once for all favourites together, not per channel, so the
            // result holds one programme query's rows rather than one per favourite.
            loadEpgPrograms(_collectionProgrammes);
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // searchKey is used as the LIKE pattern exactly as given, so callers supply any wildcards.
    // Under SQL LIKE, 'news' matches only names equal to it, while '%news%' matches names
    // containing it. A null key binds NULL, and LIKE NULL matches no row.
    @Override
    public List<ChannelEpg> searchByName(long conId, String searchKey) {
        // Here the pattern is the first parameter and the connection id the second, the reverse of
        // the other finders' binding order.
        final String _sql = "SELECT * From LiveTVModel WHERE name LIKE ? AND connection_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (searchKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchKey);
        }
        _argIndex = 2;
        // The connection id goes to index 2 because the connection_id test comes second in the
        // WHERE clause.
        _statement.bindLong(_argIndex, conId);
        final Cursor _cursor = database.query(_statement);
        try {
            final ArrayMap<String, ArrayList<EpgProgramme>> _collectionProgrammes = new ArrayMap<>();
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
            final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
            final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
            final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfStreamType = _cursor.getColumnIndexOrThrow("stream_type");
            final int _cursorIndexOfStreamId = _cursor.getColumnIndexOrThrow("stream_id");
            final int _cursorIndexOfStreamIcon = _cursor.getColumnIndexOrThrow("stream_icon");
            final int _cursorIndexOfEpgChannelId = _cursor.getColumnIndexOrThrow("epg_channel_id");
            final int _cursorIndexOfAdded = _cursor.getColumnIndexOrThrow("added");
            final int _cursorIndexOfCustomSid = _cursor.getColumnIndexOrThrow("custom_sid");
            final int _cursorIndexOfTvArchive = _cursor.getColumnIndexOrThrow("tv_archive");
            final int _cursorIndexOfDirectSource = _cursor.getColumnIndexOrThrow("direct_source");
            final int _cursorIndexOfTvArchiveDuration = _cursor.getColumnIndexOrThrow("tv_archive_duration");
            final int _cursorIndexOfParentalControl = _cursor.getColumnIndexOrThrow("parental_control");
            final int _cursorIndexOfFavourite = _cursor.getColumnIndexOrThrow("favourite");
            final int _cursorIndexOfDefaultCategoryIndex = _cursor.getColumnIndexOrThrow("default_category_index");
            final List<ChannelEpg> _result = new ArrayList<ChannelEpg>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChannelInfo _tmpLiveTv;
                // Search results use the same all-null rule: info is null only for a row where
                // every column is null.
                if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && (_cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex)))) {
                    _tmpLiveTv = new ChannelInfo();
                    _tmpLiveTv.uid = _cursor.getLong(_cursorIndexOfUid);
                    _tmpLiveTv.connectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                    _tmpLiveTv.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
                    _tmpLiveTv.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
                    _tmpLiveTv.num = _cursor.getLong(_cursorIndexOfNum);
                    _tmpLiveTv.name = _cursor.getString(_cursorIndexOfName);
                    _tmpLiveTv.streamType = _cursor.getString(_cursorIndexOfStreamType);
                    _tmpLiveTv.streamId = _cursor.getString(_cursorIndexOfStreamId);
                    _tmpLiveTv.streamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                    _tmpLiveTv.epgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                    _tmpLiveTv.added = _cursor.getString(_cursorIndexOfAdded);
                    _tmpLiveTv.customSid = _cursor.getString(_cursorIndexOfCustomSid);
                    _tmpLiveTv.tvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                    _tmpLiveTv.directSource = _cursor.getString(_cursorIndexOfDirectSource);
                    _tmpLiveTv.tvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                    final int _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
                    _tmpLiveTv.parentalControl = _tmp != 0;
                    final int _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                    _tmpLiveTv.favourite = _tmp_1 != 0;
                    _tmpLiveTv.defaultCategoryIndex = _cursor.getLong(_cursorIndexOfDefaultCategoryIndex);
                } else {
                    _tmpLiveTv = null;
                }
                final ChannelEpg _item = new ChannelEpg();
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                    ArrayList<EpgProgramme> _tmpProgrammesCollection = _collectionProgrammes.get(_tmpKey);
                    if (_tmpProgrammesCollection == null) {
                        _tmpProgrammesCollection = new ArrayList<EpgProgramme>();
                        _collectionProgrammes.put(_tmpKey, _tmpProgrammesCollection);
                    }
                    _item.programmes = _tmpProgrammesCollection;
                }
                _item.info = _tmpLiveTv;
                _result.add(_item);
            }
            // Even a broad pattern such as '%' returning the whole connection is handled, since
            // loadEpgPrograms batches more than 999 keys itself.
            loadEpgPrograms(_collectionProgrammes);
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up one channel by its number within a connection. It returns null when no row matches,
    // and when several rows share the number it uses the first row the cursor yields.
    @Override
    public ChannelEpg findByConnectionAndNum(long connectionId, long num) {
        ChannelEpg channel = null;
        final String _sql = "SELECT * FROM LiveTVModel WHERE connection_id =? AND num = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // Both parameters are bound as longs, so num is compared numerically with the num column.
        _statement.bindLong(_argIndex, num);
        final Cursor _cursor = database.query(_statement);
        try {
            final ArrayMap<String, ArrayList<EpgProgramme>> _collectionProgrammes = new ArrayMap<>();
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
            final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
            final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
            final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfStreamType = _cursor.getColumnIndexOrThrow("stream_type");
            final int _cursorIndexOfStreamId = _cursor.getColumnIndexOrThrow("stream_id");
            final int _cursorIndexOfStreamIcon = _cursor.getColumnIndexOrThrow("stream_icon");
            final int _cursorIndexOfEpgChannelId = _cursor.getColumnIndexOrThrow("epg_channel_id");
            final int _cursorIndexOfAdded = _cursor.getColumnIndexOrThrow("added");
            final int _cursorIndexOfCustomSid = _cursor.getColumnIndexOrThrow("custom_sid");
            final int _cursorIndexOfTvArchive = _cursor.getColumnIndexOrThrow("tv_archive");
            final int _cursorIndexOfDirectSource = _cursor.getColumnIndexOrThrow("direct_source");
            final int _cursorIndexOfTvArchiveDuration = _cursor.getColumnIndexOrThrow("tv_archive_duration");
            final int _cursorIndexOfParentalControl = _cursor.getColumnIndexOrThrow("parental_control");
            final int _cursorIndexOfFavourite = _cursor.getColumnIndexOrThrow("favourite");
            final int _cursorIndexOfDefaultCategoryIndex = _cursor.getColumnIndexOrThrow("default_category_index");
            // As with the lookup by name, only the first row is read, and a missing match leaves
            // channel null.
            if (_cursor.moveToFirst()) {
                final ChannelInfo _tmpLiveTv;
                if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && (_cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex)))) {
                    _tmpLiveTv = new ChannelInfo();
                    _tmpLiveTv.uid = _cursor.getLong(_cursorIndexOfUid);
                    _tmpLiveTv.connectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                    _tmpLiveTv.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
                    _tmpLiveTv.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
                    _tmpLiveTv.num = _cursor.getLong(_cursorIndexOfNum);
                    _tmpLiveTv.name = _cursor.getString(_cursorIndexOfName);
                    _tmpLiveTv.streamType = _cursor.getString(_cursorIndexOfStreamType);
                    _tmpLiveTv.streamId = _cursor.getString(_cursorIndexOfStreamId);
                    _tmpLiveTv.streamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                    _tmpLiveTv.epgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                    _tmpLiveTv.added = _cursor.getString(_cursorIndexOfAdded);
                    _tmpLiveTv.customSid = _cursor.getString(_cursorIndexOfCustomSid);
                    _tmpLiveTv.tvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                    _tmpLiveTv.directSource = _cursor.getString(_cursorIndexOfDirectSource);
                    _tmpLiveTv.tvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                    final int _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
                    _tmpLiveTv.parentalControl = _tmp != 0;
                    final int _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                    _tmpLiveTv.favourite = _tmp_1 != 0;
                    _tmpLiveTv.defaultCategoryIndex = _cursor.getLong(_cursorIndexOfDefaultCategoryIndex);
                } else {
                    _tmpLiveTv = null;
                }
                // A ChannelEpg is returned whenever a row exists, even if its info turned out null
                // because every column was null.
                channel = new ChannelEpg();
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                    ArrayList<EpgProgramme> _tmpProgrammesCollection = _collectionProgrammes.get(_tmpKey);
                    if (_tmpProgrammesCollection == null) {
                        _tmpProgrammesCollection = new ArrayList<EpgProgramme>();
                        _collectionProgrammes.put(_tmpKey, _tmpProgrammesCollection);
                    }
                    channel.programmes = _tmpProgrammesCollection;
                }
                channel.info = _tmpLiveTv;
            }
            // Fills channel.programmes through the shared list; with no row the map is empty and
            // no second query is run.
            loadEpgPrograms(_collectionProgrammes);
        } finally {
            _cursor.close();
            _statement.release();
        }
        return channel;
    }

    // Fills the lists stored as map values with EPGModel rows whose epg_channel_id is one of the
    // keys. It returns nothing; callers see the results only through the lists they already hold.
    // Lists for keys with no programmes stay empty.
    public final void loadEpgPrograms(
            final ArrayMap<String, ArrayList<EpgProgramme>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // No keys means no query and nothing to fill.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of at most 999 keys.
        if (_map.size() > 999) {
            // Batching example: 2500 keys go out as three recursive calls of 999, 999 and 502
            // keys. Each inner map holds the caller's own list objects, so filling a batch fills
            // the caller's lists.
            ArrayMap<String, ArrayList<EpgProgramme>> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // When a batch reaches 999 keys it is sent and a fresh map is started, because the
                // full one has already been passed to the recursive call.
                if (_tmpIndex == 999) {
                    loadEpgPrograms(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the remainder. With exactly 1998 keys the counter is back to 0 here, so no
            // empty batch is sent.
            if (_tmpIndex > 0) {
                loadEpgPrograms(_tmpInnerMap);
            }
            // The batches have done all the work, so the single-query path below must not also run
            // on the full map.
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // Only these seven columns are selected; they are all EpgProgramme fields this method
        // fills.
        _stringBuilder.append("SELECT `uid`,`connection_id`,`programme_title`,`programme_desc`,`epg_channel_id`,`start_time`,`end_time` FROM `EPGModel` WHERE `epg_channel_id` IN (");
        final int _inputSize = __mapKeySet.size();
        // The IN list needs one placeholder per key; the bind loop below binds exactly _inputSize
        // values, so three keys need three placeholders.
        QueryUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of keys and must match the placeholders written
        // above.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set iteration order starting at index 1, one per placeholder. The
        // order does not matter because rows are matched back by key, not by position.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = database.query(_stmt);
        try {
            // Non-throwing lookup: if the result lacks epg_channel_id the method returns early and
            // leaves the lists empty, and the finally block still closes the cursor.
            final int _itemKeyIndex = _cursor.getColumnIndex("epg_channel_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
            final int _cursorIndexOfProgrammeTitle = _cursor.getColumnIndexOrThrow("programme_title");
            final int _cursorIndexOfProgrammeDesc = _cursor.getColumnIndexOrThrow("programme_desc");
            final int _cursorIndexOfEpgChannelId = _cursor.getColumnIndexOrThrow("epg_channel_id");
            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
            final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
            // A key can match many programme rows; each matching row adds one EpgProgramme to that
            // key's list.
            while (_cursor.moveToNext()) {
                // Rows with a null channel id, or with an id that is not a key of this map, are
                // skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    // The match uses epg_channel_id alone; the SQL has no connection_id filter, so
                    // programmes stored under any connection with that id are added.
                    final ArrayList<EpgProgramme> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final EpgProgramme _item_1;
                        _item_1 = new EpgProgramme();
                        _item_1.uid = _cursor.getLong(_cursorIndexOfUid);
                        _item_1.connectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        _item_1.programmeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        _item_1.programmeDesc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                        _item_1.epgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        _item_1.startTime = _cursor.getLong(_cursorIndexOfStartTime);
                        _item_1.endTime = _cursor.getLong(_cursorIndexOfEndTime);
                        // Programmes are appended in the order the cursor yields them; the query
                        // has no ORDER BY, so start_time order is not guaranteed.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Maps the cursor's current row into a new ChannelInfo using only the columns the cursor
    // actually has. It never moves the cursor, so the caller must position it on a row first. A
    // column missing from the projection leaves that field at ChannelInfo's default. For example,
    // a cursor selecting only uid and name yields an object with just those two fields set.
    public final ChannelInfo mapCursorRow(Cursor cursor) {
        // getColumnIndex returns -1 for a missing column instead of throwing, and the checks below
        // depend on that value.
        final int _cursorIndexOfUid = cursor.getColumnIndex("uid");
        final int _cursorIndexOfConnectionId = cursor.getColumnIndex("connection_id");
        final int _cursorIndexOfCategoryId = cursor.getColumnIndex("category_id");
        final int _cursorIndexOfCategoryName = cursor.getColumnIndex("category_name");
        final int _cursorIndexOfNum = cursor.getColumnIndex("num");
        final int _cursorIndexOfName = cursor.getColumnIndex("name");
        final int _cursorIndexOfStreamType = cursor.getColumnIndex("stream_type");
        final int _cursorIndexOfStreamId = cursor.getColumnIndex("stream_id");
        final int _cursorIndexOfStreamIcon = cursor.getColumnIndex("stream_icon");
        final int _cursorIndexOfEpgChannelId = cursor.getColumnIndex("epg_channel_id");
        final int _cursorIndexOfAdded = cursor.getColumnIndex("added");
        final int _cursorIndexOfCustomSid = cursor.getColumnIndex("custom_sid");
        final int _cursorIndexOfTvArchive = cursor.getColumnIndex("tv_archive");
        final int _cursorIndexOfDirectSource = cursor.getColumnIndex("direct_source");
        final int _cursorIndexOfTvArchiveDuration = cursor.getColumnIndex("tv_archive_duration");
        final int _cursorIndexOfParentalControl = cursor.getColumnIndex("parental_control");
        final int _cursorIndexOfFavourite = cursor.getColumnIndex("favourite");
        final int _cursorIndexOfDefaultCategoryIndex = cursor.getColumnIndex("default_category_index");

        final ChannelInfo _item;
        _item = new ChannelInfo();
        // Each field is assigned only when its column index is not -1; fields are never cleared,
        // only set.
        if (_cursorIndexOfUid != -1) {
            _item.uid = cursor.getLong(_cursorIndexOfUid);
        }
        if (_cursorIndexOfConnectionId != -1) {
            _item.connectionId = cursor.getLong(_cursorIndexOfConnectionId);
        }
        if (_cursorIndexOfCategoryId != -1) {
            _item.categoryId = cursor.getString(_cursorIndexOfCategoryId);
        }
        if (_cursorIndexOfCategoryName != -1) {
            _item.categoryName = cursor.getString(_cursorIndexOfCategoryName);
        }
        if (_cursorIndexOfNum != -1) {
            _item.num = cursor.getLong(_cursorIndexOfNum);
        }
        if (_cursorIndexOfName != -1) {
            _item.name = cursor.getString(_cursorIndexOfName);
        }
        if (_cursorIndexOfStreamType != -1) {
            _item.streamType = cursor.getString(_cursorIndexOfStreamType);
        }
        if (_cursorIndexOfStreamId != -1) {
            _item.streamId = cursor.getString(_cursorIndexOfStreamId);
        }
        if (_cursorIndexOfStreamIcon != -1) {
            _item.streamIcon = cursor.getString(_cursorIndexOfStreamIcon);
        }
        if (_cursorIndexOfEpgChannelId != -1) {
            _item.epgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
        }
        if (_cursorIndexOfAdded != -1) {
            _item.added = cursor.getString(_cursorIndexOfAdded);
        }
        if (_cursorIndexOfCustomSid != -1) {
            _item.customSid = cursor.getString(_cursorIndexOfCustomSid);
        }
        if (_cursorIndexOfTvArchive != -1) {
            _item.tvArchive = cursor.getString(_cursorIndexOfTvArchive);
        }
        if (_cursorIndexOfDirectSource != -1) {
            _item.directSource = cursor.getString(_cursorIndexOfDirectSource);
        }
        if (_cursorIndexOfTvArchiveDuration != -1) {
            _item.tvArchiveDuration = cursor.getString(_cursorIndexOfTvArchiveDuration);
        }
        // The same non-zero-means-true rule as the other readers, applied only when the cursor
        // contains the column.
        if (_cursorIndexOfParentalControl != -1) {
            final int _tmp = cursor.getInt(_cursorIndexOfParentalControl);
            _item.parentalControl = _tmp != 0;
        }
        if (_cursorIndexOfFavourite != -1) {
            final int _tmp_1 = cursor.getInt(_cursorIndexOfFavourite);
            _item.favourite = _tmp_1 != 0;
        }
        if (_cursorIndexOfDefaultCategoryIndex != -1) {
            _item.defaultCategoryIndex = cursor.getLong(_cursorIndexOfDefaultCategoryIndex);
        }
        // Returns a new object on each call; no row yields null here, even when every column value
        // is null.
        return _item;
    }
}
