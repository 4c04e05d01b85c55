package app.guide;

/** The DAO's DELETE or UPDATE statement for one entity, bound by the DAO's bind. */
public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Unlike EntityInsertionAdapter, nothing here executes the bound statement.
     */
    public abstract void bind(SqlStatement stmt, T value);
}
