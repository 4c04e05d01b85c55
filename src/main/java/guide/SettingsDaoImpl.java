package guide;

import app.guide.RoomDatabase;

public final class SettingsDaoImpl extends SettingsDao {
    /**
     * Built with the RoomDatabase it belongs to.
     */
    public SettingsDaoImpl(RoomDatabase database) {
    }
}
