/*
 * Adapts the framework's SQLiteOpenHelper to the schema's OpenHelper. The Configuration supplies
 * the context, the file name and the OpenHelper, and the database version is read from that
 * OpenHelper's Callback. Each framework callback wraps the raw SQLiteDatabase in a fresh SqliteDb
 * and passes it to the matching OpenHelper method, so the schema code only ever sees the
 * SqlDatabase interface.
 */
package guide;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The framework open helper of one database file; it hands the framework's create, upgrade and
 * open calls on to the schema's OpenHelper.
 */
public final class DatabaseConfig extends SQLiteOpenHelper {
    public final Configuration configuration;

    public DatabaseConfig(Configuration configuration) {
        // The version given to the framework is the schema Callback's version; a file stored at a
        // lower version triggers onUpgrade.
        super(configuration.context, configuration.name, null, configuration.callback.delegate.version);
        this.configuration = configuration;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        configuration.callback.onCreate(new SqliteDb(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not passed on, because OpenHelper.onUpgrade drops every
        // table and creates them again whatever the versions are.
        configuration.callback.onUpgrade(new SqliteDb(db));
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        configuration.callback.onOpen(new SqliteDb(db));
    }

    public static final class Configuration {
        public final Context context;

        public final String name;

        public final OpenHelper callback;

        public Configuration(Context context, String name, OpenHelper callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }
}
