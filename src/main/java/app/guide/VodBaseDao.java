package app.guide;

import java.util.List;

/** The movies (VodModel table) of each connection. */
public abstract class VodBaseDao {
    // Deletes the connection's movies, then inserts the list.
    public void replaceAll(List<VodModel> list, long connectionId) {
        // Deletes first, so the list replaces the rows rather than adding to them.
        deleteByConnection(connectionId);
        for (VodModel model : list) {
            ((VodDao) this).insertAdapter.insert(model);
        }
    }

    public abstract List<VodModel> searchByName(long connectionId, String name);

    public abstract void deleteByConnection(long connectionId);

    public abstract List<VodModel> getByConnection(long connectionId);

    public abstract List<VodModel> getFavourites(long connectionId);

    public abstract List<VodModel> getByCategory(long connectionId, String categoryId);
}
