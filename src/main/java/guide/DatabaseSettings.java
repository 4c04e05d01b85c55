package guide;

import android.content.Context;

/** What a database is opened with: the context, the file name and the open factory. */
public final class DatabaseSettings {
    public final Context context;

    public final String name;

    /**
     * Held as a plain Object; this class never reads it.
     */
    public final Object factory;

    public DatabaseSettings(Context context, String name, Object factory) {
        this.context = context;
        this.name = name;
        this.factory = factory;
    }
}
