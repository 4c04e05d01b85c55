/*
 * Stores an external player model unless a row with the same package name already exists. The
 * lookup runs a bound query through the Room-generated subclass's database, and the insert runs in
 * its own transaction through that subclass's insertion adapter.
 */
package app.guide;

import android.database.Cursor;

import java.util.List;

public abstract class ExternalPlayerDao {

    public void insertIfAbsent(ExternalPlayerModel externalPlayerModel) {
        String packageName = externalPlayerModel.packageName;
        // The cast means every concrete instance must be ExternalPlayerDaoImpl, or this throws
        // ClassCastException.
        ExternalPlayerDaoImpl dao = (ExternalPlayerDaoImpl) this;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From ExternalPlayerModel WHERE player_package_name = ?", 1);
        // A null package name binds SQL NULL; since "= NULL" never matches, a model with no
        // package is always inserted.
        if (packageName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packageName);
        }
        Cursor cursor = dao.database.query(query);
        ExternalPlayerModel existing;
        try {
            int uidIndex = cursor.getColumnIndexOrThrow("uid");
            int nameIndex = cursor.getColumnIndexOrThrow("player_name");
            int packageIndex = cursor.getColumnIndexOrThrow("player_package_name");
            if (cursor.moveToFirst()) {
                existing = new ExternalPlayerModel();
                existing.setUid(cursor.getLong(uidIndex));
                existing.playerName = cursor.getString(nameIndex);
                existing.packageName = cursor.getString(packageIndex);
            } else {
                existing = null;
            }
        } finally {
            // The cursor and pooled query are released even if a column is missing.
            cursor.close();
            query.release();
        }
        // Only insert when no player with this package name is stored yet
        if (existing == null) {
            dao.database.beginTransaction();
            try {
                dao.insertionAdapter.insert(externalPlayerModel);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        }
    }

    public abstract List<ExternalPlayerModel> getAll();

}
