package app.guide;

/** A statement whose SQL a DAO gives in createQuery; acquire compiles it, release closes it. */
public abstract class SharedSQLiteStatement {
    /**
     * The database that compiles this statement's SQL on every acquire.
     */
    public final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Must give the same SQL on every call, since each acquire compiles it anew.
     */
    public abstract String createQuery();

    public SqlStatement acquire() {
        return database.compileStatement(createQuery());
    }

    /**
     * Only for a statement from acquire: any other SqlStatement fails the cast with
     * ClassCastException.
     */
    public void release(SqlStatement statement) {
        ((FrameworkSQLiteStatement) statement).delegate.close();
    }
}
