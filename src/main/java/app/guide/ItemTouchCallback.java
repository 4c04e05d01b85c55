/*
 * Selection listener for VOD list items whose selected and cleared callbacks do nothing; the
 * browse controller passed to the constructor is not kept.
 */
package app.guide;

import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchCallback implements VodAdapter.ItemSelectionListener {

    public ItemTouchCallback(BrowseController browseController) {
    }

    @Override
    public void onItemCleared(RecyclerView.ViewHolder holder, VodModel vodModel, int position) {
    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder holder, VodModel vodModel, int position) {
    }
}
