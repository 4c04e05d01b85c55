package app.guide;

import android.text.TextUtils;

/** The details of a movie or series from the portal's info reply, as the detail screen shows them. */
public class MovieInfo {
    public String title;
    public String posterUrl;
    public String backdropUrl;
    public String trailerId;
    public String genre;
    public String plot;
    public String cast;
    public String director;
    public String releaseDate;
    public String tmdbId;
    public String durationText;
    public long durationSecs;
    /**
     * -1 marks "no rating", since 0 can be a real rating.
     */
    public double rating = -1;

    /** Release date and running time, e.g. "2021-03-14 · 102 min". */
    public String getSubtitle() {
        // Minutes are whole and rounded down, so 6150 s gives "102 min". Zero or negative seconds
        // leave the duration out.
        String duration = durationSecs > 0 ? durationSecs / 60 + " min" : null;
        // With neither part present, the result is an empty string, not null.
        return join(" · ", releaseDate, duration);
    }

    /** The rating as given (out of 10), or -1 when the reply had none. */
    public double getRating() {
        return rating;
    }

    /** The plot, then genre, cast and director lines, leaving out the empty ones. */
    public String getInfoText() {
        return join("\n", plot, label("Genre: ", genre), label("Cast: ", cast), label("Director: ", director));
    }

    public String getTrailerId() {
        return trailerId;
    }

    static String label(String label, String value) {
        // A null or empty value drops the whole line, label included.
        return TextUtils.isEmpty(value) ? null : label + value;
    }

    static String join(String separator, String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                // The separator goes only between kept parts, so empty parts leave no doubled
                // separators.
                text.append(text.length() > 0 ? separator : "").append(part);
            }
        }
        return text.toString();
    }
}
