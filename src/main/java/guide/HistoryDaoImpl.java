/*
 * A HistoryDao whose constructor takes a RoomDatabase but keeps no reference to it.
 */
package guide;

import app.guide.RoomDatabase;

public final class HistoryDaoImpl extends HistoryDao {
    public HistoryDaoImpl(RoomDatabase database) {
    }
}
