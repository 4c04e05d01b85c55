package app.guide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Reads XMLTV times.
 */
public final class TimeParser {

    /**
     * An XMLTV time such as "20261212193000 +0000" (offset optional, UTC without one) as epoch
     * millis; 0 when it cannot be read.
     */
    public static long parseTime(String time) {
        String text = time.trim();
        try {
            // A fresh SimpleDateFormat on each call, since one instance must not be shared between
            // threads.
            return new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
                    .parse(text.length() == 14 ? text + " +0000" : text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
