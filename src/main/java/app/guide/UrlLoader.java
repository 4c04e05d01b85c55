package app.guide;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.net.URL;

public class UrlLoader implements ModelLoader<URL, InputStream> {

    public final ModelLoader<GlideUrl, InputStream> glideUrlLoader;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> glideUrlLoader) {
        this.glideUrlLoader = glideUrlLoader;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(URL model, int width, int height, Options options) {
        // Wraps the URL in GlideUrl and delegates, so URL loads reuse the GlideUrl loader.
        return this.glideUrlLoader.buildLoadData(new GlideUrl(model), width, height, options);
    }

    @Override
    public boolean handles(URL url) {
        // Accepts every URL without inspecting it.
        return true;
    }

    public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is whatever the factory builds for GlideUrl to InputStream.
            return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }
}
