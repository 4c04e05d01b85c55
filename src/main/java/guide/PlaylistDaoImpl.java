package guide;

import app.guide.AppDatabase2;

public final class PlaylistDaoImpl extends PlaylistDao {
    public PlaylistDaoImpl(AppDatabase2 database) {
    }
}
