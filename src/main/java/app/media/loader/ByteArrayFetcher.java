/*
 * Serves an in-memory byte array by running it through a BytesDecoder. The decoder decides both
 * the advertised data class and the object passed to the callback, and decoding runs synchronously
 * inside loadData.
 */
package app.media.loader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.DataSource;

public final class ByteArrayFetcher implements DataFetcher {
    public final byte[] data;
    public final BytesDecoder decoder;

    public ByteArrayFetcher(byte[] data, BytesDecoder decoder) {
        this.data = data;
        this.decoder = decoder;
    }

    @Override
    public final Class getDataClass() {
        return this.decoder.getDataClass();
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        // There is no failure branch, so whatever decode returns goes straight to onDataReady.
        callback.onDataReady(this.decoder.decode(this.data));
    }
}
