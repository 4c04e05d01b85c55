package guide;

import app.guide.AppDatabase2;

public final class EpgDaoImpl extends EpgDao {
    public EpgDaoImpl(AppDatabase2 database) {
    }
}
