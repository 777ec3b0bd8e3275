/*
 * Accepts Uri models whose scheme is file, content or android.resource and builds a load keyed on
 * the URI itself. The choice of fetcher is left to the injected UriFetcherFactory, and
 * TaggedDelegate supplies one backed by a ContentResolver.
 */
package app.media.loader;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ResourceUriLoader implements ModelLoader {
    public static final Set SUPPORTED_SCHEMES;
    public final UriFetcherFactory fetcherFactory;

    static {
        SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(
                new String[]{"file", "content", "android.resource"})));
    }

    public ResourceUriLoader(UriFetcherFactory fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return ResourceUriLoader.SUPPORTED_SCHEMES.contains((uri.getScheme()));
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // Width, height and options are ignored here, and only the URI shapes the key and the
        // fetcher.
        return new LoadData(new ObjectKey(uri), this.fetcherFactory.createFetcher(uri));
    }
}
