package app.guide;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import guide.DatabaseConfig;
import guide.DatabaseSettings;
import guide.TableTracker;

/**
 * Base of the Room-style database: init builds the open helper from the subclass's schema, and
 * the DAOs run their queries, statements and transactions through it on the writable database.
 */
public abstract class RoomDatabase {
    public DatabaseConfig openHelper;

    public TableTracker invalidationTracker;

    public abstract DatabaseConfig createOpenHelper(DatabaseSettings config);

    public abstract TableTracker createInvalidationTracker();

    public void init(DatabaseSettings config) {
        // init must run before any query; until then openHelper is null and every call throws
        // NullPointerException.
        openHelper = createOpenHelper(config);
        invalidationTracker = createInvalidationTracker();
    }

    // Opens the database on first use: onCreate on a new file, else validation (see OpenHelper).
    public SQLiteDatabase getDatabase() {
        // Every call, reads included, goes through the writable database.
        return openHelper.getWritableDatabase();
    }

    public Cursor query(RoomSQLiteQuery query) {
        // The query is its own cursor factory, so its newCursor binds the stored arguments.
        return getDatabase().rawQueryWithFactory(query, query.sql, null, null);
    }

    public FrameworkSQLiteStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(getDatabase().compileStatement(sql));
    }

    public void beginTransaction() {
        // These three calls pair up on one thread. If setTransactionSuccessful is skipped,
        // endTransaction rolls the transaction back.
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }
}
