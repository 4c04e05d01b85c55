package app.guide;

import java.util.List;

/** A live channel with the EPG programmes that share its epg_channel_id. */
public class ChannelEpg {
    public ChannelInfo info;
    /**
     * Both fields start null and are filled by the BaseLiveTvDao queries.
     */
    public List<EpgProgramme> programmes;
}
