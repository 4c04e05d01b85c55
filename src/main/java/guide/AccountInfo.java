package guide;

/**
 * The portal account of a connection (user_info of the login answer): one row of
 * XstreamUserInfoModel; id is the connection's uid (connection_id).
 */
public class AccountInfo {
    public long uid;
    public long id;
    public String username;
    public String status;
    /**
     * Dates, counts and flags are kept as strings; this class parses none of them.
     */
    public String expDate;
    public String isTrial;
    public String activeConnections;
    public String createdAt;
    public String maxConnections;
}
