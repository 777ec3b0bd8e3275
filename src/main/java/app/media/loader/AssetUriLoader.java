/*
 * Accepts only file URIs whose first path segment is android_asset and turns each into a load
 * keyed on the full URI. The fetcher comes from fileLoader, built from the AssetManager and the
 * path relative to the assets root.
 */
package app.media.loader;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.Options;

public final class AssetUriLoader implements ModelLoader {
    public final AssetManager assetManager;
    public final OfferListItemBindingBase fileLoader;

    public AssetUriLoader(AssetManager assetManager, OfferListItemBindingBase fileLoader) {
        this.assetManager = assetManager;
        this.fileLoader = fileLoader;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        boolean handles;
        if (!"file".equals((uri.getScheme())) || ((uri.getPathSegments().isEmpty())
                || (!"android_asset".equals((uri.getPathSegments().get(0))))))
        {
            handles = false;
        } else {
            handles = true;
        }

        return handles;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // Strips the "file:///android_asset/" prefix.
        return new LoadData(new ObjectKey(uri), this.fileLoader.buildFetcher(this.assetManager, uri.toString().substring(22)));
    }
}
