package guide;

/**
 * Abstract, with no members; SettingsDaoImpl is its subclass.
 */
public abstract class SettingsDao {
}
