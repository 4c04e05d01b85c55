/*
 * Holds the single app database, created on the first getInstance call. The constructor builds
 * AppDatabase_Impl on the application context and also publishes it as AppDatabase.instance.
 * Beside the DAOs, it writes account rows through ContentValues and inserts EPG programmes in bulk
 * with one compiled statement inside one transaction.
 */
package app.guide;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.evrevan.player.rebrands.neutro_databases.AppDatabase;
import com.evrevan.player.rebrands.neutro_databases.AppDatabase_Impl;

import java.util.List;

import guide.AccountInfo;
import guide.DatabaseSettings;
import guide.SqliteOpenFactory;

/** The app's one database (AppDatabase_Impl on the file DATABASE_NAME) and the writes it needs beside the DAOs. */
public final class ContentRepository {
    public static final String DATABASE_NAME = "app_database.db";

    /**
     * Set only by getInstance under the class lock, after which the same repository is returned.
     */
    public static ContentRepository instance;

    public final AppDatabase database;

    public ContentRepository(Context context) {
        final AppDatabase_Impl db = new AppDatabase_Impl();
        // The application context ensures that this static instance does not keep an activity
        // alive.
        db.init(new DatabaseSettings(context.getApplicationContext(), DATABASE_NAME, new SqliteOpenFactory()));
        database = db;
        // Code that reaches the database through AppDatabase.instance gets this same object.
        AppDatabase.instance = db;
    }

    /**
     * synchronized so that concurrent first calls, such as one from a background task and one from
     * the main thread, cannot build two databases.
     */
    public static synchronized ContentRepository getInstance(Context context) {
        if (instance == null) {
            instance = new ContentRepository(context);
        }
        return instance;
    }

    public static ContentRepository initialize(Context context) {
        return getInstance(context);
    }

    public void insertAccountInfo(AccountInfo info) {
        final ContentValues values = accountValues(info);
        // connection_id is set only on insert; updateAccountInfo keeps it and uses it to find the
        // rows.
        values.put("connection_id", info.id);
        // insertOrThrow throws an SQLException on failure instead of returning -1.
        database.getDatabase().insertOrThrow("XstreamUserInfoModel", null, values);
    }

    // Rewrites the stored account of the connection (all its rows) with info's values.
    public void updateAccountInfo(AccountInfo info, long connectionId) {
        // If no row has this connection_id, nothing changes and no row is inserted.
        database.getDatabase().update("XstreamUserInfoModel", accountValues(info), "connection_id = ?",
                new String[]{String.valueOf(connectionId)});
    }

    public static ContentValues accountValues(AccountInfo info) {
        final ContentValues values = new ContentValues();
        values.put("user_name", info.username);
        values.put("account_status", info.status);
        values.put("expiry_date", info.expDate);
        values.put("is_trial", info.isTrial);
        values.put("active_connection", info.activeConnections);
        values.put("created_at", info.createdAt);
        values.put("max_connection", info.maxConnections);
        return values;
    }

    // Stores the programmes in EPGModel, in one transaction.
    public void saveProgrammes(List<EpgProgramme> programmes) {
        final SQLiteDatabase db = database.getDatabase();
        final SQLiteStatement insert = db.compileStatement("INSERT INTO EPGModel (connection_id, programme_title, programme_desc, epg_channel_id, start_time, end_time) VALUES (?,?,?,?,?,?)");
        db.beginTransaction();
        try {
            for (EpgProgramme programme : programmes) {
                final Object[] args = {programme.connectionId, programme.programmeTitle, programme.programmeDesc,
                        programme.epgChannelId, programme.startTime, programme.endTime};
                // Placeholders are 1-based, so args[i] binds to index i+1; for example
                // programmeTitle (i=1) fills the second "?". bindObjectToProgram chooses the bind
                // call from the value's type, and null binds as NULL.
                for (int i = 0; i < args.length; i++) {
                    DatabaseUtils.bindObjectToProgram(insert, i + 1, args[i]);
                }
                // All six values are rebound for every programme, so no value from the previous
                // row remains.
                insert.executeInsert();
            }
            // Without this call endTransaction rolls back; if any insert throws, none of the
            // programmes are kept. An empty list commits nothing.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The statement is closed only after the transaction ends, on both the success and the
            // failure paths.
            insert.close();
        }
    }
}
