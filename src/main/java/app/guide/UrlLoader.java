package app.guide;

import java.io.InputStream;
import java.net.URL;

public class UrlLoader implements ModelLoader<URL, InputStream> {

    public final ModelLoader<CacheableUrl, InputStream> glideUrlLoader;

    public UrlLoader(ModelLoader<CacheableUrl, InputStream> glideUrlLoader) {
        this.glideUrlLoader = glideUrlLoader;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(URL model, int width, int height, Options options) {
        // Wraps the URL in CacheableUrl and delegates, so URL loads reuse the CacheableUrl loader.
        return this.glideUrlLoader.buildLoadData(new CacheableUrl(model), width, height, options);
    }

    @Override
    public boolean handles(URL url) {
        // Accepts every URL without inspecting it.
        return true;
    }

    public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is whatever the factory builds for CacheableUrl to InputStream.
            return new UrlLoader(multiFactory.build(CacheableUrl.class, InputStream.class));
        }
    }
}
