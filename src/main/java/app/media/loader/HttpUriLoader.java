/*
 * Accepts Uri models with an http or https scheme and forwards them to another ModelLoader. Each
 * URI is rewrapped as a GlideUrl built from its string form, and the same size and options are
 * passed along.
 */
package app.media.loader;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader implements ModelLoader {
    public static final Set HTTP_SCHEMES;
    public final ModelLoader urlLoader;

    static {
        HTTP_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(
                new String[]{"http", "https"})));
    }

    public HttpUriLoader(ModelLoader urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // The match is exact and case-sensitive, and a relative URI has a null scheme, which the
        // set does not contain, so it is rejected.
        return HttpUriLoader.HTTP_SCHEMES.contains((uri.getScheme()));
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        return this.urlLoader.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
    }
}
