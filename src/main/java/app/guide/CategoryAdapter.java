/*
 * Adapts a list of ChannelInfo to single TextView rows showing each entry's name. A row is
 * activated when its name equals currentCategory. A click forwards the name, the bound position
 * and the clicked view to the listener. currentCategory is final, so the activated row stays the
 * same until a new adapter is built.
 */
package app.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytv4.online.rebrands.R;

import java.util.List;

/** The guide's category rows (each entry's name), the current category marked activated. */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ItemViewHolder> {
    public final Context context;
    public final List<ChannelInfo> categories;
    public final String currentCategory;
    public final CategoryClickListener listener;

    public CategoryAdapter(Context context, List<ChannelInfo> categories, String currentCategory,
                           CategoryClickListener listener) {
        this.context = context;
        this.categories = categories;
        this.currentCategory = currentCategory;
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the root of row_item to be a TextView; any other root fails with
        // ClassCastException.
        return new ItemViewHolder((TextView) LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final String name = categories.get(position).name;
        holder.view.setText(name);
        // A null currentCategory activates no row; a null entry name throws here.
        holder.view.setActivated(name.equals(currentCategory));
        // The lambda captures the name and position at bind time, and the listener also gets the
        // view it can restyle.
        holder.view.setOnClickListener(v -> listener.onCategoryClick(name, position, v));
    }

    @Override
    public int getItemCount() {
        // categories must be non-null; an empty list shows no rows.
        return categories.size();
    }

    public interface CategoryClickListener {
        void onCategoryClick(String category, int position, View currentView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView view;

        public ItemViewHolder(TextView view) {
            super(view);
            this.view = view;
        }
    }
}
