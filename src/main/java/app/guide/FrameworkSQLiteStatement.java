/*
 * Adapts SqlStatement to the framework's SQLiteStatement. Each bind is forwarded with the same
 * 1-based index. The execute methods are not part of SqlStatement, so callers cast to this class
 * to run a statement.
 */
package app.guide;

import android.database.sqlite.SQLiteStatement;

/** A compiled statement on the framework's SQLiteStatement, bound and then executed. */
public final class FrameworkSQLiteStatement implements SqlStatement {
    public final SQLiteStatement delegate;

    public FrameworkSQLiteStatement(SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    public void execute() {
        delegate.execute();
    }

    /**
     * Returns the number of rows changed.
     */
    public int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }

    /**
     * Returns the new row's id, or -1 if the insert fails.
     */
    public long executeInsert() {
        return delegate.executeInsert();
    }
}
