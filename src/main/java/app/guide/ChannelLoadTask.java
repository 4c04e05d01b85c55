/*
 * Loads one guide category in three steps. On the main thread it shows the loading bar. In the
 * background it reads the channels from the live-TV DAO for the fragment's connection. Back on the
 * main thread it hides the bar and passes the list and category to showChannels.
 */
package app.guide;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

/**
 * Loads one category's channels with their EPG for the guide's connection ("Favourites": the
 * favourite channels) in the background, then shows them in the guide.
 */
public class ChannelLoadTask extends AsyncTask<Void, Void, Void> {
    public final ProgramGuideFragment fragment;
    public final String category;
    public List<ChannelEpg> channels;

    public ChannelLoadTask(ProgramGuideFragment fragment, String category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    protected void onPreExecute() {
        fragment.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The first getInstance call builds the repository and database here, on the background
        // thread.
        BaseLiveTvDao dao = ContentRepository.getInstance(fragment.hostActivity).database.getLiveTvDao();
        long connectionId = fragment.connectionInfo.uid;
        // The match ignores case, so "favourites" also loads the favourite channels; any other
        // text is queried as a category name.
        channels = category.equalsIgnoreCase("Favourites") ? dao.findFavouritesByConnection(connectionId)
                : dao.findByConnectionAndCategoryName(connectionId, category);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        fragment.loadingBar.setVisibility(View.GONE);
        fragment.showChannels(channels, category);
    }
}
