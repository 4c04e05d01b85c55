package guide;

import app.guide.AppDatabase2;

public final class SettingsDaoImpl extends SettingsDao {
    public SettingsDaoImpl(AppDatabase2 database) {
    }
}
