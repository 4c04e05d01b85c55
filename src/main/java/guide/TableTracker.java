package guide;

import app.guide.AppDatabase2;

/** The tables of a database, as its schema lists them. */
public final class TableTracker {
    public final AppDatabase2 database;

    public final String[] tableNames;

    public TableTracker(AppDatabase2 database, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
