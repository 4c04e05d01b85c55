/*
 * Carries one connection between screens as a Parcelable. The Parcel constructor reads the fields
 * in the same order and with the same types that writeToParcel writes them, so any added or
 * reordered field must change both. The boolean online travels as an int.
 */
package app.guide;

import android.os.Parcel;
import android.os.Parcelable;

/** A portal connection (account): one row of ConnectionInfoModel; passed in intents. */
public class ConnectionInfo implements Parcelable {
    public long uid;
    public String friendlyName;
    public String type;
    public boolean online;
    public String domainUrl;
    public String epgUrl;
    public String vodUrl;
    public String username;
    public String password;
    public String epgMode;
    public String epgOffset;
    public String groupChannelNumbering;
    /**
     * Last live, VOD and series update times; BaseDao's resetLiveTime, resetVodTime and
     * resetSeriesTime act on these per connection id.
     */
    public long lastLiveUpdatedTime;
    public long lastVodUpdatedTime;
    public long lastSeriesUpdatedTime;

    public ConnectionInfo() {
    }

    /**
     * Each read must match writeToParcel's sequence exactly; swapping two reads would shift every
     * later field into the wrong member.
     */
    public ConnectionInfo(Parcel in) {
        uid = in.readLong();
        friendlyName = in.readString();
        type = in.readString();
        // Any non-zero int reads as true; writeToParcel only ever writes 1 or 0.
        online = in.readInt() != 0;
        domainUrl = in.readString();
        epgUrl = in.readString();
        vodUrl = in.readString();
        username = in.readString();
        password = in.readString();
        epgMode = in.readString();
        epgOffset = in.readString();
        groupChannelNumbering = in.readString();
        lastLiveUpdatedTime = in.readLong();
        lastVodUpdatedTime = in.readLong();
        lastSeriesUpdatedTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(friendlyName);
        dest.writeString(type);
        // Written as an int, 1 for true and 0 for false, to match the constructor's read.
        dest.writeInt(online ? 1 : 0);
        dest.writeString(domainUrl);
        dest.writeString(epgUrl);
        dest.writeString(vodUrl);
        dest.writeString(username);
        dest.writeString(password);
        dest.writeString(epgMode);
        dest.writeString(epgOffset);
        dest.writeString(groupChannelNumbering);
        dest.writeLong(lastLiveUpdatedTime);
        dest.writeLong(lastVodUpdatedTime);
        dest.writeLong(lastSeriesUpdatedTime);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel, for
     * example from intent extras.
     */
    public static final Creator<ConnectionInfo> CREATOR = new Creator<ConnectionInfo>() {
        @Override
        public ConnectionInfo createFromParcel(Parcel in) {
            return new ConnectionInfo(in);
        }

        @Override
        public ConnectionInfo[] newArray(int size) {
            return new ConnectionInfo[size];
        }
    };
}
