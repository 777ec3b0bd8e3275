/*
 * Supplies a Glide DataFetcher for a given Uri, as used by ResourceUriLoader.
 */
package app.media.loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface UriFetcherFactory {
    DataFetcher createFetcher(Uri uri);
}
