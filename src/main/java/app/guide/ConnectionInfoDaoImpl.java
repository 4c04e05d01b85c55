/*
 * Maps ConnectionInfo objects to rows of the ConnectionInfoModel table through prepared SQL. The
 * constructor builds each statement object once against the given database. The query methods bind
 * their arguments, run the SQL and copy cursor columns into ConnectionInfo fields by name. Writes
 * run inside a database transaction that is committed only when every step succeeds, and each
 * acquired statement or query is released in a finally block. The live, VOD and series timestamp
 * columns use -1 as a marker: the reset methods write it, and findLiveNeedingUpdate returns only
 * rows whose live timestamp differs from it.
 */
package app.guide;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "SuspiciousMethodCalls"})
public final class ConnectionInfoDaoImpl extends ConnectionInfoDao {
	// Database that every statement here is built against and that every query and transaction
	// runs on.
	public final RoomDatabase database;

	// Binds a ConnectionInfo into the insert SQL below; the cast in bind throws ClassCastException
	// for any other object.
	public final EntityInsertionAdapter insertAdapter;

	public final SharedSQLiteStatement resetLiveTimeStatement;

	public final SharedSQLiteStatement setLiveTimeStatement;

	public final SharedSQLiteStatement resetVodTimeStatement;

	public final SharedSQLiteStatement setVodTimeStatement;

	public final SharedSQLiteStatement resetSeriesTimeStatement;

	public final SharedSQLiteStatement setSeriesTimeStatement;


	// Only creates the statement holders and adapters; no SQL runs in the constructor.
	public ConnectionInfoDaoImpl(RoomDatabase __db) {
		this.database = __db;
		this.insertAdapter = new EntityInsertionAdapter(__db) {
			@Override
			public String createQuery() {
				// nullif turns a bound uid of 0 into NULL, so a ConnectionInfo with uid 0 is
				// written with a NULL uid while uid 7 is written as 7. OR ABORT makes a constraint
				// conflict fail this statement and undo its changes rather than replace the
				// existing row.
				return "INSERT OR ABORT INTO `ConnectionInfoModel`(`uid`,`friendly_name`,`type`,`online`,`domain_url`,`epg_url`,`vod_url`,`username`,`password`,`epg_mode`,`epg_offset`,`group_channel_numbering`,`last_live_updated_time`,`last_vod_updated_time`,`last_series_updated_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SqlStatement stmt, Object o) {
				ConnectionInfo value = (ConnectionInfo) o;
				stmt.bindLong(1, value.uid);
				// A null string is bound explicitly as SQL NULL; each nullable text column below
				// follows the same pattern.
				if (value.friendlyName == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.friendlyName);
				}
				if (value.type == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.type);
				}
				// SQLite has no boolean type, so online is stored as 1 for true and 0 for false;
				// the readers below turn any non-zero value back into true.
				final int _tmp = value.online ? 1 : 0;
				stmt.bindLong(4, _tmp);
				if (value.domainUrl == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.domainUrl);
				}
				if (value.epgUrl == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.epgUrl);
				}
				if (value.vodUrl == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.vodUrl);
				}
				if (value.username == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.username);
				}
				if (value.password == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindString(9, value.password);
				}
				if (value.epgMode == null) {
					stmt.bindNull(10);
				} else {
					stmt.bindString(10, value.epgMode);
				}
				if (value.epgOffset == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindString(11, value.epgOffset);
				}
				if (value.groupChannelNumbering == null) {
					stmt.bindNull(12);
				} else {
					stmt.bindString(12, value.groupChannelNumbering);
				}
				// Timestamps are bound without a null check; a value of -1 here matches the marker
				// the reset statements write.
				stmt.bindLong(13, value.lastLiveUpdatedTime);
				stmt.bindLong(14, value.lastVodUpdatedTime);
				stmt.bindLong(15, value.lastSeriesUpdatedTime);
			}
		};
		new EntityDeletionOrUpdateAdapter(__db) {
			@Override
			public String createQuery() {
				return "DELETE FROM `ConnectionInfoModel` WHERE `uid` = ?";
			}

			@Override
			public void bind(SqlStatement stmt, Object o) {
				stmt.bindLong(1, ((ConnectionInfo) o).uid);
			}
		};
		new EntityDeletionOrUpdateAdapter(__db) {
			@Override
			public String createQuery() {
				return "UPDATE OR ABORT `ConnectionInfoModel` SET `uid` = ?,`friendly_name` = ?,`type` = ?,`online` = ?,`domain_url` = ?,`epg_url` = ?,`vod_url` = ?,`username` = ?,`password` = ?,`epg_mode` = ?,`epg_offset` = ?,`group_channel_numbering` = ?,`last_live_updated_time` = ?,`last_vod_updated_time` = ?,`last_series_updated_time` = ? WHERE `uid` = ?";
			}

			@Override
			public void bind(SqlStatement stmt, Object o) {
				ConnectionInfo value = (ConnectionInfo) o;
				stmt.bindLong(1, value.uid);
				if (value.friendlyName == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.friendlyName);
				}
				if (value.type == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.type);
				}
				final int _tmp = value.online ? 1 : 0;
				stmt.bindLong(4, _tmp);
				if (value.domainUrl == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.domainUrl);
				}
				if (value.epgUrl == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.epgUrl);
				}
				if (value.vodUrl == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.vodUrl);
				}
				if (value.username == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.username);
				}
				if (value.password == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindString(9, value.password);
				}
				if (value.epgMode == null) {
					stmt.bindNull(10);
				} else {
					stmt.bindString(10, value.epgMode);
				}
				if (value.epgOffset == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindString(11, value.epgOffset);
				}
				if (value.groupChannelNumbering == null) {
					stmt.bindNull(12);
				} else {
					stmt.bindString(12, value.groupChannelNumbering);
				}
				stmt.bindLong(13, value.lastLiveUpdatedTime);
				stmt.bindLong(14, value.lastVodUpdatedTime);
				stmt.bindLong(15, value.lastSeriesUpdatedTime);
				stmt.bindLong(16, value.uid);
			}
		};
		// Writes the -1 marker into the live timestamp of the row whose uid matches the one bound
		// argument; findLiveNeedingUpdate skips rows carrying it.
		this.resetLiveTimeStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				return "UPDATE ConnectionInfoModel SET last_live_updated_time = -1 WHERE uid LIKE ?";
			}
		};
		this.setLiveTimeStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				return "UPDATE ConnectionInfoModel SET last_live_updated_time = ? WHERE uid LIKE ?";
			}
		};
		this.resetVodTimeStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				return "UPDATE ConnectionInfoModel SET last_vod_updated_time = -1 WHERE uid LIKE ?";
			}
		};
		this.setVodTimeStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				return "UPDATE ConnectionInfoModel SET last_vod_updated_time = ? WHERE uid LIKE ?";
			}
		};
		this.resetSeriesTimeStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				return "UPDATE ConnectionInfoModel SET last_series_updated_time = -1 WHERE uid LIKE ?";
			}
		};
		this.setSeriesTimeStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				return "UPDATE ConnectionInfoModel SET last_series_updated_time = ? WHERE uid LIKE ?";
			}
		};
		new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				return "DELETE From ConnectionInfoModel";
			}
		};
	}

	@Override
	public void insert(final ConnectionInfo model) {
		database.beginTransaction();
		try {
			super.insert(model);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public void resetSeriesTime(final long id) {
		final SqlStatement _stmt = resetSeriesTimeStatement.acquire();
		database.beginTransaction();
		try {
			_stmt.bindLong(1, id);
			((FrameworkSQLiteStatement)_stmt).execute();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			resetSeriesTimeStatement.release(_stmt);
		}
	}

	@Override
	public void resetVodTime(final long id) {
		final SqlStatement _stmt = resetVodTimeStatement.acquire();
		database.beginTransaction();
		try {
			_stmt.bindLong(1, id);
			((FrameworkSQLiteStatement)_stmt).execute();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			resetVodTimeStatement.release(_stmt);
		}
	}

	@Override
	public void resetLiveTime(final long id) {
		final SqlStatement _stmt = resetLiveTimeStatement.acquire();
		database.beginTransaction();
		try {
			_stmt.bindLong(1, id);
			((FrameworkSQLiteStatement)_stmt).execute();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			resetLiveTimeStatement.release(_stmt);
		}
	}

	@Override
	public long findUidByNameAndDomain(String friendlyName, String domainUrl) {
		final String _sql = "SELECT uid From ConnectionInfoModel WHERE friendly_name = ? AND domain_url = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		// A null argument is bound as NULL, and a comparison with NULL is never true in SQL, so
		// passing null for either argument yields 0.
		if (friendlyName == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, friendlyName);
		}
		_argIndex = 2;
		if (domainUrl == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, domainUrl);
		}
		final Cursor _cursor = database.query(_statement);
		try {
			final long _result;
			if(_cursor.moveToFirst()) {
				_result = _cursor.getLong(0);
			} else {
				_result = 0;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public ConnectionInfo findLiveNeedingUpdate() {
		final String _sql = "SELECT * From ConnectionInfoModel WHERE last_live_updated_time != -1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final Cursor _cursor = database.query(_statement);
		try {
			// Column positions are looked up by name once, before any row is read;
			// getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from
			// the result.
			final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
			final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("friendly_name");
			final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
			final int _cursorIndexOfOnline = _cursor.getColumnIndexOrThrow("online");
			final int _cursorIndexOfDomainUrl = _cursor.getColumnIndexOrThrow("domain_url");
			final int _cursorIndexOfEpgUrl = _cursor.getColumnIndexOrThrow("epg_url");
			final int _cursorIndexOfVodUrl = _cursor.getColumnIndexOrThrow("vod_url");
			final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
			final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
			final int _cursorIndexOfEpgMode = _cursor.getColumnIndexOrThrow("epg_mode");
			final int _cursorIndexOfEpgOffset = _cursor.getColumnIndexOrThrow("epg_offset");
			final int _cursorIndexOfGroupChannelNumbering = _cursor.getColumnIndexOrThrow("group_channel_numbering");
			final int _cursorIndexOfLastLiveUpdatedTime = _cursor.getColumnIndexOrThrow("last_live_updated_time");
			final int _cursorIndexOfLastVodUpdatedTime = _cursor.getColumnIndexOrThrow("last_vod_updated_time");
			final int _cursorIndexOfLastSeriesUpdatedTime = _cursor.getColumnIndexOrThrow("last_series_updated_time");
			final ConnectionInfo _result;
			if(_cursor.moveToFirst()) {
				_result = new ConnectionInfo();
				_result.uid = _cursor.getLong(_cursorIndexOfUid);
				_result.friendlyName = _cursor.getString(_cursorIndexOfName);
				_result.type = _cursor.getString(_cursorIndexOfType);
				final int _tmp;
				_tmp = _cursor.getInt(_cursorIndexOfOnline);
				// Any non-zero stored value reads back as true.
				_result.online = _tmp != 0;
				_result.domainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
				_result.epgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
				_result.vodUrl = _cursor.getString(_cursorIndexOfVodUrl);
				_result.username = _cursor.getString(_cursorIndexOfUsername);
				_result.password = _cursor.getString(_cursorIndexOfPassword);
				_result.epgMode = _cursor.getString(_cursorIndexOfEpgMode);
				_result.epgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
				_result.groupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
				_result.lastLiveUpdatedTime = _cursor.getLong(_cursorIndexOfLastLiveUpdatedTime);
				_result.lastVodUpdatedTime = _cursor.getLong(_cursorIndexOfLastVodUpdatedTime);
				_result.lastSeriesUpdatedTime = _cursor.getLong(_cursorIndexOfLastSeriesUpdatedTime);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public List<ConnectionInfo> findByType(String type) {
		final String _sql = "SELECT * From ConnectionInfoModel WHERE type LIKE ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (type == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, type);
		}
		final Cursor _cursor = database.query(_statement);
		try {
			final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
			final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("friendly_name");
			final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
			final int _cursorIndexOfOnline = _cursor.getColumnIndexOrThrow("online");
			final int _cursorIndexOfDomainUrl = _cursor.getColumnIndexOrThrow("domain_url");
			final int _cursorIndexOfEpgUrl = _cursor.getColumnIndexOrThrow("epg_url");
			final int _cursorIndexOfVodUrl = _cursor.getColumnIndexOrThrow("vod_url");
			final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
			final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
			final int _cursorIndexOfEpgMode = _cursor.getColumnIndexOrThrow("epg_mode");
			final int _cursorIndexOfEpgOffset = _cursor.getColumnIndexOrThrow("epg_offset");
			final int _cursorIndexOfGroupChannelNumbering = _cursor.getColumnIndexOrThrow("group_channel_numbering");
			final int _cursorIndexOfLastLiveUpdatedTime = _cursor.getColumnIndexOrThrow("last_live_updated_time");
			final int _cursorIndexOfLastVodUpdatedTime = _cursor.getColumnIndexOrThrow("last_vod_updated_time");
			final int _cursorIndexOfLastSeriesUpdatedTime = _cursor.getColumnIndexOrThrow("last_series_updated_time");
			// getCount presizes the list to the number of rows. The cursor starts before the first
			// row, so moveToNext visits each row once.
			final List<ConnectionInfo> _result = new ArrayList<ConnectionInfo>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final ConnectionInfo _item;
				_item = new ConnectionInfo();
				_item.uid = _cursor.getLong(_cursorIndexOfUid);
				_item.friendlyName = _cursor.getString(_cursorIndexOfName);
				_item.type = _cursor.getString(_cursorIndexOfType);
				final int _tmp;
				_tmp = _cursor.getInt(_cursorIndexOfOnline);
				_item.online = _tmp != 0;
				_item.domainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
				_item.epgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
				_item.vodUrl = _cursor.getString(_cursorIndexOfVodUrl);
				_item.username = _cursor.getString(_cursorIndexOfUsername);
				_item.password = _cursor.getString(_cursorIndexOfPassword);
				_item.epgMode = _cursor.getString(_cursorIndexOfEpgMode);
				_item.epgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
				_item.groupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
				_item.lastLiveUpdatedTime = _cursor.getLong(_cursorIndexOfLastLiveUpdatedTime);
				_item.lastVodUpdatedTime = _cursor.getLong(_cursorIndexOfLastVodUpdatedTime);
				_item.lastSeriesUpdatedTime = _cursor.getLong(_cursorIndexOfLastSeriesUpdatedTime);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}
}
