package guide;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** SqlDatabase on the framework's SQLiteDatabase, which the schema code uses as delegate. */
public final class SqliteDb implements SqlDatabase {
    public final SQLiteDatabase delegate;

    public SqliteDb(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    @Override
    public Cursor query(String sql) {
        // Passes no bind arguments, so the SQL must be complete as given.
        return delegate.rawQuery(sql, null);
    }
}
