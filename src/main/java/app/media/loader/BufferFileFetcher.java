/*
 * Delivers local data to a Glide callback in one of two modes chosen by kind. Kind 0 reads the
 * wrapped File fully into a ByteBuffer, and any other kind hands the wrapped object over
 * unchanged. All work is finished inside loadData before it returns, which is why cleanup and
 * cancel have nothing to release or stop.
 */
package app.media.loader;

import android.util.Log;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class BufferFileFetcher implements DataFetcher {
    public final Object file;
    public final int kind;

    public BufferFileFetcher(int kind, Object file) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Class getDataClass() {
        Class dataClass;
        switch (this.kind) {
            case 0:
                dataClass = ByteBuffer.class;
                break;
            default:
                // Outside kind 0 the declared class is the runtime class of the wrapped object, so
                // it matches exactly what loadData delivers.
                dataClass = this.file.getClass();
        }

        return dataClass;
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
        switch (this.kind) {
            case 0:
                try {
                    callback.onDataReady(ByteBufferUtil.fromFile(((File) this.file)));
                } catch (IOException e) {
                    // Level 3 is Log.DEBUG, so the failure is logged only when that tag is
                    // enabled, but onLoadFailed is called either way so the request is not left
                    // waiting.
                    if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }

                    callback.onLoadFailed(e);
                }

                break;
            default:
                callback.onDataReady(this.file);
                break;
        }

        return;
    }
}
