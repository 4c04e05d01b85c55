package app.guide;

import android.os.AsyncTask;
import android.view.View;

import com.evrevan.player.rebrands.neutro_databases.AppDatabase;

/**
 * Sets ("add") or clears (any other action) the favourite flag of the movie, or else the series, in
 * the database, then shows the favourite mark and the add or remove button to match.
 */
public class FavoriteTask extends AsyncTask<Void, Void, Void> {
    public final VodDetailFragment fragment;
    public final VodModel vodModel;
    public final SeriesModel seriesModel;
    public final boolean favourite;

    public FavoriteTask(VodDetailFragment fragment, VodModel vodModel, String action, SeriesModel seriesModel) {
        this.fragment = fragment;
        this.vodModel = vodModel;
        this.seriesModel = seriesModel;
        // Only the exact, case-sensitive "add" sets the flag. Any other action, including null,
        // clears it.
        this.favourite = "add".equals(action);
    }

    @Override
    public Void doInBackground(Void... voids) {
        AppDatabase database = ContentRepository.getInstance(fragment.host).database;
        // A movie takes precedence when both models are given. With neither, nothing is written,
        // but onPostExecute still updates the views.
        if (vodModel != null) {
            update(((VodDao) database.getVodDao()).updateFavouriteStatement, favourite, vodModel.connectionId,
                    vodModel.streamId);
        } else if (seriesModel != null) {
            update(((SeriesDaoImpl) database.getSeriesDao()).__preparedStmtOfUpdateFavourite, favourite,
                    seriesModel.connectionId, seriesModel.seriesId);
        }
        return null;
    }

    /** Sets the favourite flag of one row through a DAO's (favourite, connection, id) statement. */
    public static void update(SharedSQLiteStatement statement, boolean favourite, long connectionId, String id) {
        // Bind order must match the statement: 1 is the flag as 0 or 1, 2 is the connection, 3 is
        // the row id.
        SqlStatement stmt = statement.acquire();
        try {
            stmt.bindLong(1, favourite ? 1 : 0);
            stmt.bindLong(2, connectionId);
            // A null id throws here, because the framework's bindString rejects null.
            stmt.bindString(3, id);
            ((FrameworkSQLiteStatement) stmt).executeUpdateDelete();
        } finally {
            // Released even when the update throws, so the shared statement stays usable.
            statement.release(stmt);
        }
    }

    @Override
    public void onPostExecute(Void result) {
        // The views follow the requested state, whether or not a row was updated.
        fragment.isFavorite = favourite;
        VodDetailFragment.getFavoriteImage(fragment).setVisibility(favourite ? View.VISIBLE : View.GONE);
        fragment.addButton.setVisibility(favourite ? View.GONE : View.VISIBLE);
        fragment.removeButton.setVisibility(favourite ? View.VISIBLE : View.GONE);
    }
}
