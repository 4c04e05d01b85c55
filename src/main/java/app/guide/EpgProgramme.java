package app.guide;

/** One programme of the guide: one row of EPGModel; times in milliseconds. */
public class EpgProgramme {
    public long uid;
    /**
     * Holds a ConnectionInfo.uid, stored in EPGModel's connection_id.
     */
    public long connectionId;
    public String programmeTitle;
    public String programmeDesc;
    public String epgChannelId;
    public long startTime;
    public long endTime;
}
