/*
 * Shows channel EPG entries as single TextView rows in a RecyclerView. Each row shows the number
 * and name when showNumbers is set, and the name alone otherwise. The row whose streamId equals
 * the playing entry's streamId is set activated. Clicks and long clicks pass the holder, the row's
 * ChannelInfo and the bound position to the listener. The list is kept by reference, not copied,
 * so the adapter must be notified when the caller changes it.
 */
package app.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytv4.online.rebrands.R;

import java.util.List;

/**
 * The guide's channel rows: the channel's number (when showNumbers) and name, the playing channel
 * marked activated; a click or long click goes to the listener with the row's channel.
 */
public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.ItemViewHolder> {
    public final Context context;
    public final List<ChannelEpg> channels;
    public final ChannelEpg currentEpg;
    public final boolean showNumbers;
    public final OnItemActionListener listener;

    public GuideAdapter(Context context, List<ChannelEpg> channels, ChannelEpg currentEpg,
                        boolean showNumbers, OnItemActionListener listener) {
        this.context = context;
        this.channels = channels;
        this.currentEpg = currentEpg;
        this.showNumbers = showNumbers;
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the cast needs
        // row_item's root to be a TextView, or creating a holder throws ClassCastException.
        return new ItemViewHolder((TextView) LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final ChannelInfo channel = channels.get(position).info;
        // Two spaces separate number and name, so num 7 with name "News" shows "7  News".
        holder.view.setText(showNumbers ? channel.num + "  " + channel.name : channel.name);
        // Holders are recycled, so activation is set on every bind, false as well as true; a null
        // currentEpg or a null streamId on it leaves every row unactivated.
        holder.view.setActivated(currentEpg != null && currentEpg.info.streamId != null
                && currentEpg.info.streamId.equals(channel.streamId));
        // The listeners are set again on each bind so a recycled view reports the channel it now
        // shows; position is the one captured at bind time.
        holder.view.setOnClickListener(v -> listener.onItemClick(holder, channel, position));
        holder.view.setOnLongClickListener(v -> {
            listener.onItemLongClick(holder, channel, position);
            // Returning true consumes the long press, so no plain click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public interface OnItemActionListener {
        void onItemClick(RecyclerView.ViewHolder view, ChannelInfo channel, int position);

        void onItemLongClick(RecyclerView.ViewHolder itemView, ChannelInfo channel, int position);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView view;

        public ItemViewHolder(TextView view) {
            super(view);
            this.view = view;
        }
    }
}
