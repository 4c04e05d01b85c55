package guide;

import app.guide.AppDatabase2;

public final class HistoryDaoImpl extends HistoryDao {
    public HistoryDaoImpl(AppDatabase2 database) {
    }
}
