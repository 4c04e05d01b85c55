package guide;

/** Makes the framework-backed open helper for a configuration. */
public final class SqliteOpenFactory {
    /**
     * Returns a new helper on every call; nothing is cached.
     */
    public DatabaseConfig create(DatabaseConfig.Configuration configuration) {
        return new DatabaseConfig(configuration);
    }
}
