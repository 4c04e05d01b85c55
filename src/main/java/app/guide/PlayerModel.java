/*
 * Carries a title and a stream URL between screens as a Parcelable. The parcel constructor reads
 * the fields in the same order that writeToParcel writes them, so a new field must be added to
 * both in the same place.
 */
package app.guide;

import android.os.Parcel;
import android.os.Parcelable;

/** What the player screen plays: a title and a stream address; passed in intents. */
public class PlayerModel implements Parcelable {
    public String title;
    public String url;

    public PlayerModel() {
    }

    public PlayerModel(Parcel in) {
        // Reads title then url, matching the write order.
        title = in.readString();
        url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Creator<PlayerModel> CREATOR = new Creator<PlayerModel>() {
        @Override
        public PlayerModel createFromParcel(Parcel in) {
            return new PlayerModel(in);
        }

        @Override
        public PlayerModel[] newArray(int size) {
            return new PlayerModel[size];
        }
    };
}
