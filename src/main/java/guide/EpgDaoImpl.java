/*
 * An EpgDao whose constructor takes a RoomDatabase but keeps no reference to it.
 */
package guide;

import app.guide.RoomDatabase;

public final class EpgDaoImpl extends EpgDao {
    public EpgDaoImpl(RoomDatabase database) {
    }
}
