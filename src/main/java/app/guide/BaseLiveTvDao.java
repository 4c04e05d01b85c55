/*
 * Declares the live-channel queries, each limited to one connection id. All of them except
 * findParentalControlled return ChannelEpg, which pairs a channel with its programmes.
 * findParentalControlled returns plain ChannelInfo rows.
 */
package app.guide;

import java.util.List;

/** The live channels (LiveTVModel table), each read with its EPG programmes. */
public abstract class BaseLiveTvDao {
    public abstract ChannelEpg findByConnectionAndName(long connectionId, String name);

    public abstract List<ChannelEpg> findByConnectionAndCategoryName(long connectionId, String name);

    public abstract List<ChannelInfo> findParentalControlled(long connectionId);

    public abstract List<ChannelEpg> findByConnection(long connectionId);

    public abstract List<ChannelEpg> findFavouritesByConnection(long connectionId);

    public abstract List<ChannelEpg> searchByName(long conId, String searchKey);

    public abstract ChannelEpg findByConnectionAndNum(long connectionId, long num);
}
