package app.guide;

/** Inserts one entity with the DAO's INSERT statement, bound by the DAO's bind. */
public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SqlStatement stmt, T value);

    public final long insert(T entity) {
        final SqlStatement stmt = acquire();
        try {
            bind(stmt, entity);
            // Returns the new row id. The cast requires acquire to hand out a
            // FrameworkSQLiteStatement.
            return ((FrameworkSQLiteStatement) stmt).executeInsert();
        } finally {
            // Released even when bind or the insert throws, so the statement can be used again.
            release(stmt);
        }
    }
}
