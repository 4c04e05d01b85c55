/*
 * Binds a log format to a fixed level and to the millisecond and thread-id display flags, so
 * callers pass only a message and up to three arguments. Each overload forwards to
 * LogFormat.format and fills the unused argument slots with null.
 */
package app.guide;

public final class LogWrapper {

    public final LogFormat format;
    /**
     * Passed unchanged to every format call; what the value means is decided by LogFormat.
     */
    public final int logLevel;
    public final boolean showMillis;
    public final boolean showThreadId;

    public LogWrapper(LogFormat format, int logLevel, boolean showMillis, boolean showThreadId) {
        this.format = format;
        this.logLevel = logLevel;
        this.showMillis = showMillis;
        this.showThreadId = showThreadId;
    }

    public final void log(String msg) {
        this.format.format(this.logLevel, this.showMillis, this.showThreadId, msg, null, null, null);
    }

    public final void log(String msg, Object p) {
        this.format.format(this.logLevel, this.showMillis, this.showThreadId, msg, p, null, null);
    }

    public final void log(String msg, Object p1, Object p2) {
        this.format.format(this.logLevel, this.showMillis, this.showThreadId, msg, p1, p2, null);
    }

    public final void log(String msg, Object p1, Object p2, Object p3) {
        this.format.format(this.logLevel, this.showMillis, this.showThreadId, msg, p1, p2, p3);
    }
}
