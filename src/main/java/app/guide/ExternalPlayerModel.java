package app.guide;

/** An external video player app: one row of ExternalPlayerModel. */
public class ExternalPlayerModel {
    /**
     * 0 means not yet stored; the insert's nullif lets the database assign the uid.
     */
    public long uid;
    public String playerName;
    public String packageName;

    public void setUid(long uid) {
        this.uid = uid;
    }
}
