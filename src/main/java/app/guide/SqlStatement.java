package app.guide;

/** The binding side of a compiled statement, as the DAOs' adapters fill it. */
public interface SqlStatement {
    /**
     * Each bind fills one placeholder, by index, of the statement that acquire compiled.
     */
    void bindLong(int index, long value);

    void bindString(int index, String value);

    void bindNull(int index);
}
