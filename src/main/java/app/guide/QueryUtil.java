package app.guide;

public final class QueryUtil {
    // Appends count placeholders separated by commas: 3 gives "?,?,?".
    public static void appendPlaceholders(StringBuilder builder, int count) {
        // A count of 0 or less appends nothing.
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
    }
}
