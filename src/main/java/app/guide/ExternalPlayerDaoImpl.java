/*
 * Reads and writes the external player rows. Inserts go through one insertion adapter whose bind
 * fills the INSERT statement from a model. getAll reads every row into new ExternalPlayerModel
 * objects.
 */
package app.guide;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** The external players (ExternalPlayerModel table). */
public final class ExternalPlayerDaoImpl extends ExternalPlayerDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<ExternalPlayerModel> insertionAdapter;

    public ExternalPlayerDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ExternalPlayerModel>(database) {
            @Override
            public String createQuery() {
                // nullif turns a uid of 0 into NULL, so a model that has not yet been given an id
                // lets the database choose its key. OR ABORT makes a constraint violation fail
                // this statement with an error.
                return "INSERT OR ABORT INTO `ExternalPlayerModel`(`uid`,`player_name`,`player_package_name`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SqlStatement stmt, ExternalPlayerModel value) {
                stmt.bindLong(1, value.uid);
                // Null strings are bound with bindNull because SQLiteStatement's bindString
                // rejects null.
                if (value.playerName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.playerName);
                }
                if (value.packageName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.packageName);
                }
            }
        };
    }

    @Override
    public List<ExternalPlayerModel> getAll() {
        // The 0 is the number of bound arguments; this query has none.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From ExternalPlayerModel", 0);
        final Cursor cursor = database.query(query);
        try {
            // The list is sized to the row count up front; no rows gives an empty list.
            final List<ExternalPlayerModel> result = new ArrayList<ExternalPlayerModel>(cursor.getCount());
            while (cursor.moveToNext()) {
                final ExternalPlayerModel model = new ExternalPlayerModel();
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing
                // from the result.
                model.setUid(cursor.getLong(cursor.getColumnIndexOrThrow("uid")));
                model.playerName = cursor.getString(cursor.getColumnIndexOrThrow("player_name"));
                model.packageName = cursor.getString(cursor.getColumnIndexOrThrow("player_package_name"));
                result.add(model);
            }
            return result;
        } finally {
            // The cursor is closed and the query released even if reading a row throws.
            cursor.close();
            query.release();
        }
    }
}
