/*
 * Declares the operations on connection rows: insert, per-id resets of the live, VOD and series
 * times, and lookups by name and domain, by type, or by pending live update.
 */
package app.guide;

import java.util.List;

/** The connections (ConnectionInfoModel table), as AppDatabase.getConnectionInfoDao gives them. */
public abstract class BaseDao {
    public abstract void insert(ConnectionInfo model);

    public abstract void resetSeriesTime(long id);

    public abstract void resetVodTime(long id);

    public abstract void resetLiveTime(long id);

    public abstract long findUidByNameAndDomain(String friendlyName, String domainUrl);

    public abstract ConnectionInfo findLiveNeedingUpdate();

    public abstract List<ConnectionInfo> findByType(String type);
}
