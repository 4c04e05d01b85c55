/*
 * Queries over SeriesModel rows, each scoped by connectionId and implemented by SeriesDaoImpl.
 * replaceAll casts this to SeriesDaoImpl to reach its insertion adapter, so any other subclass
 * throws ClassCastException there.
 */
package app.guide;

import java.util.List;

/** The series (SeriesModel table) of each connection. */
public abstract class SeriesDao {
    // Deletes the connection's series, then inserts the list.
    public void replaceAll(List<SeriesModel> series, long connectionId) {
        // Deleting first means series missing from the new list do not survive; if every insert
        // succeeds, the connection holds exactly the given list.
        deleteByConnection(connectionId);
        for (SeriesModel model : series) {
            ((SeriesDaoImpl) this).__insertionAdapterOfSeriesModel.insert(model);
        }
    }

    public abstract List<SeriesModel> searchByName(long connectionId, String query);

    public abstract void deleteByConnection(long connectionId);

    public abstract List<SeriesModel> getByConnection(long connectionId);

    public abstract List<SeriesModel> getFavourites(long connectionId);

    public abstract List<SeriesModel> getByCategory(long connectionId, String categoryId);
}
