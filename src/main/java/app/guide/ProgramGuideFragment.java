/*
 * Shows a TV program guide: a channel grid for one category beside a panel with the selected
 * channel's current, next and after-next programmes. onCreateView binds the views and calls
 * loadChannel, which takes the channels from the host's cache or starts a ChannelLoadTask.
 * showChannels fills the grid, and moving the selection refreshes the panel through updateGuide.
 * handleKeyEvent switches between the category list and the guide on D-pad left and right. The
 * host MainActivity holds the shared state: current category, category list, channel cache,
 * current EPG and current fragment.
 */
package app.guide;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

import com.mytv4.online.rebrands.R;
import com.evrevan.player.rebrands.AppContainer;
import com.evrevan.player.rebrands.screens.MainActivity;
import com.evrevan.player.rebrands.special_views.LiveVerticalGridView;
import com.evrevan.player.rebrands.special_views.WDate;
import com.evrevan.player.rebrands.special_views.WDigitalClock;

import java.text.SimpleDateFormat;
import java.util.List;

public class ProgramGuideFragment extends Fragment implements View.OnClickListener {

    public FrameLayout contentFrame;
    public LinearLayout listLayout;
    public RelativeLayout placeholderLayout;
    public LiveVerticalGridView channelGrid,categoryGrid;
    /**
     * Only the latest ChannelLoadTask is kept, so starting a new load replaces the reference to
     * the earlier one.
     */
    public AsyncTask<Void, Void, Void> loadTask;
    public ConnectionInfo connectionInfo;
    public MainActivity hostActivity;
    public TextView titleText,hintText,emptyText, channelNameText, timeRangeText, currentTitleText, currentDescText, nextTimeText, nextTitleText, afterNextTimeText, afterNextTitleText, clockText;
    /**
     * Set in onCreate. updateGuide formats start and end times with it, so onCreate must have run
     * before any channel is selected.
     */
    public SimpleDateFormat timeFormat = null;
    public ProgressBar loadingBar, programProgress;
    public LinearLayout infoLayout;
    /**
     * Replaced each time showChannels gets a non-null list; the long-click channel menu is always
     * handed the current one.
     */
    public GuideAdapter guideAdapter;


    @Override
    public void onClick(View view) {}

    /**
     * Shows the frame and placeholder and hides the list layout. handleKeyEvent treats a GONE list
     * layout as the guide state, so this returns the screen to that state.
     */
    public final void showLoadingState() {
        contentFrame.setVisibility(View.VISIBLE);
        listLayout.setVisibility(View.GONE);
        placeholderLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A null category is ignored. The title is set before loading, so it shows the requested
     * category even while a load task is still running.
     */
    public final void loadChannel(String category) {
        if(category == null) return;

        titleText.setText(String.format(hostActivity.getString(R.string.category_title_format), category));

        // The cache is used for the categories it holds; any other category is loaded.
        if(hostActivity.channelCache != null && hostActivity.channelCache.containsKey(category)) {
            showChannels(hostActivity.channelCache.get(category), category);
        } else {
            // Only a task in the RUNNING state is cancelled with interruption; a pending or
            // finished task is simply replaced by the new one.
            if(loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
                loadTask.cancel(true);
            }

            loadTask = new ChannelLoadTask(this, category);
            loadTask.execute();
        }

    }
    /**
     * Builds the click handlers, then, only for a non-null list, a new adapter on a looping grid.
     * With a null list the grid keeps its previous adapter and listener. The initial selection is
     * the channel the host finds in the list, if any.
     */
    public final void showChannels(final List<ChannelEpg> list,
                              final String categoryName) {
        GuideAdapter.OnItemActionListener action = new GuideAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder view, ChannelInfo channel, int position) {
                // Clicking the channel already playing (same streamId as currentEpg) switches the
                // host to screen 1 instead of calling playChannel again.
                if(hostActivity.currentEpg != null && hostActivity.currentEpg.info.streamId
                                                                            .equals(channel.streamId)) {
                    hostActivity.showScreen(1);
                } else {
                    String selectedCat = channel.categoryName;
                    // The category name is matched against Favourites ignoring case. From
                    // Favourites the favourites-only pref is set and "Favourites" is passed as the
                    // category; otherwise the pref is cleared and the channel's own category is
                    // passed.
                    if(categoryName.equalsIgnoreCase("Favourites")) {
                        selectedCat = "Favourites";
                        AppContainer.getInstance().getPrefs().setFavouritesOnly(true);
                    } else {
                        AppContainer.getInstance().getPrefs().setFavouritesOnly(false);
                    }
                    // Plays list.get(position) rather than the clicked ChannelInfo, so position
                    // must index the same list the adapter was built with.
                    hostActivity.playChannel(list.get(position), selectedCat);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder itemView, ChannelInfo channel, int position) {
                hostActivity.showChannelMenu(itemView.itemView, channel, position, guideAdapter);
            }
        };

        // A one-element array lets the anonymous listener replace the remembered row. It is
        // created per call, so each new list starts with no previous selection.
        final View[] lastView = new View[1];
        if(list != null) {

            guideAdapter =new GuideAdapter(hostActivity, list, hostActivity.currentEpg,
                    true, action);


            channelGrid.setLoop(true);
            channelGrid.setAdapter(guideAdapter);
            int index = hostActivity.indexOfChannel(list);

            if(index != -1) {
                channelGrid.setSelectedPosition(index);
            }

            channelGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child,
                                                      int position, int subPosition) {
                    // The previous row is unmarked before the new one is marked, so one row at a
                    // time shows as selected.
                    if(lastView[0] != null)
                        lastView[0].setSelected(false);

                    if(child != null) {

                        // Every child is cast to GuideAdapter.ItemViewHolder, and position indexes
                        // list directly.
                        lastView[0] = ((GuideAdapter.ItemViewHolder) child).view;
                        lastView[0].setSelected(true);
                        updateGuide(list.get(position));
                    }
                }
            });
        }



    }


    /**
     * Walks the programmes in list order and fills up to three slots from those whose end time is
     * after now: current, next and after-next. Example at 10:30, with programmes ending 10:00,
     * 11:00, 12:00 and 13:00: the first is skipped, then current ends 11:00, next ends 12:00 and
     * after-next ends 13:00.
     */
    public final void updateGuide(ChannelEpg channel) {
        if(channel == null) return;
        channelNameText.setText(channel.info.name);
        List<EpgProgramme> programmes = channel.programmes;
        // A null or empty programme list shows the empty message and hides the info panel.
        if(programmes == null || programmes.size() <= 0) {
            emptyText.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
            // Slots that the loop below leaves unfilled are shown empty.
            for (TextView slot : new TextView[]{timeRangeText, currentTitleText, currentDescText,
                    nextTimeText, nextTitleText, afterNextTimeText, afterNextTitleText}) {
                slot.setText("");
            }
            programProgress.setProgress(0);
            int nowFetched = 0;
            for(int i = 0; i < channel.programmes.size(); ++i) {
                EpgProgramme programme = channel.programmes.get(i);

                // Programmes that have already ended are skipped. The slots follow list order, so
                // an unsorted list fills them out of time order.
                if(programme.endTime>UrlBuilder.nowMillis()) {

                    if(nowFetched == 0) {//epgCurrent
                        nowFetched++;
                        currentTitleText.setText(programme.programmeTitle);
                        currentDescText.setText(programme.programmeDesc);
                        timeRangeText.setText(String.format("%s - %s", timeFormat.format(
                                programme.startTime), timeFormat.format(programme.endTime)));
                        // Progress is elapsed time over duration in milliseconds. A 60-minute
                        // programme started 15 minutes ago gives max 3,600,000 and progress
                        // 900,000, a quarter bar. If the start is still in the future, elapsed is
                        // negative and ProgressBar clamps it to 0.
                        long duration = (programme.endTime - programme.startTime); // in millis
                        long elapsed = UrlBuilder.nowMillis() - programme.startTime;

                        programProgress.setMax((int) (duration));
                        programProgress.setProgress((int) (elapsed));
                    } else if(nowFetched == 1) {//epgNext
                        nowFetched++;
                        nextTitleText.setText(programme.programmeTitle);
                        nextTimeText.setText(String.format("%s - %s", timeFormat.format(
                                programme.startTime), timeFormat.format(programme.endTime)));
                    } else if(nowFetched == 2) {//epgNext2
                        afterNextTitleText.setText(programme.programmeTitle);
                        afterNextTimeText.setText(String.format("%s - %s", timeFormat.format(
                                programme.startTime), timeFormat.format(programme.endTime)));
                        // Stops once three slots are filled; with fewer remaining programmes the
                        // later slots stay empty.
                        return;
                    }
                }
            }
        }
    }

    /**
     * Casts the host activity to MainActivity, which throws for any other activity type, and
     * builds the time format from it. connectionInfo comes from the "connectionInfoModel" argument
     * when arguments exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = (MainActivity) getActivity();
        timeFormat = UrlBuilder.createTimeFormat(hostActivity);
        if(getArguments() != null) {
            connectionInfo = getArguments().getParcelable("connectionInfoModel");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_program_guide, container, false);

        LinearLayout containerLayout = (LinearLayout) view.findViewById(R.id.container);
        listLayout = (LinearLayout) view.findViewById(R.id.linear02);
        contentFrame =  (FrameLayout) view.findViewById(R.id.frame);
        placeholderLayout =  (RelativeLayout) view.findViewById(R.id.relative03);
        titleText = (TextView) view.findViewById(R.id.text);
        hintText = (TextView) view.findViewById(R.id.text05);
        categoryGrid = (LiveVerticalGridView) view.findViewById(R.id.list2);
        channelGrid = (LiveVerticalGridView) view.findViewById(R.id.list);
        loadingBar = (ProgressBar) view.findViewById(R.id.progress);
        clockText = (TextView) view.findViewById(R.id.text02);
        WDate date = (WDate) view.findViewById(R.id.date);
        WDigitalClock digitalClock = (WDigitalClock) view.findViewById(R.id.clock);

        channelNameText =  (TextView) view.findViewById(R.id.text03);
        infoLayout =  (LinearLayout) view.findViewById(R.id.linear01);
        timeRangeText =  (TextView) view.findViewById(R.id.text07);
        currentTitleText =  (TextView) view.findViewById(R.id.text06);
        currentDescText =  (TextView) view.findViewById(R.id.text04);
        programProgress =  (ProgressBar) view.findViewById(R.id.progress2);
        nextTimeText =  (TextView) view.findViewById(R.id.text09);
        nextTitleText =  (TextView) view.findViewById(R.id.text08);
        afterNextTimeText =  (TextView) view.findViewById(R.id.text012);
        afterNextTitleText =  (TextView) view.findViewById(R.id.text011);
        emptyText =  (TextView) view.findViewById(R.id.text010);
        // Runs after all views are bound, because loadChannel writes titleText at once. On a cache
        // hit it also fills channelGrid and the guide panel in the same call.
        loadChannel(hostActivity.currentCategory);
        return view;
    }

    // D-pad left opens the category list, right goes back to the guide or on to the EPG screen.
    public boolean handleKeyEvent(int keyCode) {
        switch(keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT: {
                // Left first closes an open CategoryFragment and consumes the key, without
                // touching the layouts.
                if(hostActivity.currentFragment != null &&
                        hostActivity.currentFragment instanceof CategoryFragment) {
                    hostActivity.closeCategoryFragment();
                    return true;
                }


                // In the guide state, left swaps to the category list and builds a new
                // CategoryAdapter each time. If the list is already showing, the key is returned
                // unconsumed.
                if(listLayout.getVisibility() == View.GONE) {
                    contentFrame.setVisibility(View.GONE);
                    listLayout.setVisibility(View.VISIBLE);
                    placeholderLayout.setVisibility(View.GONE);

                    if(hostActivity.categories != null) {
                        CategoryAdapter adapter = new CategoryAdapter(hostActivity,
                                hostActivity.categories, hostActivity.currentCategory,
                                new CategoryAdapter.CategoryClickListener() {

                                    @Override
                                    public void onCategoryClick(String category, int position, View currentView) {

                                        // Loads the category by indexing the host's current
                                        // categories with the clicked position, rather than using
                                        // the category argument.
                                        loadChannel(hostActivity.categories.get(position).name);
                                        if(hostActivity.currentFragment != null &&
                                                hostActivity.currentFragment instanceof CategoryFragment) {
                                            hostActivity.closeCategoryFragment();
                                        }
                                    }
                                });

                        categoryGrid.setLoop(true);
                        categoryGrid.setAdapter(adapter);
                        int index = hostActivity.findCategoryIndex();

                        if(index != -1) {
                            categoryGrid.setSelectedPosition(index);
                        }

                        // Created per open, so highlight tracking starts empty. The categories
                        // list is captured here, so if the host later replaces its list, this
                        // listener still indexes the old one.
                        final View[] lastView = new View[1];
                        final List<ChannelInfo> categories = hostActivity.categories;

                        categoryGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                            @Override
                            public void onChildViewHolderSelected(RecyclerView parent,
                                                                  RecyclerView.ViewHolder child,
                                                                  int position, int subPosition) {
                                if(lastView[0] != null)
                                    lastView[0].setSelected(false);

                                if(child == null)
                                    return;

                                lastView[0] = ((CategoryAdapter.ItemViewHolder) child).view;
                                lastView[0].setSelected(true);

                                // Each selection change loads that category at once, so scrolling
                                // through the list triggers a cache lookup or a new task for every
                                // category passed.
                                loadChannel(categories.get(position).name);
                            }
                        });
                    }
                } else {
                    return false;
                }
                break;

            }
            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                // From the category list, right returns to the layout set by showLoadingState.
                // From the guide it opens screen 7 only when this fragment is current and
                // AppSettings.guideEnabled is true. If the guide is disabled the key is still
                // consumed.
                if(listLayout.getVisibility() == View.VISIBLE) {
                    showLoadingState();
                } else {

                    if(hostActivity.currentFragment != null && hostActivity.currentFragment instanceof ProgramGuideFragment) {
                        if(AppSettings.guideEnabled) {
                            hostActivity.showScreen(7);
                        }
                    } else {
                        return false;
                    }
                }
                break;
            }
            // Any other key is returned unhandled for the caller to process.
            default: {
                return false;
            }
        }
        return true;
    }

}
