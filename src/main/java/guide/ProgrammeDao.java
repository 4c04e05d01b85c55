package guide;

import app.guide.RoomDatabase;

public final class ProgrammeDao {
    /**
     * Built with the RoomDatabase it belongs to.
     */
    public ProgrammeDao(RoomDatabase database) {
    }
}
