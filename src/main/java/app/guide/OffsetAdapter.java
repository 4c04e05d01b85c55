/*
 * Lists time-shift offset strings as TextView rows. A click passes the row's string and its
 * position to the listener. The list is kept by reference, so changes to it need an adapter
 * notification.
 */
package app.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytv4.online.rebrands.R;

import java.util.List;

/** The time shift popup's rows: one offset label each; a click hands it to the listener. */
public class OffsetAdapter extends RecyclerView.Adapter<OffsetAdapter.ViewHolder> {
    public final Context context;
    public final List<String> offsets;
    public final OffsetSelectListener listener;

    public OffsetAdapter(Context context, List<String> offsets, OffsetSelectListener listener) {
        this.context = context;
        this.offsets = offsets;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // row_item's root must be a TextView or this cast throws.
        return new ViewHolder((TextView) LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.text.setText(offsets.get(position));
        // The string is fetched from the list when the row is clicked, not when it is bound, using
        // the position captured at bind time.
        holder.text.setOnClickListener(v -> listener.onSelect(offsets.get(position), position));
    }

    @Override
    public int getItemCount() {
        return offsets.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
