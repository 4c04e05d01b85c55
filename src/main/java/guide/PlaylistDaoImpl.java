/*
 * A PlaylistDao whose constructor takes a RoomDatabase but keeps no reference to it.
 */
package guide;

import app.guide.RoomDatabase;

public final class PlaylistDaoImpl extends PlaylistDao {
    public PlaylistDaoImpl(RoomDatabase database) {
    }
}
