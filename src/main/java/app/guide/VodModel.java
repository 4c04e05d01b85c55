/*
 * A movie row that travels between screens as a Parcelable: writeToParcel writes its 18 fields,
 * and the Parcel constructor, called through CREATOR, reads them back in the same order.
 */
package app.guide;

import android.os.Parcel;
import android.os.Parcelable;

/** A movie: one row of VodModel; passed in bundles. */
public class VodModel implements Parcelable {
    public long uid;
    public long connectionId;
    public String categoryId;
    public String categoryName;
    public long num;
    public String name;
    public String streamType;
    public String streamId;
    public String streamIcon;
    public int rating;
    public int rating5Based;
    public String added;
    public String customSid;
    public String containerExtension;
    public String directSource;
    public boolean parentalControl;
    public boolean favourite;
    public long defaultCategoryIndex;

    public VodModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering or adding a
     * field on one side only would shift every later read onto the wrong value.
     */
    public VodModel(Parcel in) {
        uid = in.readLong();
        connectionId = in.readLong();
        categoryId = in.readString();
        categoryName = in.readString();
        num = in.readLong();
        name = in.readString();
        streamType = in.readString();
        streamId = in.readString();
        streamIcon = in.readString();
        rating = in.readInt();
        rating5Based = in.readInt();
        added = in.readString();
        customSid = in.readString();
        containerExtension = in.readString();
        directSource = in.readString();
        // Booleans travel as ints, so a stored 1 reads back as true and a 0 as false.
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
        dest.writeString(streamType);
        dest.writeString(streamId);
        dest.writeString(streamIcon);
        dest.writeInt(rating);
        dest.writeInt(rating5Based);
        dest.writeString(added);
        dest.writeString(customSid);
        dest.writeString(containerExtension);
        dest.writeString(directSource);
        // Writes true as 1 and false as 0, matching the != 0 test on read.
        dest.writeInt(parentalControl ? 1 : 0);
        dest.writeInt(favourite ? 1 : 0);
        dest.writeLong(defaultCategoryIndex);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * The Parcelable framework uses this to rebuild VodModel objects and arrays from a Parcel, for
     * example when one is read out of a bundle.
     */
    public static final Creator<VodModel> CREATOR = new Creator<VodModel>() {
        @Override
        public VodModel createFromParcel(Parcel in) {
            return new VodModel(in);
        }

        @Override
        public VodModel[] newArray(int size) {
            return new VodModel[size];
        }
    };
}
