/*
 * Holds a series title with flat lists of seasons and episodes, carried between screens as a
 * Parcelable. SeriesInfo, Season and Episode each write their fields in a fixed order and read
 * them back in the same order. The two lists go through writeTypedList and createTypedArrayList
 * using the nested types' CREATORs. Each Episode records its season in a string field of its own.
 */
package app.guide;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** A series' seasons and episodes from the portal's series info reply; passed to the episode list. */
public class SeriesInfo implements Parcelable {
    public String title;
    /**
     * Seasons and episodes are separate lists; an episode is linked to its season only through its
     * season string.
     */
    public ArrayList<Season> seasons;
    public ArrayList<Episode> episodes;

    public SeriesInfo() {
    }

    /**
     * Reads title, seasons, episodes: the same order writeToParcel uses.
     */
    public SeriesInfo(Parcel in) {
        title = in.readString();
        // writeTypedList marks a null list, and createTypedArrayList turns that mark back into
        // null, so a null list stays null after the trip.
        seasons = in.createTypedArrayList(Season.CREATOR);
        episodes = in.createTypedArrayList(Episode.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // Elements are written without class names, so reading them back needs the matching
        // CREATOR passed to createTypedArrayList.
        dest.writeTypedList(seasons);
        dest.writeTypedList(episodes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Creator<SeriesInfo> CREATOR = new Creator<SeriesInfo>() {
        @Override
        public SeriesInfo createFromParcel(Parcel in) {
            return new SeriesInfo(in);
        }

        @Override
        public SeriesInfo[] newArray(int size) {
            return new SeriesInfo[size];
        }
    };

    public static class Season implements Parcelable {
        public String name;
        /**
         * The count and number stay strings as received, so any parsing is left to the code that
         * reads them.
         */
        public String episodeCount;
        public String number;

        public Season() {
        }

        public Season(Parcel in) {
            // The order name, episodeCount, number must match writeToParcel.
            name = in.readString();
            episodeCount = in.readString();
            number = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(episodeCount);
            dest.writeString(number);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Season> CREATOR = new Creator<Season>() {
            @Override
            public Season createFromParcel(Parcel in) {
                return new Season(in);
            }

            @Override
            public Season[] newArray(int size) {
                return new Season[size];
            }
        };
    }

    /**
     * One episode with all 19 fields held as strings, durations and rating included, so numeric
     * use needs parsing by the consumer.
     */
    public static class Episode implements Parcelable {
        public String seriesId;
        public String seriesTitle;
        public String categoryId;
        public String id;
        public String episodeNum;
        public String title;
        public String containerExtension;
        public String customSid;
        public String added;
        public String season;
        public String directSource;
        public String posterUrl;
        public String plot;
        public String releaseDate;
        public String rating;
        public String name;
        public String durationSecs;
        public String duration;
        public String bitrate;

        public Episode() {
        }

        public Episode(Parcel in) {
            // The 19 fields are read in exactly the order writeToParcel writes them; moving or
            // adding a field in only one of the two methods shifts every later value.
            seriesId = in.readString();
            seriesTitle = in.readString();
            categoryId = in.readString();
            id = in.readString();
            episodeNum = in.readString();
            title = in.readString();
            containerExtension = in.readString();
            customSid = in.readString();
            added = in.readString();
            season = in.readString();
            directSource = in.readString();
            posterUrl = in.readString();
            plot = in.readString();
            releaseDate = in.readString();
            rating = in.readString();
            name = in.readString();
            durationSecs = in.readString();
            duration = in.readString();
            bitrate = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order defines the parcel layout that the Parcel constructor above must
            // mirror.
            dest.writeString(seriesId);
            dest.writeString(seriesTitle);
            dest.writeString(categoryId);
            dest.writeString(id);
            dest.writeString(episodeNum);
            dest.writeString(title);
            dest.writeString(containerExtension);
            dest.writeString(customSid);
            dest.writeString(added);
            dest.writeString(season);
            dest.writeString(directSource);
            dest.writeString(posterUrl);
            dest.writeString(plot);
            dest.writeString(releaseDate);
            dest.writeString(rating);
            dest.writeString(name);
            dest.writeString(durationSecs);
            dest.writeString(duration);
            dest.writeString(bitrate);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * SeriesInfo passes this CREATOR to createTypedArrayList to rebuild its episodes list.
         */
        public static final Creator<Episode> CREATOR = new Creator<Episode>() {
            @Override
            public Episode createFromParcel(Parcel in) {
                return new Episode(in);
            }

            @Override
            public Episode[] newArray(int size) {
                return new Episode[size];
            }
        };
    }
}
