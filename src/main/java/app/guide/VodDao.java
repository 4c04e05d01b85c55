/*
 * Stores and reads VodModel rows in a SQLite table through Room, with each row keyed by uid and
 * grouped by connection_id. The constructor prepares the SQL once. That covers an eighteen-column
 * insert adapter, an update adapter keyed by uid, and shared statements for deleting by connection
 * and for setting the favourite flag. Each read method acquires a pooled RoomSQLiteQuery and binds
 * the connection id plus any text filter. It then copies every cursor row into a new VodModel and,
 * in a finally block, closes the cursor and releases the query. replaceAll and deleteByConnection
 * run inside a database transaction, so a failure leaves the table as it was before the call.
 */
package app.guide;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the VodBaseDao methods with concrete SQL for the VodModel table, and wraps the
 * inherited replaceAll in a transaction.
 */
public final class VodDao extends VodBaseDao {
    /**
     * The database that runs every query here; its beginTransaction, setTransactionSuccessful and
     * endTransaction calls bracket the multi-row writes.
     */
    public final RoomDatabase database;
    /**
     * Insert adapter built in the constructor. Its statement takes eighteen parameters in the same
     * order as the column list of its INSERT.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Shared delete statement reused across deleteByConnection calls. Each call acquires it, binds
     * parameter 1, and releases it in a finally block so later calls can reuse it.
     */
    public final SharedSQLiteStatement deleteByConnectionStatement;
    /**
     * Shared favourite update whose placeholders bind in this order: favourite, connection_id,
     * stream_id. getFavourites selects favourite = '1', which matches the 1/0 encoding the
     * adapters below write.
     */
    public final SharedSQLiteStatement updateFavouriteStatement;

    /**
     * Builds all statement holders against the same database, so they share its connection and its
     * transactions.
     */
    public VodDao(RoomDatabase appDatabase) {
        this.database = appDatabase;
        // Insert adapter: bind copies one VodModel into the eighteen placeholders, and createQuery
        // supplies the matching INSERT text.
        this.insertAdapter = new EntityInsertionAdapter(appDatabase) {
            @Override
            public void bind(SqlStatement supportSQLiteStatement, Object obj) {
                // The adapter receives plain Objects, so passing anything other than a VodModel
                // fails here with a ClassCastException.
                VodModel vodModel = (VodModel) obj;
                // Bind indices follow the column list in createQuery, from uid at 1 to
                // default_category_index at 18. Moving or adding a column there means renumbering
                // every bind below, and doing the same in the update adapter.
                supportSQLiteStatement.bindLong(1, vodModel.uid);
                supportSQLiteStatement.bindLong(2, vodModel.connectionId);
                // A missing text field is bound with bindNull, so the column holds SQL NULL, and
                // the readers' getString turns it back into null. The same null check repeats for
                // every nullable text column.
                if (vodModel.categoryId == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, vodModel.categoryId);
                }
                if (vodModel.categoryName == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, vodModel.categoryName);
                }
                supportSQLiteStatement.bindLong(5, vodModel.num);
                if (vodModel.name == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, vodModel.name);
                }
                if (vodModel.streamType == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, vodModel.streamType);
                }
                if (vodModel.streamId == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, vodModel.streamId);
                }
                if (vodModel.streamIcon == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, vodModel.streamIcon);
                }
                // bindLong widens whatever the two rating getters return, while the query methods
                // read these columns back with getInt.
                supportSQLiteStatement.bindLong(10, vodModel.getRating());
                supportSQLiteStatement.bindLong(11, vodModel.getRating5Based());
                if (vodModel.added == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, vodModel.added);
                }
                if (vodModel.customSid == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, vodModel.customSid);
                }
                if (vodModel.containerExtension == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, vodModel.containerExtension);
                }
                if (vodModel.directSource == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, vodModel.directSource);
                }
                // Booleans are stored as 1 or 0. The readers treat any nonzero integer as true.
                supportSQLiteStatement.bindLong(16, vodModel.isParentalControl() ? 1 : 0);
                supportSQLiteStatement.bindLong(17, vodModel.favourite ? 1 : 0);
                supportSQLiteStatement.bindLong(18, vodModel.getDefaultCategoryIndex());
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns a uid of 0 into NULL while any other value passes through
                // unchanged: uid 7 is inserted as 7, uid 0 as NULL. If uid is the table's integer
                // primary key, the NULL lets SQLite assign the key. OR ABORT makes a constraint
                // clash, such as a duplicate uid, throw and undo only this statement.
                return "INSERT OR ABORT INTO `VodModel`(`uid`,`connection_id`,`category_id`,`category_name`,`num`,`name`,`stream_type`,`stream_id`,`stream_icon`,`rating`,`rating_5based`,`added`,`custom_sid`,`container_extension`,`direct_source`,`parental_control`,`favourite`,`default_category_index`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new EntityDeletionOrUpdateAdapter(appDatabase) {
            @Override
            public void bind(SqlStatement supportSQLiteStatement, Object obj) {
                // Same cast and the same eighteen bind positions as the insert adapter, so both
                // must change together.
                VodModel vodModel = (VodModel) obj;
                supportSQLiteStatement.bindLong(1, vodModel.uid);
                supportSQLiteStatement.bindLong(2, vodModel.connectionId);
                if (vodModel.categoryId == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, vodModel.categoryId);
                }
                if (vodModel.categoryName == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, vodModel.categoryName);
                }
                supportSQLiteStatement.bindLong(5, vodModel.num);
                if (vodModel.name == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, vodModel.name);
                }
                if (vodModel.streamType == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, vodModel.streamType);
                }
                if (vodModel.streamId == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, vodModel.streamId);
                }
                if (vodModel.streamIcon == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, vodModel.streamIcon);
                }
                supportSQLiteStatement.bindLong(10, vodModel.getRating());
                supportSQLiteStatement.bindLong(11, vodModel.getRating5Based());
                if (vodModel.added == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, vodModel.added);
                }
                if (vodModel.customSid == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, vodModel.customSid);
                }
                if (vodModel.containerExtension == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, vodModel.containerExtension);
                }
                if (vodModel.directSource == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, vodModel.directSource);
                }
                supportSQLiteStatement.bindLong(16, vodModel.isParentalControl() ? 1 : 0);
                supportSQLiteStatement.bindLong(17, vodModel.favourite ? 1 : 0);
                supportSQLiteStatement.bindLong(18, vodModel.getDefaultCategoryIndex());
                // Parameter 19 is the WHERE uid, so the row is found by the model's uid. Parameter
                // 1 writes that same uid back, which leaves the key unchanged.
                supportSQLiteStatement.bindLong(19, vodModel.uid);
            }

            @Override
            public String createQuery() {
                // A model whose uid matches no row updates nothing. OR ABORT makes a constraint
                // violation throw and undo only this one statement.
                return "UPDATE OR ABORT `VodModel` SET `uid` = ?,`connection_id` = ?,`category_id` = ?,`category_name` = ?,`num` = ?,`name` = ?,`stream_type` = ?,`stream_id` = ?,`stream_icon` = ?,`rating` = ?,`rating_5based` = ?,`added` = ?,`custom_sid` = ?,`container_extension` = ?,`direct_source` = ?,`parental_control` = ?,`favourite` = ?,`default_category_index` = ? WHERE `uid` = ?";
            }
        };
        new SharedSQLiteStatement(appDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM VodModel";
            }
        };
        this.deleteByConnectionStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            public String createQuery() {
                // connection_id is compared with LIKE against a bound integer, and SQLite converts
                // both sides to text first. Binding 12 therefore matches only rows whose
                // connection_id reads as 12, because digits and a minus sign are not LIKE
                // wildcards.
                return "DELETE From VodModel WHERE connection_id LIKE ?";
            }
        };
        this.updateFavouriteStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE VodModel SET favourite = ? WHERE connection_id = ? AND stream_id = ?";
            }
        };
    }

    /**
     * The base replaceAll is wrapped in one transaction, so if it throws part way the database
     * keeps the rows it had before instead of a half-replaced set. connectionId is passed through unchanged.
     */
    @Override
    public void replaceAll(List<VodModel> list, long connectionId) {
        this.database.beginTransaction();
        try {
            super.replaceAll(list, connectionId);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<VodModel> searchByName(long connectionId, String name) {
        // name is matched with LIKE, so the caller supplies any % or _ wildcards; a null name binds
        // NULL, and NULL LIKE anything matches no row, giving an empty list.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * From VodModel WHERE name LIKE ? AND connection_id = ?", 2);
        // The null check selects bindNull, so a null name reaches the query as SQL NULL rather
        // than as a String.
        if (name == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, name);
        }
        // connectionId goes to parameter 2 because the name pattern comes first in the SQL text.
        acquire.bindLong(2, connectionId);
        // Once the cursor exists, the finally block closes it and releases the pooled query
        // object. Neither may be used after that point.
        Cursor query = this.database.query(acquire);
        List<VodModel> arrayList;
        try {
            // Column positions are looked up once before the loop. getColumnIndexOrThrow raises
            // IllegalArgumentException if any of the eighteen names is missing from the result,
            // whereas fromCursor skips missing columns instead.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("uid");
            int columnIndexOrThrow1 = query.getColumnIndexOrThrow("connection_id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("category_id");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("category_name");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("num");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("name");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("stream_type");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("stream_id");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("stream_icon");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("rating");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("rating_5based");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("added");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("custom_sid");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("container_extension");
            int columnIndexOrThrow14 = query.getColumnIndexOrThrow("direct_source");
            int columnIndexOrThrow15 = query.getColumnIndexOrThrow("parental_control");
            int columnIndexOrThrow16 = query.getColumnIndexOrThrow("favourite");
            int columnIndexOrThrow17 = query.getColumnIndexOrThrow("default_category_index");
            // Presizing to getCount sets the list capacity to the number of rows. A query with no
            // matches returns an empty list, never null.
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Each row gets a new VodModel, so the returned objects share no state with each
                // other or with the cursor.
                VodModel vodModel = new VodModel();
                vodModel.uid = query.getLong(columnIndexOrThrow);
                vodModel.connectionId = query.getLong(columnIndexOrThrow1);
                // getString yields null for SQL NULL, which restores the nulls the adapters bound.
                vodModel.categoryId = query.getString(columnIndexOrThrow2);
                vodModel.categoryName = query.getString(columnIndexOrThrow3);
                vodModel.num = query.getLong(columnIndexOrThrow4);
                vodModel.name = query.getString(columnIndexOrThrow5);
                vodModel.streamType = query.getString(columnIndexOrThrow6);
                vodModel.streamId = query.getString(columnIndexOrThrow7);
                vodModel.streamIcon = query.getString(columnIndexOrThrow8);
                vodModel.rating = query.getInt(columnIndexOrThrow9);
                vodModel.rating5Based = query.getInt(columnIndexOrThrow10);
                vodModel.added = query.getString(columnIndexOrThrow11);
                vodModel.customSid = query.getString(columnIndexOrThrow12);
                vodModel.containerExtension = query.getString(columnIndexOrThrow13);
                vodModel.directSource = query.getString(columnIndexOrThrow14);
                // Any nonzero integer reads as true, mirroring the 1 or 0 the adapters write for
                // parental_control and favourite.
                vodModel.parentalControl = query.getInt(columnIndexOrThrow15) != 0;
                vodModel.favourite = query.getInt(columnIndexOrThrow16) != 0;
                vodModel.defaultCategoryIndex = query.getLong(columnIndexOrThrow17);
                arrayList.add(vodModel);
            }
        } finally {
            query.close();
            acquire.release();
        }
        return arrayList;
    }

    @Override
    public void deleteByConnection(long connectionId) {
        // The shared statement is acquired before the transaction starts and released only after
        // it ends, so it stays held for the whole delete.
        SqlStatement acquire = this.deleteByConnectionStatement.acquire();
        this.database.beginTransaction();
        try {
            // The single placeholder is the LIKE operand. See the statement text in the
            // constructor for how an integer matches there.
            acquire.bindLong(1, connectionId);
            ((FrameworkSQLiteStatement) acquire).execute();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByConnectionStatement.release(acquire);
        }
    }

    @Override
    public List<VodModel> getByConnection(long connectionId) {
        // Uses exact equality on connection_id, unlike the LIKE in the delete statement. A
        // connection with no rows gives an empty list.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * From VodModel WHERE connection_id = ?", 1);
        acquire.bindLong(1, connectionId);
        Cursor query = this.database.query(acquire);
        List<VodModel> arrayList;
        try {
            // Same eighteen-column mapping as searchByName. A change to the VodModel columns has
            // to be repeated in every copy, including fromCursor and both adapters.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("uid");
            int columnIndexOrThrow1 = query.getColumnIndexOrThrow("connection_id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("category_id");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("category_name");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("num");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("name");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("stream_type");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("stream_id");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("stream_icon");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("rating");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("rating_5based");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("added");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("custom_sid");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("container_extension");
            int columnIndexOrThrow14 = query.getColumnIndexOrThrow("direct_source");
            int columnIndexOrThrow15 = query.getColumnIndexOrThrow("parental_control");
            int columnIndexOrThrow16 = query.getColumnIndexOrThrow("favourite");
            int columnIndexOrThrow17 = query.getColumnIndexOrThrow("default_category_index");
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                VodModel vodModel = new VodModel();
                vodModel.uid = query.getLong(columnIndexOrThrow);
                vodModel.connectionId = query.getLong(columnIndexOrThrow1);
                vodModel.categoryId = query.getString(columnIndexOrThrow2);
                vodModel.categoryName = query.getString(columnIndexOrThrow3);
                vodModel.num = query.getLong(columnIndexOrThrow4);
                vodModel.name = query.getString(columnIndexOrThrow5);
                vodModel.streamType = query.getString(columnIndexOrThrow6);
                vodModel.streamId = query.getString(columnIndexOrThrow7);
                vodModel.streamIcon = query.getString(columnIndexOrThrow8);
                vodModel.rating = query.getInt(columnIndexOrThrow9);
                vodModel.rating5Based = query.getInt(columnIndexOrThrow10);
                vodModel.added = query.getString(columnIndexOrThrow11);
                vodModel.customSid = query.getString(columnIndexOrThrow12);
                vodModel.containerExtension = query.getString(columnIndexOrThrow13);
                vodModel.directSource = query.getString(columnIndexOrThrow14);
                vodModel.parentalControl = query.getInt(columnIndexOrThrow15) != 0;
                vodModel.favourite = query.getInt(columnIndexOrThrow16) != 0;
                vodModel.defaultCategoryIndex = query.getLong(columnIndexOrThrow17);
                arrayList.add(vodModel);
            }
        } finally {
            query.close();
            acquire.release();
        }
        return arrayList;
    }

    @Override
    public List<VodModel> getFavourites(long connectionId) {
        // The literal '1' is compared with the 1/0 values the adapters store. In SQLite, text '1'
        // equals integer 1 only when the column's declared affinity converts the text, so the
        // column type in the schema decides whether rows match.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM VodModel WHERE connection_id =? AND favourite = '1'", 1);
        // Only the connection id is bound; the favourite filter is fixed in the SQL text.
        acquire.bindLong(1, connectionId);
        Cursor query = this.database.query(acquire);
        List<VodModel> arrayList;
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("uid");
            int columnIndexOrThrow1 = query.getColumnIndexOrThrow("connection_id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("category_id");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("category_name");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("num");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("name");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("stream_type");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("stream_id");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("stream_icon");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("rating");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("rating_5based");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("added");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("custom_sid");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("container_extension");
            int columnIndexOrThrow14 = query.getColumnIndexOrThrow("direct_source");
            int columnIndexOrThrow15 = query.getColumnIndexOrThrow("parental_control");
            int columnIndexOrThrow16 = query.getColumnIndexOrThrow("favourite");
            int columnIndexOrThrow17 = query.getColumnIndexOrThrow("default_category_index");
            // An empty list results both when the connection has no favourites and when it has no
            // rows at all.
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                VodModel vodModel = new VodModel();
                vodModel.uid = query.getLong(columnIndexOrThrow);
                vodModel.connectionId = query.getLong(columnIndexOrThrow1);
                vodModel.categoryId = query.getString(columnIndexOrThrow2);
                vodModel.categoryName = query.getString(columnIndexOrThrow3);
                vodModel.num = query.getLong(columnIndexOrThrow4);
                vodModel.name = query.getString(columnIndexOrThrow5);
                vodModel.streamType = query.getString(columnIndexOrThrow6);
                vodModel.streamId = query.getString(columnIndexOrThrow7);
                vodModel.streamIcon = query.getString(columnIndexOrThrow8);
                vodModel.rating = query.getInt(columnIndexOrThrow9);
                vodModel.rating5Based = query.getInt(columnIndexOrThrow10);
                vodModel.added = query.getString(columnIndexOrThrow11);
                vodModel.customSid = query.getString(columnIndexOrThrow12);
                vodModel.containerExtension = query.getString(columnIndexOrThrow13);
                vodModel.directSource = query.getString(columnIndexOrThrow14);
                vodModel.parentalControl = query.getInt(columnIndexOrThrow15) != 0;
                vodModel.favourite = query.getInt(columnIndexOrThrow16) != 0;
                vodModel.defaultCategoryIndex = query.getLong(columnIndexOrThrow17);
                arrayList.add(vodModel);
            }
        } finally {
            query.close();
            acquire.release();
        }
        return arrayList;
    }

    @Override
    public List<VodModel> getByCategory(long connectionId, String categoryId) {
        // category_id is matched with LIKE, so a plain id matches itself case-insensitively for
        // ASCII letters and a caller may pass wildcards; null categoryId binds NULL and returns nothing.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * From VodModel WHERE category_id LIKE ? AND connection_id = ?", 2);
        // A null categoryId is bound as SQL NULL, so the pattern is never a Java null.
        if (categoryId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, categoryId);
        }
        // connectionId takes parameter 2 because the category pattern is parameter 1 in the SQL
        // text.
        acquire.bindLong(2, connectionId);
        Cursor query = this.database.query(acquire);
        List<VodModel> arrayList;
        try {
            // Same required-column lookup as the other list queries, so a result lacking any
            // column throws before any row is read.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("uid");
            int columnIndexOrThrow1 = query.getColumnIndexOrThrow("connection_id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("category_id");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("category_name");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("num");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("name");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("stream_type");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("stream_id");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("stream_icon");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("rating");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("rating_5based");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("added");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("custom_sid");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("container_extension");
            int columnIndexOrThrow14 = query.getColumnIndexOrThrow("direct_source");
            int columnIndexOrThrow15 = query.getColumnIndexOrThrow("parental_control");
            int columnIndexOrThrow16 = query.getColumnIndexOrThrow("favourite");
            int columnIndexOrThrow17 = query.getColumnIndexOrThrow("default_category_index");
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                VodModel vodModel = new VodModel();
                vodModel.uid = query.getLong(columnIndexOrThrow);
                vodModel.connectionId = query.getLong(columnIndexOrThrow1);
                vodModel.categoryId = query.getString(columnIndexOrThrow2);
                vodModel.categoryName = query.getString(columnIndexOrThrow3);
                vodModel.num = query.getLong(columnIndexOrThrow4);
                vodModel.name = query.getString(columnIndexOrThrow5);
                vodModel.streamType = query.getString(columnIndexOrThrow6);
                vodModel.streamId = query.getString(columnIndexOrThrow7);
                vodModel.streamIcon = query.getString(columnIndexOrThrow8);
                vodModel.rating = query.getInt(columnIndexOrThrow9);
                vodModel.rating5Based = query.getInt(columnIndexOrThrow10);
                vodModel.added = query.getString(columnIndexOrThrow11);
                vodModel.customSid = query.getString(columnIndexOrThrow12);
                vodModel.containerExtension = query.getString(columnIndexOrThrow13);
                vodModel.directSource = query.getString(columnIndexOrThrow14);
                vodModel.parentalControl = query.getInt(columnIndexOrThrow15) != 0;
                vodModel.favourite = query.getInt(columnIndexOrThrow16) != 0;
                vodModel.defaultCategoryIndex = query.getLong(columnIndexOrThrow17);
                arrayList.add(vodModel);
            }
        } finally {
            query.close();
            acquire.release();
        }
        return arrayList;
    }

    // Maps the columns present in the cursor; absent columns keep the model's defaults.
    public final VodModel fromCursor(Cursor cursor) {
        // getColumnIndex returns -1 for a missing column instead of throwing, so a cursor over
        // only some columns can still be mapped. The cursor is read at its current row and never
        // moved, so the caller must position it first.
        int columnIndex = cursor.getColumnIndex("uid");
        int columnIndex1 = cursor.getColumnIndex("connection_id");
        int columnIndex2 = cursor.getColumnIndex("category_id");
        int columnIndex3 = cursor.getColumnIndex("category_name");
        int columnIndex4 = cursor.getColumnIndex("num");
        int columnIndex5 = cursor.getColumnIndex("name");
        int columnIndex6 = cursor.getColumnIndex("stream_type");
        int columnIndex7 = cursor.getColumnIndex("stream_id");
        int columnIndex8 = cursor.getColumnIndex("stream_icon");
        int columnIndex9 = cursor.getColumnIndex("rating");
        int columnIndex10 = cursor.getColumnIndex("rating_5based");
        int columnIndex11 = cursor.getColumnIndex("added");
        int columnIndex12 = cursor.getColumnIndex("custom_sid");
        int columnIndex13 = cursor.getColumnIndex("container_extension");
        int columnIndex14 = cursor.getColumnIndex("direct_source");
        int columnIndex15 = cursor.getColumnIndex("parental_control");
        int columnIndex16 = cursor.getColumnIndex("favourite");
        int columnIndex17 = cursor.getColumnIndex("default_category_index");
        // The model is created after all lookups; each field below is assigned only when its
        // column index is not -1.
        VodModel vodModel = new VodModel();
        if (columnIndex != -1) {
            vodModel.uid = cursor.getLong(columnIndex);
        }
        if (columnIndex1 != -1) {
            vodModel.connectionId = cursor.getLong(columnIndex1);
        }
        if (columnIndex2 != -1) {
            vodModel.categoryId = cursor.getString(columnIndex2);
        }
        if (columnIndex3 != -1) {
            vodModel.categoryName = cursor.getString(columnIndex3);
        }
        if (columnIndex4 != -1) {
            vodModel.num = cursor.getLong(columnIndex4);
        }
        if (columnIndex5 != -1) {
            vodModel.name = cursor.getString(columnIndex5);
        }
        if (columnIndex6 != -1) {
            vodModel.streamType = cursor.getString(columnIndex6);
        }
        if (columnIndex7 != -1) {
            vodModel.streamId = cursor.getString(columnIndex7);
        }
        if (columnIndex8 != -1) {
            vodModel.streamIcon = cursor.getString(columnIndex8);
        }
        if (columnIndex9 != -1) {
            // rating and rating5Based are read with getInt, matching the list queries, so all
            // readers in this class produce the same values.
            vodModel.rating = cursor.getInt(columnIndex9);
        }
        if (columnIndex10 != -1) {
            vodModel.rating5Based = cursor.getInt(columnIndex10);
        }
        if (columnIndex11 != -1) {
            vodModel.added = cursor.getString(columnIndex11);
        }
        if (columnIndex12 != -1) {
            vodModel.customSid = cursor.getString(columnIndex12);
        }
        if (columnIndex13 != -1) {
            vodModel.containerExtension = cursor.getString(columnIndex13);
        }
        if (columnIndex14 != -1) {
            vodModel.directSource = cursor.getString(columnIndex14);
        }
        if (columnIndex15 != -1) {
            // Any nonzero value maps to true, matching the 1/0 written by the adapters.
            vodModel.parentalControl = cursor.getInt(columnIndex15) != 0;
        }
        if (columnIndex16 != -1) {
            vodModel.favourite = cursor.getInt(columnIndex16) != 0;
        }
        if (columnIndex17 != -1) {
            vodModel.defaultCategoryIndex = cursor.getLong(columnIndex17);
        }
        // A cursor with none of the eighteen columns still returns a model, with every field at
        // its constructor default.
        return vodModel;
    }
}
