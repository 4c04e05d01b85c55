/*
 * Holds a SELECT and its argument values as Objects in one-based slots. The bind methods fill the
 * slots. When RoomDatabase.query passes this object to rawQueryWithFactory, newCursor binds the
 * slots to the compiled query. release clears every slot to null.
 */
package app.guide;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Arrays;

/**
 * A SELECT with its arguments kept by type (long, text or NULL); RoomDatabase.query binds them
 * to the compiled query when the cursor is made.
 */
public final class RoomSQLiteQuery implements SQLiteDatabase.CursorFactory {
    public final String sql;

    public final Object[] args;

    public RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        // Unbound slots stay null and are bound as SQL NULL.
        this.args = new Object[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    public void bindLong(int index, long value) {
        // SQL parameters count from 1, so index 1 fills args[0]; an index of 0 or above argCount
        // throws ArrayIndexOutOfBoundsException.
        args[index - 1] = value;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void release() {
        Arrays.fill(args, null);
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        for (int i = 0; i < args.length; i++) {
            // bindObjectToProgram picks the binding by runtime type: a Long binds as an integer, a
            // String as text, and null as NULL.
            DatabaseUtils.bindObjectToProgram(query, i + 1, args[i]);
        }
        return new SQLiteCursor(driver, editTable, query);
    }
}
