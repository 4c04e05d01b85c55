package guide;

import app.guide.AppDatabase2;

public final class ProgrammeDao {
    public ProgrammeDao(AppDatabase2 database) {
    }
}
