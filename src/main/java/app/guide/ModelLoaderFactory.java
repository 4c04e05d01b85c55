package app.guide;

/**
 * Builds a loader; multiFactory hands it the loaders it delegates to.
 */
public interface ModelLoaderFactory<Model, Data> {
    /**
     * multiFactory gives the built loader access to loaders for other model/data pairs.
     */
    ModelLoader<Model, Data> build(MultiModelLoaderFactory multiFactory);
}
