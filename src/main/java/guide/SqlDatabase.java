package guide;

import android.database.Cursor;

/** An open database as the schema callbacks and TableInfo.read see it. */
public interface SqlDatabase {
    /**
     * The caller closes the returned cursor; OpenHelper and TableInfo.read do so in finally
     * blocks.
     */
    Cursor query(String sql);
}
