package app.guide;

/**
 * Turns a model (a URL, a uri...) of an image request into the data to load it from.
 */
public interface ModelLoader<Model, Data> {

    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    /**
     * This lets a caller pass over this loader for models it can't take.
     */
    boolean handles(Model model);

    /**
     * What a loader built for one model.
     */
    class LoadData<Data> {
    }
}
