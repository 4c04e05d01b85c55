/*
 * Shows the detail screen for one movie or one series. The fragment reads its model from the
 * arguments, asks the server for details, and fills the views from the reply. A movie model wins
 * over a series model everywhere both are checked. Each of the two callbacks parses its reply into
 * its own MovieInfo, then hands it to populateDetails from both onFinished and onError, so the
 * screen is revealed even when the request fails. The series callback also builds the seriesInfo
 * field, which the action button needs before it can open the episode list; favorite changes go to
 * FavoriteTask and trailers to TrailerActivity.
 */
package app.guide;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fof.android.vlcplayer.R;
import com.evrevan.player.rebrands.screens.EpisodesActivity;
import com.evrevan.player.rebrands.screens.HostActivity;
import com.evrevan.player.rebrands.screens.PlayerActivity;
import com.evrevan.player.rebrands.screens.TrailerActivity;

import guide.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as click listener for its own four buttons. The view fields are null until onCreateView
 * runs; host and connectionInfo are set in onCreate.
 */
public class VodDetailFragment extends Fragment implements View.OnClickListener {

    public ImageView backdropImage;
    public ImageView posterImage;
    public TextView actionButton;
    public TextView titleView;
    public TextView subtitleView;
    public TextView infoText;
    public RatingBar ratingBar;
    public ProgressBar loadingBar;
    public FrameLayout container;
    public ConnectionInfo connectionInfo;
    public VodModel vodModel;
    public SeriesModel seriesModel;
    public HostActivity host;
    public TextView trailerButton, addButton, removeButton;
    public String youtubeId;
    /**
     * Copied from the model's favourite flag in onCreateView and read by populateDetails to choose
     * between the add and remove buttons. It stays false when no request is started.
     */
    public boolean isFavorite;
    public ImageView favoriteImage;
    /**
     * Null until the series callback parses an episodes object; the action button opens the
     * episode list only once this is set.
     */
    public SeriesInfo seriesInfo;

    /**
     * Returns the favorite marker view, which is null until onCreateView has run.
     */
    public static ImageView getFavoriteImage(VodDetailFragment fragment) {
        return fragment.favoriteImage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the fragment to be attached to a HostActivity; any other activity
        // throws ClassCastException here, before connectionInfo is read.
        host = (HostActivity) getActivity();
        connectionInfo = host.connectionInfo;
        Bundle args = getArguments();
        if (args != null) {
            // Either key may be absent. A bundle holding both is treated as a movie, since
            // vodModel is checked first in onCreateView, onClick and populateDetails.
            vodModel = args.getParcelable("vodModel");
            seriesModel = args.getParcelable("seriesModel");
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Nothing happens when neither model was given. For a movie, the stream URL is built
            // from the stream id and container extension and passed to PlayerActivity inside a
            // PlayerModel; a null URL shows a toast instead.
            case com.mytv4.online.rebrands.R.id.id037d: // Action button (Watch/Play)

                if (vodModel != null){
                    String streamUrl = UrlBuilder.buildStreamUrl(
                            connectionInfo, "movie", vodModel.streamId, vodModel.containerExtension);

                    if (streamUrl != null) {
                        PlayerModel player = new PlayerModel();
                        player.title = vodModel.name;
                        player.url = streamUrl;

                        Intent intent = new Intent(host, PlayerActivity.class);
                        intent.putExtra("player_model", player);
                        startActivity(intent);
                    } else {
                        Toast.makeText(host, "Can't plat this movie.", Toast.LENGTH_LONG).show();
                    }
                }else if (seriesModel !=null){

                    // seriesInfo is filled only by seriesCallback.onResponse. A tap before the
                    // reply arrives, or after a reply without an episodes object, shows the
                    // message instead of opening EpisodesActivity.
                    if (seriesInfo != null) {
                        Intent intent = new Intent(host,EpisodesActivity.class);
                        intent.putExtra("seriesInfoModel", seriesInfo);
                        intent.putExtra("connectionInfoModel", connectionInfo);
                        startActivity(intent);

                    } else {
                        Toast.makeText(host, com.mytv4.online.rebrands.R.string.str01a7, Toast.LENGTH_LONG).show();
                    }
                }
                break;

            case com.mytv4.online.rebrands.R.id.id0377: // add to fave
                // Both favorite buttons pass the same models and differ only in the action string;
                // whichever model is null is handed over as null.
                new FavoriteTask(this, vodModel, "add", seriesModel).execute();
                break;

            case com.mytv4.online.rebrands.R.id.id037f: // remove fave
                new FavoriteTask(this, vodModel, "remove", seriesModel).execute();
                break;

            case com.mytv4.online.rebrands.R.id.id0380: // trailer
                // youtubeId is set only by populateDetails, when a trailer id exists and trailers
                // are enabled, so before that the extra is null.
                Intent intent = new Intent(host, TrailerActivity.class);
                intent.putExtra("youtube_id", youtubeId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, since the framework attaches a fragment's view itself. The
        // container and poster stay hidden until a callback's onFinished or onError reveals them.
        View view = inflater.inflate(com.mytv4.online.rebrands.R.layout.layout0082, container, false);

        backdropImage = view.findViewById(com.mytv4.online.rebrands.R.id.id0153);
        posterImage = view.findViewById(com.mytv4.online.rebrands.R.id.id0155);
        actionButton = view.findViewById(com.mytv4.online.rebrands.R.id.id037d);
        titleView = view.findViewById(com.mytv4.online.rebrands.R.id.text_media_name);
        infoText = view.findViewById(com.mytv4.online.rebrands.R.id.id0319);
        subtitleView = view.findViewById(com.mytv4.online.rebrands.R.id.id031b);
        ratingBar = view.findViewById(com.mytv4.online.rebrands.R.id.id031c);
        loadingBar = view.findViewById(com.mytv4.online.rebrands.R.id.id0262);
        this.container = view.findViewById(com.mytv4.online.rebrands.R.id.id0114);
        trailerButton = view.findViewById(com.mytv4.online.rebrands.R.id.id0380);
        addButton = view.findViewById(com.mytv4.online.rebrands.R.id.id0377);
        removeButton = view.findViewById(com.mytv4.online.rebrands.R.id.id037f);
        favoriteImage = view.findViewById(com.mytv4.online.rebrands.R.id.id016b);

        this.container.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);

        // The four buttons share this fragment as listener, and onClick tells them apart by view
        // id.
        actionButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        removeButton.setOnClickListener(this);
        trailerButton.setOnClickListener(this);
        actionButton.requestFocus();

        // Requests start only with connection data and a model. Without either, the container and
        // poster stay hidden and isFavorite keeps its default false. Each branch copies the
        // model's favourite flag before the request so that populateDetails can use it.
        if (connectionInfo != null) {
            if (vodModel != null) {
                String infoUrl = UrlBuilder.buildApiUrl(connectionInfo, "get_vod_info", vodModel.streamId, "vod_id");
                isFavorite = vodModel.favourite;
                new ApiRequestTask(host, ApiRequestTask.GET, infoUrl, null,
                        vodCallback).execute();
            } else if (seriesModel != null) {
                String infoUrl = UrlBuilder.buildApiUrl(connectionInfo, "get_series_info", seriesModel.seriesId, "series_id");
                isFavorite = seriesModel.favourite;
                new ApiRequestTask(host, ApiRequestTask.GET, infoUrl, null,
                        seriesCallback).execute();
            }
        }

        return view;
    }


    /**
     * Keeps the parsed movie details in its own movieInfo field, which onResponse writes and
     * onFinished and onError read. When no reply was parsed that field is null, and
     * populateDetails then sets only the title and button text.
     */
    public ApiRequestTask.Callback vodCallback = new ApiRequestTask.Callback() {

        public MovieInfo movieInfo;

        @Override
        public RequestPayload getPayload() {
            return null;
        }

        @Override
        public HashMap<String, String> getParams() {
            return null;
        }

        @Override
        public void onStarted() {
            loadingBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onCancelled() {
        }

        @Override
        public void onFinished() {
            loadingBar.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            posterImage.setVisibility(View.VISIBLE);
            populateDetails(VodDetailFragment.this, movieInfo);
        }

        @Override
        public void onError(String errorMessage) {
            loadingBar.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            posterImage.setVisibility(View.VISIBLE);
            populateDetails(VodDetailFragment.this, movieInfo);
        }

        @Override
        public void onResponse(String response) {

            try {


                JSONObject root = new JSONObject(response);
                // A reply without info leaves movieInfo as it was, which is null on the first
                // reply. Only the poster URL is read outside the backdrop check. Every other field
                // below is read only when backdrop_path is a JSON array, even an empty one.
                if (root.has("info")) {
                    movieInfo = new MovieInfo();
                    JSONObject info = root.getJSONObject("info");

                    // movie_image is the poster source here, whereas the series parse reads cover.
                    if (info.has("movie_image")) {
                        movieInfo.posterUrl = info.getString("movie_image");
                    }

                    if (info.has("backdrop_path") && info.get("backdrop_path") instanceof JSONArray) {
                        JSONArray array = info.getJSONArray("backdrop_path");
                        if (array.length() > 0)
                            movieInfo.backdropUrl = (String) array.get(0);

                        if (info.has("youtube_trailer"))
                            movieInfo.trailerId = info.getString("youtube_trailer");

                        if (info.has("genre")) {
                            movieInfo.genre = info.getString("genre");
                        }

                        if (info.has("plot")) {
                            movieInfo.plot = info.getString("plot");
                        }

                        if (info.has("cast")) {
                            movieInfo.cast = info.getString("cast");
                        }

                        if (info.has("rating")) {
                            // getDouble accepts a number or a numeric string, so "7.5" gives 7.5.
                            // Anything else throws JSONException; the fields read before it stay
                            // in movieInfo, which is still shown.
                            movieInfo.rating = info.getDouble("rating");
                        }

                        if (info.has("director")) {
                            movieInfo.director = info.getString("director");
                        }

                        if (info.has("releasedate")) {
                            movieInfo.releaseDate = info.getString("releasedate");
                        }

                        if (info.has("tmdb_id")) {
                            movieInfo.tmdbId = info.getString("tmdb_id");
                        }

                        if (info.has("duration_secs")) {
                            // duration_secs is stored twice: as raw text and, below, as a long.
                            // getLong on "5400" gives 5400, while non-numeric text throws and ends
                            // the parse after durationText is already set.
                            movieInfo.durationText = info.getString("duration_secs");
                        }

                        if (info.has("duration_secs")) {
                            movieInfo.durationSecs = info.getLong("duration_secs");
                        }

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                host.getString(R.string.unknown);

            }

        }
    };

    /**
     * Fills the views from a parsed MovieInfo. The title and action text come from the models;
     * everything else is touched only when movieInfo is non-null, so untouched views keep their
     * layout state.
     */
    public static void populateDetails(VodDetailFragment fragment, MovieInfo movieInfo) {
        if (fragment.vodModel != null) {
            fragment.titleView.setText(fragment.vodModel.name);
            fragment.actionButton.setText("Watch Movie");

        } else if (fragment.seriesModel != null) {
            fragment.titleView.setText(fragment.seriesModel.name);
            fragment.actionButton.setText("Watch Episodes");
        }

        if (movieInfo != null) {
            // Load images
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            // The placeholder and error drawable apply to the poster only; the backdrop load is
            // given no options.
            options.placeholder(com.mytv4.online.rebrands.R.drawable.draw00a0);
            options.error(com.mytv4.online.rebrands.R.drawable.draw00a0);

            Glide.with(fragment.host).load(movieInfo.backdropUrl)
                    .into(fragment.backdropImage);

            Glide.with(fragment.host).load(movieInfo.posterUrl)
                    .apply(options)
                    .into(fragment.posterImage);

            // Set subtitle
            if (!TextUtils.isEmpty(movieInfo.getSubtitle())) {
                fragment.subtitleView.setVisibility(View.VISIBLE);
                fragment.subtitleView.setText(movieInfo.getSubtitle());
            } else {
                fragment.subtitleView.setVisibility(View.GONE);
            }

            // Set rating
            try {
                // A rating of -1 leaves the bar untouched. Otherwise the double goes through its
                // text into a float, so 7.5 becomes "7.5" and then 7.5f; a failure in that
                // conversion hides the bar.
                if (movieInfo.getRating() != -1) {
                    String ratingStr = String.valueOf(movieInfo.getRating());
                    float rating = Float.valueOf(ratingStr);
                    fragment.ratingBar.setRating(rating);
                    fragment.ratingBar.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                fragment.ratingBar.setVisibility(View.GONE);
            }

            // Set info text
            if (!TextUtils.isEmpty(movieInfo.getInfoText())) {
                fragment.infoText.setVisibility(View.VISIBLE);
                fragment.infoText.setText(movieInfo.getInfoText());
            } else {
                fragment.infoText.setVisibility(View.GONE);
            }


            // The favorite marker and the add and remove buttons follow isFavorite, so exactly one
            // of the two buttons is visible after a parsed reply.
            if (fragment.isFavorite){
                fragment.favoriteImage.setVisibility(View.VISIBLE);
                fragment.addButton.setVisibility(View.GONE);
                fragment.removeButton.setVisibility(View.VISIBLE);
            }else{
                fragment.favoriteImage.setVisibility(View.GONE);
                fragment.addButton.setVisibility(View.VISIBLE);
                fragment.removeButton.setVisibility(View.GONE);
            }

            // The trailer button needs both a trailer id and one of the two config flags.
            // youtubeId is updated only in that case, so a hidden button leaves any earlier id in
            // place.
            if (!TextUtils.isEmpty(movieInfo.getTrailerId())) {
                if (AppConfig.youtubeEnabled || AppConfig.trailersEnabled) {
                    fragment.trailerButton.setVisibility(View.VISIBLE);
                    fragment.youtubeId = movieInfo.getTrailerId();
                } else {
                    fragment.trailerButton.setVisibility(View.GONE);
                }
            } else {
                fragment.trailerButton.setVisibility(View.GONE);
            }
        }

        // Focus returns to the action button on every call, including when movieInfo is null.
        fragment.actionButton.requestFocus();
    }

    /**
     * Follows the same flow as vodCallback, but onResponse also builds seriesInfo, the episode
     * data the action button hands to EpisodesActivity.
     */
    public ApiRequestTask.Callback seriesCallback = new ApiRequestTask.Callback() {

        public MovieInfo movieInfo;

        @Override
        public RequestPayload getPayload() {
            return null;
        }

        @Override
        public HashMap<String, String> getParams() {
            return null;
        }

        @Override
        public void onStarted() {
            loadingBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onCancelled() {
        }

        @Override
        public void onFinished() {
            loadingBar.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            posterImage.setVisibility(View.VISIBLE);
            populateDetails(VodDetailFragment.this, movieInfo);
        }

        @Override
        public void onError(String errorMessage) {
            loadingBar.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            posterImage.setVisibility(View.VISIBLE);
            populateDetails(VodDetailFragment.this, movieInfo);
        }


         @Override
        public void onResponse(String response) {
            try {


                JSONObject root = new JSONObject(response);
                // Unlike the movie parse, info must be a JSON object, and every field is read
                // regardless of the backdrop. The release date key here is releaseDate rather than
                // releasedate.
                if (root.has("info") && root.get("info") instanceof JSONObject) {
                    movieInfo = new MovieInfo();
                    JSONObject info = root.getJSONObject("info");

                    if (info.has("name")) {
                        movieInfo.title = info.getString("name");
                    }

                    if (info.has("cover")) {
                        movieInfo.posterUrl = info.getString("cover");
                    }

                    if (info.has("plot")) {
                        movieInfo.plot = info.getString("plot");
                    }

                    if (info.has("cast")) {
                        movieInfo.cast = info.getString("cast");
                    }

                    if (info.has("director")) {
                        movieInfo.director = info.getString("director");
                    }

                    if (info.has("genre")) {
                        movieInfo.genre = info.getString("genre");
                    }

                    if (info.has("releaseDate")) {
                        movieInfo.releaseDate = info.getString("releaseDate");
                    }

                    if (info.has("rating")) {
                        movieInfo.rating = info.getDouble("rating");
                    }

                    if (info.has("youtube_trailer")) {
                        movieInfo.trailerId = info.getString("youtube_trailer");
                    }

                    if (info.has("backdrop_path") && info.get("backdrop_path") instanceof JSONArray) {
                        JSONArray array = info.getJSONArray("backdrop_path");
                        if (array.length() > 0)
                            movieInfo.backdropUrl = String.valueOf(array.get(0));
                    }
                }

                // The episodes object maps season keys to arrays of episode objects. Without it,
                // seriesInfo keeps its earlier value, null unless an earlier reply set it, and the
                // action button shows the message.
                if (root.has("episodes") && root.get("episodes") instanceof JSONObject) {
                    JSONObject seasons = root.getJSONObject("episodes");

                    // Collect the season keys
                    ArrayList<String> keysListSeason = new ArrayList<>();

                    // Iterate over the keys of the seasons JSONObject
                    Iterator<String> keysSeason = seasons.keys();

                    // Add the keys to the list
                    while (keysSeason.hasNext()) {
                        String key = keysSeason.next();
                        keysListSeason.add(key);
                    }

                    // A SeriesInfo is made whenever an episodes object exists, even an empty one,
                    // which gives empty season and episode lists.
                    seriesInfo = new SeriesInfo();
                    // movieInfo is null when "info" was missing or not an object; the title then
                    // stays null.
                    seriesInfo.title = movieInfo != null ? movieInfo.title : null;
                    // Seasons are listed in the order keys() returns them, with no sorting.
                    ArrayList<SeriesInfo.Season> seasonArrayList = new ArrayList();
                    // The seasons are built from the episode keys; no "seasons" array is read.

                    for (int i = 0 ; i < keysListSeason.size(); i++) {
                        // Each key must be a decimal integer, or parseInt throws
                        // NumberFormatException. The key is rebuilt from the parsed number: key
                        // "2" gives name "Season 2", number "2", and an episode count equal to the
                        // length of the "2" array.
                        int seasonInt = Integer.parseInt(keysListSeason.get(i));

                        // Create a new object for each iteration
                        SeriesInfo.Season season = new SeriesInfo.Season();

                        // Format and set season info
                        season.name = String.format("Season %d", seasonInt);
                        String key = String.valueOf(seasonInt);

                        // The episode count is the number of episodes listed for the season
                        JSONArray arr = seasons.getJSONArray(key);
                        int episodes = arr.length();

                        season.episodeCount = String.valueOf(episodes);
                        season.number = key;

                        // Add the season to the list
                        seasonArrayList.add(season);
                    }

                    seriesInfo.seasons = seasonArrayList;

                    // Create an ArrayList to store Episode objects
                    ArrayList<SeriesInfo.Episode> episodeArrayList = new ArrayList<>();

                    // Iterate over each season key
                    for (int i=0;i< keysListSeason.size();i++) {
                        // A second pass over the same keys flattens every season's episodes into
                        // one list in season-key order. Any element that is not a JSON object
                        // makes getJSONObject throw and ends the parse.
                        JSONArray episodesArray = seasons.getJSONArray(keysListSeason.get(i));

                        // Iterate over each episode in the season
                        for (int j = 0; j < episodesArray.length(); j++) {
                            JSONObject episodeJson = episodesArray.getJSONObject(j);

                            // Create an Episode object and set its attributes
                            SeriesInfo.Episode episode = new SeriesInfo.Episode();

                            // seriesModel is non-null here because this callback is started only
                            // in the series branch of onCreateView; its id, name and category are
                            // copied into each episode.
                            episode.seriesId = seriesModel.seriesId;
                            episode.seriesTitle = seriesModel.name;
                            episode.categoryId = seriesModel.categoryId;

                            if (episodeJson.has("id")) {
                                // Each episode field is copied as text only when its key exists,
                                // so absent keys leave the field at its default.
                                episode.id = episodeJson.getString("id");
                            }

                            if (episodeJson.has("episode_num")) {
                                episode.episodeNum = episodeJson.getString("episode_num");
                            }

                            if (episodeJson.has("title")) {
                                episode.title = episodeJson.getString("title");
                            }

                            if (episodeJson.has("container_extension")) {
                                episode.containerExtension = episodeJson.getString("container_extension");
                            }

                            if (episodeJson.has("custom_sid")) {
                                episode.customSid = episodeJson.getString("custom_sid");
                            }

                            if (episodeJson.has("added")) {
                                episode.added = episodeJson.getString("added");
                            }

                            if (episodeJson.has("season")) {
                                episode.season = episodeJson.getString("season");
                            }

                            if (episodeJson.has("direct_source")) {
                                episode.directSource = episodeJson.getString("direct_source");
                            }

                            // Per-episode details come only from a nested info object; a missing
                            // or non-object info leaves those fields unset. Rating, duration and
                            // bitrate are kept as text.
                            if (episodeJson.has("info") && episodeJson.get("info") instanceof JSONObject) {
                                JSONObject infoJson = episodeJson.getJSONObject("info");
                                if (infoJson.has("movie_image")) {
                                    episode.posterUrl = infoJson.getString("movie_image");
                                }
                                if (infoJson.has("plot")) {
                                    episode.plot = infoJson.getString("plot");
                                }
                                if (infoJson.has("releasedate")) {
                                    episode.releaseDate = infoJson.getString("releasedate");
                                }

                                if (infoJson.has("rating")) {
                                    episode.rating = infoJson.getString("rating");
                                }

                                if (infoJson.has("name")) {
                                    episode.name = infoJson.getString("name");
                                }
                                if (infoJson.has("duration_secs")) {
                                    episode.durationSecs = infoJson.getString("duration_secs");
                                }
                                if (infoJson.has("duration")) {
                                    episode.duration = infoJson.getString("duration");
                                }
                                if (infoJson.has("bitrate")) {
                                    episode.bitrate = infoJson.getString("bitrate");
                                }
                            }
                            // Add the episode to the list
                            episodeArrayList.add(episode);
                        }
                    }

                    // seriesInfo was assigned just above, so this check always passes; if an
                    // exception is thrown earlier, the handler below drops the half-built seriesInfo.
                    if (seriesInfo != null) {
                        seriesInfo.episodes = episodeArrayList;
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
                host.getString(R.string.unknown);
                // A reply that fails to parse gives no episode list, so Watch shows the message.
                seriesInfo = null;

            }

        }
    };

}
