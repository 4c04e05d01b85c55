package app.guide;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one loader factory per pair of model and data class, and builds their loaders.
 */
public class MultiModelLoaderFactory {
    /**
     * Keys are two-element lists compared element by element, so a fresh Arrays.asList of the same
     * pair finds the entry.
     */
    public final Map<List<Class<?>>, ModelLoaderFactory<?, ?>> factories = new HashMap<>();

    public <Model, Data> void append(Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory<Model, Data> factory) {
        // Appending the same pair again replaces the earlier factory.
        factories.put(Arrays.asList(modelClass, dataClass), factory);
    }

    @SuppressWarnings("unchecked")
    public <Model, Data> ModelLoader<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass) {
        // For a pair never appended, get returns null and this call throws NullPointerException.
        return ((ModelLoaderFactory<Model, Data>) factories.get(Arrays.asList(modelClass, dataClass))).build(this);
    }
}
