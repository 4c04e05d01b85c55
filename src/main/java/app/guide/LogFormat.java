package app.guide;

import android.util.Log;

/**
 * Writes log lines under one tag to android.util.Log; its LogWrappers bind a level and flags to it.
 */
public class LogFormat {
    public final String tag;
    public final LogWrapper info;
    public final LogWrapper warning;
    public final LogWrapper error;
    public final LogWrapper alert;

    public LogFormat(String tag) {
        this.tag = tag;
        info = new LogWrapper(this, Log.INFO, false, false);
        warning = new LogWrapper(this, Log.WARN, false, false);
        // Error and alert lines add the time in millis and the thread id; info and warning lines
        // have neither. Alert writes at WARN level.
        error = new LogWrapper(this, Log.ERROR, true, true);
        alert = new LogWrapper(this, Log.WARN, true, true);
    }

    /** Writes "msg: p1, p2, p3" at the level, leaving out null parameters. */
    public void format(int level, boolean showMillis, boolean showThreadId, String msg, Object p1, Object p2, Object p3) {
        StringBuilder line = new StringBuilder();
        if (showMillis) {
            line.append(System.currentTimeMillis()).append(' ');
        }
        if (showThreadId) {
            line.append('[').append(Thread.currentThread().getId()).append("] ");
        }
        line.append(msg);
        // The first non-null parameter follows ": " and later ones follow ", ". For example,
        // "load" with null, "a", 3 gives "load: a, 3".
        String separator = ": ";
        for (Object p : new Object[] {p1, p2, p3}) {
            if (p != null) {
                line.append(separator).append(p);
                separator = ", ";
            }
        }
        Log.println(level, tag, line.toString());
    }

    /** Quotes a value for a log line, so that an odd or blank value stays visible. */
    public static String format(String value) {
        // A null gives 'null' and an empty string gives ''.
        return "'" + value + "'";
    }
}
