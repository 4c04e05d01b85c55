/*
 * Plain holder for one live channel row. connectionId matches the uid of the owning
 * ConnectionInfo, which ChannelLoadTask uses to query channels. epgChannelId links the channel to
 * EpgProgramme rows with the same id.
 */
package app.guide;

/** A live channel: one row of LiveTVModel. */
public class ChannelInfo {
    public long uid;
    public long connectionId;
    public String categoryId;
    public String categoryName;
    public long num;
    public String name;
    public String streamType;
    public String streamId;
    public String streamIcon;
    public String epgChannelId;
    public String added;
    public String customSid;
    public String tvArchive;
    public String directSource;
    public String tvArchiveDuration;
    public boolean parentalControl;
    public boolean favourite;
    public long defaultCategoryIndex;

    public long getDefaultCategoryIndex() {
        return defaultCategoryIndex;
    }
}
