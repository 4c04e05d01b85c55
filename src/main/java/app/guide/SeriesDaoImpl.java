/*
 * Maps SeriesModel objects to and from rows of the SeriesModel table, where every row carries the
 * connection id it belongs to and every read filters on it. Write statements are built once in the
 * constructor against the shared __db handle and kept in fields. deleteByConnection shows their
 * use: acquire the shared statement, bind the arguments, execute, then release it. The four reader
 * methods each bind their filters into a one-off query, walk the cursor and copy all twenty-two
 * columns into fresh models. Flags are stored as 1 or 0 and read back as nonzero tests. replaceAll
 * and deleteByConnection wrap their work in a begin, mark-successful, end sequence on __db, with
 * the end step in a finally block.
 */
package app.guide;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends SeriesDao: replaceAll reuses the base body through super, while the other overridden
 * methods run their SQL directly against __db.
 */
public final class SeriesDaoImpl extends SeriesDao {
  /**
   * Database handle shared by every query, transaction and statement in this class; each statement
   * object built in the constructor is tied to this same handle.
   */
  public final RoomDatabase __db;

  /**
   * Insert template for one SeriesModel; its bind method fills the twenty-two placeholders in the
   * same order as the column list in createQuery, so a column added or moved must change in both
   * places and in every reader below.
   */
  public final EntityInsertionAdapter<SeriesModel> __insertionAdapterOfSeriesModel;

  /**
   * Reusable delete for one connection's rows, created once and borrowed per call by
   * deleteByConnection through acquire and release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByConnection;

  /**
   * Reusable favourite update whose three placeholders take, in order, the new flag value, the
   * connection id and the series id.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateFavourite;

  public SeriesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the SQL text from createQuery with a bind method that copies one model's
    // fields into that text's placeholders.
    this.__insertionAdapterOfSeriesModel = new EntityInsertionAdapter<SeriesModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of 0 for the uid, so a model whose uid is still 0 is not
        // stored with a literal 0 key; e.g. uid 0 binds NULL, uid 42 binds 42. OR ABORT makes a
        // constraint clash fail this statement with an error rather than replace or skip the row.
        return "INSERT OR ABORT INTO `SeriesModel`(`uid`,`connection_id`,`category_id`,`category_name`,`num`,`name`,`series_id`,`stream_icon`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`last_modified`,`rating`,`rating_5based`,`backdrop_image`,`youtube_trailer`,`episode_run_time`,`parental_control`,`favourite`,`default_category_index`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 22 positionally from one model, in the exact order of the column
      // list in the INSERT text.
      @Override
      public void bind(SqlStatement stmt, SeriesModel value) {
        // Position 1 is the value nullif inspects, so a 0 here turns into NULL in the stored row.
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.connectionId);
        // Each text field takes an explicit bindNull branch, so a null field is stored as SQL NULL
        // rather than handed to bindString; the same pattern repeats for every String column up to
        // position 19.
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
        // num is bound as a number with no null branch, as are connection id, both ratings and the
        // default category index.
        stmt.bindLong(5, value.num);
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        if (value.seriesId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.seriesId);
        }
        if (value.streamIcon == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.streamIcon);
        }
        if (value.plot == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.plot);
        }
        if (value.cast == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.cast);
        }
        if (value.director == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.director);
        }
        if (value.genre == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.genre);
        }
        if (value.releaseDate == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.releaseDate);
        }
        if (value.lastModified == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.lastModified);
        }
        // Positions 15 and 16 take the two ratings through their getters, while the readers in
        // this class assign the rating fields directly from getInt.
        stmt.bindLong(15, value.getRating());
        stmt.bindLong(16, value.getRating5Based());
        if (value.backdropImage == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.backdropImage);
        }
        if (value.youtubeTrailer == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.youtubeTrailer);
        }
        if (value.episodeRunTime == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.episodeRunTime);
        }
        // Booleans are stored as 1 for true and 0 for false; the readers turn any nonzero value
        // back into true, so a stored 2 would also read as true.
        final int _tmp = value.isParentalControl() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final int _tmp_1 = value.favourite ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        // The default category index must stay at position 22 to line up with the last column
        // named in the INSERT list.
        stmt.bindLong(22, value.getDefaultCategoryIndex());
      }
    };
    new EntityDeletionOrUpdateAdapter<SeriesModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SeriesModel` SET `uid` = ?,`connection_id` = ?,`category_id` = ?,`category_name` = ?,`num` = ?,`name` = ?,`series_id` = ?,`stream_icon` = ?,`plot` = ?,`cast` = ?,`director` = ?,`genre` = ?,`releaseDate` = ?,`last_modified` = ?,`rating` = ?,`rating_5based` = ?,`backdrop_image` = ?,`youtube_trailer` = ?,`episode_run_time` = ?,`parental_control` = ?,`favourite` = ?,`default_category_index` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SqlStatement stmt, SeriesModel value) {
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
        if (value.seriesId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.seriesId);
        }
        if (value.streamIcon == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.streamIcon);
        }
        if (value.plot == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.plot);
        }
        if (value.cast == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.cast);
        }
        if (value.director == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.director);
        }
        if (value.genre == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.genre);
        }
        if (value.releaseDate == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.releaseDate);
        }
        if (value.lastModified == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.lastModified);
        }
        stmt.bindLong(15, value.getRating());
        stmt.bindLong(16, value.getRating5Based());
        if (value.backdropImage == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.backdropImage);
        }
        if (value.youtubeTrailer == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.youtubeTrailer);
        }
        if (value.episodeRunTime == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.episodeRunTime);
        }
        final int _tmp = value.isParentalControl() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final int _tmp_1 = value.favourite ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        stmt.bindLong(22, value.getDefaultCategoryIndex());
        stmt.bindLong(23, value.uid);
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM SeriesModel";
      }
    };
    // The connection id is matched with LIKE, which compares text forms: binding 7 matches rows
    // whose connection_id is 7 but not 17 or 70, since the bound number carries no % or _.
    this.__preparedStmtOfDeleteByConnection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE From SeriesModel WHERE connection_id LIKE ?";
      }
    };
    this.__preparedStmtOfUpdateFavourite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // E.g. binding 1, 3 and "abc" sets favourite to 1 only on the row whose connection_id is 3
        // and whose series_id is "abc"; a row matching just one of the two ids is left alone.
        return "UPDATE SeriesModel SET favourite = ? WHERE connection_id = ? AND series_id = ?";
      }
    };
  }

  /**
   * Runs the inherited replaceAll inside one transaction on __db, so every write the base method
   * makes for this list and connection falls within that single begin and end pair.
   */
  @Override
  public void replaceAll(final List<SeriesModel> series, final long connectionId) {
    __db.beginTransaction();
    try {
      super.replaceAll(series, connectionId);
      // Reached only when super.replaceAll returns normally; an exception jumps straight to
      // finally with the transaction left unmarked.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the normal and the exception path, so the transaction begun above is ended
      // before the method leaves.
      __db.endTransaction();
    }
  }

  /**
   * Returns the rows of one connection whose name matches the given LIKE pattern. The pattern is
   * bound unchanged, so callers supply their own wildcards: "%news%" finds "Evening News", since
   * SQLite LIKE ignores ASCII case, while plain "news" matches only a name equal to it apart from
   * case.
   */
  @Override
  public List<SeriesModel> searchByName(final long connectionId, final String query) {
    final String _sql = "SELECT * From SeriesModel WHERE name LIKE ? AND connection_id = ?";
    // The 2 is the number of placeholders in the SQL, matching the two bindings that follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null query binds NULL, and name LIKE NULL is never true, so the call returns an empty list
    // rather than failing.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    // Index 2 is the connection_id placeholder, the second ? in the SQL text.
    _statement.bindLong(_argIndex, connectionId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once before the loop; getColumnIndexOrThrow raises
      // IllegalArgumentException if SELECT * no longer yields one of these names, instead of
      // reading from a wrong index.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSeriesId = _cursor.getColumnIndexOrThrow("series_id");
      final int _cursorIndexOfStreamIcon = _cursor.getColumnIndexOrThrow("stream_icon");
      final int _cursorIndexOfPlot = _cursor.getColumnIndexOrThrow("plot");
      final int _cursorIndexOfCast = _cursor.getColumnIndexOrThrow("cast");
      final int _cursorIndexOfDirector = _cursor.getColumnIndexOrThrow("director");
      final int _cursorIndexOfGenre = _cursor.getColumnIndexOrThrow("genre");
      final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("releaseDate");
      final int _cursorIndexOfLastModified = _cursor.getColumnIndexOrThrow("last_modified");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
      final int _cursorIndexOfRating5Based = _cursor.getColumnIndexOrThrow("rating_5based");
      final int _cursorIndexOfBackdropImage = _cursor.getColumnIndexOrThrow("backdrop_image");
      final int _cursorIndexOfYoutubeTrailer = _cursor.getColumnIndexOrThrow("youtube_trailer");
      final int _cursorIndexOfEpisodeRunTime = _cursor.getColumnIndexOrThrow("episode_run_time");
      final int _cursorIndexOfParentalControl = _cursor.getColumnIndexOrThrow("parental_control");
      final int _cursorIndexOfFavourite = _cursor.getColumnIndexOrThrow("favourite");
      final int _cursorIndexOfDefaultCategoryIndex = _cursor.getColumnIndexOrThrow("default_category_index");
      // Presized from the row count so the loop never grows the list; no match gives an empty
      // list, not null.
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and ends
      // when it returns false.
      while (_cursor.moveToNext()) {
        final SeriesModel _item;
        _item = new SeriesModel();
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.connectionId = _cursor.getLong(_cursorIndexOfConnectionId);
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.num = _cursor.getLong(_cursorIndexOfNum);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.seriesId = _cursor.getString(_cursorIndexOfSeriesId);
        _item.streamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        _item.plot = _cursor.getString(_cursorIndexOfPlot);
        _item.cast = _cursor.getString(_cursorIndexOfCast);
        _item.director = _cursor.getString(_cursorIndexOfDirector);
        _item.genre = _cursor.getString(_cursorIndexOfGenre);
        _item.releaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        _item.lastModified = _cursor.getString(_cursorIndexOfLastModified);
        // Both ratings are read back with getInt, the same call used for the two flags below.
        _item.rating = _cursor.getInt(_cursorIndexOfRating);
        _item.rating5Based = _cursor.getInt(_cursorIndexOfRating5Based);
        _item.backdropImage = _cursor.getString(_cursorIndexOfBackdropImage);
        _item.youtubeTrailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
        _item.episodeRunTime = _cursor.getString(_cursorIndexOfEpisodeRunTime);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
        // The flag comes back as an int and becomes true for any nonzero value, the inverse of the
        // 1 or 0 written by the insert bind.
        _item.parentalControl = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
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

  /**
   * Removes every row of one connection inside its own transaction, borrowing the shared delete
   * statement and handing it back in finally.
   */
  @Override
  public void deleteByConnection(final long connectionId) {
    // Acquired before the transaction begins and released only after it ends, so the statement
    // stays held for the whole transactional window.
    final SqlStatement _stmt = __preparedStmtOfDeleteByConnection.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The id is bound as a number into the LIKE test; because no wildcard is added, only an
      // identical id matches.
      _stmt.bindLong(_argIndex, connectionId);
      ((FrameworkSQLiteStatement) _stmt).executeUpdateDelete();
      // Marked only after the delete has executed; if the delete throws, endTransaction still runs
      // but without this mark.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the shared statement is handed back only once the
      // transaction is over.
      __preparedStmtOfDeleteByConnection.release(_stmt);
    }
  }

  /**
   * Returns every series stored for one connection, in the order the store yields since the SQL
   * has no ORDER BY; an unknown connection id gives an empty list.
   */
  @Override
  public List<SeriesModel> getByConnection(final long connectionId) {
    // connection_id is compared with = here, unlike the LIKE used by deleteByConnection.
    final String _sql = "SELECT * From SeriesModel WHERE connection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSeriesId = _cursor.getColumnIndexOrThrow("series_id");
      final int _cursorIndexOfStreamIcon = _cursor.getColumnIndexOrThrow("stream_icon");
      final int _cursorIndexOfPlot = _cursor.getColumnIndexOrThrow("plot");
      final int _cursorIndexOfCast = _cursor.getColumnIndexOrThrow("cast");
      final int _cursorIndexOfDirector = _cursor.getColumnIndexOrThrow("director");
      final int _cursorIndexOfGenre = _cursor.getColumnIndexOrThrow("genre");
      final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("releaseDate");
      final int _cursorIndexOfLastModified = _cursor.getColumnIndexOrThrow("last_modified");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
      final int _cursorIndexOfRating5Based = _cursor.getColumnIndexOrThrow("rating_5based");
      final int _cursorIndexOfBackdropImage = _cursor.getColumnIndexOrThrow("backdrop_image");
      final int _cursorIndexOfYoutubeTrailer = _cursor.getColumnIndexOrThrow("youtube_trailer");
      final int _cursorIndexOfEpisodeRunTime = _cursor.getColumnIndexOrThrow("episode_run_time");
      final int _cursorIndexOfParentalControl = _cursor.getColumnIndexOrThrow("parental_control");
      final int _cursorIndexOfFavourite = _cursor.getColumnIndexOrThrow("favourite");
      final int _cursorIndexOfDefaultCategoryIndex = _cursor.getColumnIndexOrThrow("default_category_index");
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      // The per-row copy below repeats the mapping used in searchByName, so a column change to
      // SeriesModel has to be made in each reader, in the insert bind and in
      // __entityCursorConverter_appGuideSeriesModel.
      while (_cursor.moveToNext()) {
        final SeriesModel _item;
        _item = new SeriesModel();
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.connectionId = _cursor.getLong(_cursorIndexOfConnectionId);
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.num = _cursor.getLong(_cursorIndexOfNum);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.seriesId = _cursor.getString(_cursorIndexOfSeriesId);
        _item.streamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        _item.plot = _cursor.getString(_cursorIndexOfPlot);
        _item.cast = _cursor.getString(_cursorIndexOfCast);
        _item.director = _cursor.getString(_cursorIndexOfDirector);
        _item.genre = _cursor.getString(_cursorIndexOfGenre);
        _item.releaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        _item.lastModified = _cursor.getString(_cursorIndexOfLastModified);
        _item.rating = _cursor.getInt(_cursorIndexOfRating);
        _item.rating5Based = _cursor.getInt(_cursorIndexOfRating5Based);
        _item.backdropImage = _cursor.getString(_cursorIndexOfBackdropImage);
        _item.youtubeTrailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
        _item.episodeRunTime = _cursor.getString(_cursorIndexOfEpisodeRunTime);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
        _item.parentalControl = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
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

  /**
   * Returns the rows of one connection whose favourite flag is set; only the connection id is a
   * parameter, since the favourite test is written into the SQL.
   */
  @Override
  public List<SeriesModel> getFavourites(final long connectionId) {
    // The literal '1' is compared with the value the insert bind writes for a true favourite; rows
    // written with favourite false hold 0 and are left out.
    final String _sql = "SELECT * FROM SeriesModel WHERE connection_id =? AND favourite = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The SQL has a single placeholder, so the connection id goes to index 1.
    _statement.bindLong(_argIndex, connectionId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSeriesId = _cursor.getColumnIndexOrThrow("series_id");
      final int _cursorIndexOfStreamIcon = _cursor.getColumnIndexOrThrow("stream_icon");
      final int _cursorIndexOfPlot = _cursor.getColumnIndexOrThrow("plot");
      final int _cursorIndexOfCast = _cursor.getColumnIndexOrThrow("cast");
      final int _cursorIndexOfDirector = _cursor.getColumnIndexOrThrow("director");
      final int _cursorIndexOfGenre = _cursor.getColumnIndexOrThrow("genre");
      final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("releaseDate");
      final int _cursorIndexOfLastModified = _cursor.getColumnIndexOrThrow("last_modified");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
      final int _cursorIndexOfRating5Based = _cursor.getColumnIndexOrThrow("rating_5based");
      final int _cursorIndexOfBackdropImage = _cursor.getColumnIndexOrThrow("backdrop_image");
      final int _cursorIndexOfYoutubeTrailer = _cursor.getColumnIndexOrThrow("youtube_trailer");
      final int _cursorIndexOfEpisodeRunTime = _cursor.getColumnIndexOrThrow("episode_run_time");
      final int _cursorIndexOfParentalControl = _cursor.getColumnIndexOrThrow("parental_control");
      final int _cursorIndexOfFavourite = _cursor.getColumnIndexOrThrow("favourite");
      final int _cursorIndexOfDefaultCategoryIndex = _cursor.getColumnIndexOrThrow("default_category_index");
      // As in the other readers, the list is sized from the cursor's row count and holds one new
      // model per matching row.
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SeriesModel _item;
        _item = new SeriesModel();
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.connectionId = _cursor.getLong(_cursorIndexOfConnectionId);
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.num = _cursor.getLong(_cursorIndexOfNum);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.seriesId = _cursor.getString(_cursorIndexOfSeriesId);
        _item.streamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        _item.plot = _cursor.getString(_cursorIndexOfPlot);
        _item.cast = _cursor.getString(_cursorIndexOfCast);
        _item.director = _cursor.getString(_cursorIndexOfDirector);
        _item.genre = _cursor.getString(_cursorIndexOfGenre);
        _item.releaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        _item.lastModified = _cursor.getString(_cursorIndexOfLastModified);
        _item.rating = _cursor.getInt(_cursorIndexOfRating);
        _item.rating5Based = _cursor.getInt(_cursorIndexOfRating5Based);
        _item.backdropImage = _cursor.getString(_cursorIndexOfBackdropImage);
        _item.youtubeTrailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
        _item.episodeRunTime = _cursor.getString(_cursorIndexOfEpisodeRunTime);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
        _item.parentalControl = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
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

  /**
   * Returns one connection's series in a category, matching category_id with LIKE: id "12" finds
   * only rows whose category_id is "12" apart from ASCII case, while an id holding % or _ acts as
   * a pattern.
   */
  @Override
  public List<SeriesModel> getByCategory(final long connectionId, final String categoryId) {
    final String _sql = "SELECT * From SeriesModel WHERE category_id LIKE ? AND connection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null categoryId binds NULL, which LIKE never matches, so the call returns an empty list;
    // rows whose category_id is NULL are likewise never returned.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Index 2 binds connection_id, the second placeholder in the SQL.
    _argIndex = 2;
    _statement.bindLong(_argIndex, connectionId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSeriesId = _cursor.getColumnIndexOrThrow("series_id");
      final int _cursorIndexOfStreamIcon = _cursor.getColumnIndexOrThrow("stream_icon");
      final int _cursorIndexOfPlot = _cursor.getColumnIndexOrThrow("plot");
      final int _cursorIndexOfCast = _cursor.getColumnIndexOrThrow("cast");
      final int _cursorIndexOfDirector = _cursor.getColumnIndexOrThrow("director");
      final int _cursorIndexOfGenre = _cursor.getColumnIndexOrThrow("genre");
      final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("releaseDate");
      final int _cursorIndexOfLastModified = _cursor.getColumnIndexOrThrow("last_modified");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
      final int _cursorIndexOfRating5Based = _cursor.getColumnIndexOrThrow("rating_5based");
      final int _cursorIndexOfBackdropImage = _cursor.getColumnIndexOrThrow("backdrop_image");
      final int _cursorIndexOfYoutubeTrailer = _cursor.getColumnIndexOrThrow("youtube_trailer");
      final int _cursorIndexOfEpisodeRunTime = _cursor.getColumnIndexOrThrow("episode_run_time");
      final int _cursorIndexOfParentalControl = _cursor.getColumnIndexOrThrow("parental_control");
      final int _cursorIndexOfFavourite = _cursor.getColumnIndexOrThrow("favourite");
      final int _cursorIndexOfDefaultCategoryIndex = _cursor.getColumnIndexOrThrow("default_category_index");
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      // Each matching row becomes a new SeriesModel with all twenty-two fields copied, flags
      // decoded by the nonzero test.
      while (_cursor.moveToNext()) {
        final SeriesModel _item;
        _item = new SeriesModel();
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.connectionId = _cursor.getLong(_cursorIndexOfConnectionId);
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.num = _cursor.getLong(_cursorIndexOfNum);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.seriesId = _cursor.getString(_cursorIndexOfSeriesId);
        _item.streamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        _item.plot = _cursor.getString(_cursorIndexOfPlot);
        _item.cast = _cursor.getString(_cursorIndexOfCast);
        _item.director = _cursor.getString(_cursorIndexOfDirector);
        _item.genre = _cursor.getString(_cursorIndexOfGenre);
        _item.releaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        _item.lastModified = _cursor.getString(_cursorIndexOfLastModified);
        _item.rating = _cursor.getInt(_cursorIndexOfRating);
        _item.rating5Based = _cursor.getInt(_cursorIndexOfRating5Based);
        _item.backdropImage = _cursor.getString(_cursorIndexOfBackdropImage);
        _item.youtubeTrailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
        _item.episodeRunTime = _cursor.getString(_cursorIndexOfEpisodeRunTime);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
        _item.parentalControl = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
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

  /**
   * Builds one SeriesModel from the cursor's current row without moving the cursor, and accepts
   * cursors that carry only some of the columns.
   */
  public final SeriesModel __entityCursorConverter_appGuideSeriesModel(final Cursor cursor) {
    // getColumnIndex returns -1 for a missing column instead of throwing, which lets partial
    // projections through.
    final int _cursorIndexOfUid = cursor.getColumnIndex("uid");
    final int _cursorIndexOfConnectionId = cursor.getColumnIndex("connection_id");
    final int _cursorIndexOfCategoryId = cursor.getColumnIndex("category_id");
    final int _cursorIndexOfCategoryName = cursor.getColumnIndex("category_name");
    final int _cursorIndexOfNum = cursor.getColumnIndex("num");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfSeriesId = cursor.getColumnIndex("series_id");
    final int _cursorIndexOfStreamIcon = cursor.getColumnIndex("stream_icon");
    final int _cursorIndexOfPlot = cursor.getColumnIndex("plot");
    final int _cursorIndexOfCast = cursor.getColumnIndex("cast");
    final int _cursorIndexOfDirector = cursor.getColumnIndex("director");
    final int _cursorIndexOfGenre = cursor.getColumnIndex("genre");
    final int _cursorIndexOfReleaseDate = cursor.getColumnIndex("releaseDate");
    final int _cursorIndexOfLastModified = cursor.getColumnIndex("last_modified");
    final int _cursorIndexOfRating = cursor.getColumnIndex("rating");
    final int _cursorIndexOfRating5Based = cursor.getColumnIndex("rating_5based");
    final int _cursorIndexOfBackdropImage = cursor.getColumnIndex("backdrop_image");
    final int _cursorIndexOfYoutubeTrailer = cursor.getColumnIndex("youtube_trailer");
    final int _cursorIndexOfEpisodeRunTime = cursor.getColumnIndex("episode_run_time");
    final int _cursorIndexOfParentalControl = cursor.getColumnIndex("parental_control");
    final int _cursorIndexOfFavourite = cursor.getColumnIndex("favourite");
    final int _cursorIndexOfDefaultCategoryIndex = cursor.getColumnIndex("default_category_index");
    // Fields whose column is missing keep whatever value a new SeriesModel starts with; e.g. a
    // cursor holding only uid and name yields a model with just those two set from the row.
    final SeriesModel _item = new SeriesModel();
    // -1 is Cursor's not-found index; every column below is guarded the same way, so a missing one
    // is skipped, not read.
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
    if (_cursorIndexOfSeriesId != -1) {
      _item.seriesId = cursor.getString(_cursorIndexOfSeriesId);
    }
    if (_cursorIndexOfStreamIcon != -1) {
      _item.streamIcon = cursor.getString(_cursorIndexOfStreamIcon);
    }
    if (_cursorIndexOfPlot != -1) {
      _item.plot = cursor.getString(_cursorIndexOfPlot);
    }
    if (_cursorIndexOfCast != -1) {
      _item.cast = cursor.getString(_cursorIndexOfCast);
    }
    if (_cursorIndexOfDirector != -1) {
      _item.director = cursor.getString(_cursorIndexOfDirector);
    }
    if (_cursorIndexOfGenre != -1) {
      _item.genre = cursor.getString(_cursorIndexOfGenre);
    }
    if (_cursorIndexOfReleaseDate != -1) {
      _item.releaseDate = cursor.getString(_cursorIndexOfReleaseDate);
    }
    if (_cursorIndexOfLastModified != -1) {
      _item.lastModified = cursor.getString(_cursorIndexOfLastModified);
    }
    // Ratings are decoded with getInt as in the readers, but only when the rating column is
    // present.
    if (_cursorIndexOfRating != -1) {
      _item.rating = cursor.getInt(_cursorIndexOfRating);
    }
    if (_cursorIndexOfRating5Based != -1) {
      _item.rating5Based = cursor.getInt(_cursorIndexOfRating5Based);
    }
    if (_cursorIndexOfBackdropImage != -1) {
      _item.backdropImage = cursor.getString(_cursorIndexOfBackdropImage);
    }
    if (_cursorIndexOfYoutubeTrailer != -1) {
      _item.youtubeTrailer = cursor.getString(_cursorIndexOfYoutubeTrailer);
    }
    if (_cursorIndexOfEpisodeRunTime != -1) {
      _item.episodeRunTime = cursor.getString(_cursorIndexOfEpisodeRunTime);
    }
    // The flag is decoded as in the readers, nonzero meaning true, and only when the column
    // exists; otherwise the model's starting value stays.
    if (_cursorIndexOfParentalControl != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfParentalControl);
      _item.parentalControl = _tmp != 0;
    }
    if (_cursorIndexOfFavourite != -1) {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfFavourite);
      _item.favourite = _tmp_1 != 0;
    }
    if (_cursorIndexOfDefaultCategoryIndex != -1) {
      _item.defaultCategoryIndex = cursor.getLong(_cursorIndexOfDefaultCategoryIndex);
    }
    // The cursor stays open and on the same row; closing it is left to whoever passed it in.
    return _item;
  }
}
