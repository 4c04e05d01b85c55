package app.guide;

import androidx.recyclerview.widget.RecyclerView;

/** The VOD rows' adapter; its selection callback is all that the code calls. */
public class VodAdapter {

    /** Told when a VOD row gains (selected) or loses (cleared) the selection. */
    public interface ItemSelectionListener {
        /**
         * Called for the row that lost the selection.
         */
        void onItemCleared(RecyclerView.ViewHolder holder, VodModel vodModel, int position);

        /**
         * Called for the row that took the selection.
         */
        void onItemSelected(RecyclerView.ViewHolder holder, VodModel vodModel, int position);
    }
}
