package guide;

import app.guide.RoomDatabase;

/** The tables of a database, as its schema lists them. */
public final class TableTracker {
    public final RoomDatabase database;

    public final String[] tableNames;

    /**
     * Keeps the array itself; the names stay in the order given.
     */
    public TableTracker(RoomDatabase database, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
