/*
 * One stored series with its category, descriptive text, ratings and flags, carried in bundles as
 * a Parcelable. The parcel constructor reads the 22 fields in the same order and with the same
 * types that writeToParcel writes them. The two booleans are written as 0 or 1 ints. Any field
 * added must go into both methods at the same position.
 */
package app.guide;

import android.os.Parcel;
import android.os.Parcelable;

/** A series: one row of SeriesModel; passed in bundles. */
public class SeriesModel implements Parcelable {
    public long uid;
    /**
     * Matches the connectionId argument of SeriesDao's queries, so it decides which connection's
     * lists this series appears in.
     */
    public long connectionId;
    public String categoryId;
    public String categoryName;
    public long num;
    public String name;
    public String seriesId;
    public String streamIcon;
    public String plot;
    public String cast;
    public String director;
    public String genre;
    public String releaseDate;
    public String lastModified;
    public int rating;
    /**
     * Both ratings are ints, so a fractional value cannot be kept in this model.
     */
    public int rating5Based;
    public String backdropImage;
    public String youtubeTrailer;
    public String episodeRunTime;
    public boolean parentalControl;
    public boolean favourite;
    public long defaultCategoryIndex;

    public SeriesModel() {
    }

    public SeriesModel(Parcel in) {
        // Each read must use the same type as its write: readLong for writeLong, readInt for
        // writeInt. A mismatch misreads this and every later field.
        uid = in.readLong();
        connectionId = in.readLong();
        categoryId = in.readString();
        categoryName = in.readString();
        num = in.readLong();
        name = in.readString();
        seriesId = in.readString();
        streamIcon = in.readString();
        plot = in.readString();
        cast = in.readString();
        director = in.readString();
        genre = in.readString();
        releaseDate = in.readString();
        lastModified = in.readString();
        rating = in.readInt();
        rating5Based = in.readInt();
        backdropImage = in.readString();
        youtubeTrailer = in.readString();
        episodeRunTime = in.readString();
        // Booleans travel as ints; any nonzero value reads back as true.
        parentalControl = in.readInt() != 0;
        favourite = in.readInt() != 0;
        defaultCategoryIndex = in.readLong();
    }

    public int getRating() {
        return rating;
    }

    public int getRating5Based() {
        return rating5Based;
    }

    public boolean isParentalControl() {
        return parentalControl;
    }

    public long getDefaultCategoryIndex() {
        return defaultCategoryIndex;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeLong(connectionId);
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeLong(num);
        dest.writeString(name);
        dest.writeString(seriesId);
        dest.writeString(streamIcon);
        dest.writeString(plot);
        dest.writeString(cast);
        dest.writeString(director);
        dest.writeString(genre);
        dest.writeString(releaseDate);
        dest.writeString(lastModified);
        dest.writeInt(rating);
        dest.writeInt(rating5Based);
        dest.writeString(backdropImage);
        dest.writeString(youtubeTrailer);
        dest.writeString(episodeRunTime);
        // Writes 1 or 0, which the parcel constructor turns back into true or false.
        dest.writeInt(parentalControl ? 1 : 0);
        dest.writeInt(favourite ? 1 : 0);
        dest.writeLong(defaultCategoryIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel or
     * bundle.
     */
    public static final Creator<SeriesModel> CREATOR = new Creator<SeriesModel>() {
        @Override
        public SeriesModel createFromParcel(Parcel in) {
            return new SeriesModel(in);
        }

        @Override
        public SeriesModel[] newArray(int size) {
            return new SeriesModel[size];
        }
    };
}
