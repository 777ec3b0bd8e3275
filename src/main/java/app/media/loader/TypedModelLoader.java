/*
 * A model loader whose kind fixes both the models it accepts and the fetcher it builds. Kind 0
 * wraps byte arrays in a ByteArrayFetcher using a BytesDecoder, kind 1 takes models whose string
 * form starts with data:image, and any other kind takes File models. The source object supplies
 * the matching decoder, handler or opener.
 */
package app.media.loader;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.Options;

import java.io.File;

public final class TypedModelLoader implements ModelLoader {
    public final int kind;
    public final Object source;

    public TypedModelLoader(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean handles(Object model) {
        boolean handles;
        switch (this.kind) {
            case 0:
                handles = true;
                break;
            case 1:
                // Only kind 1 filters, while kind 0 and the default accept any model, so callers
                // must route only the expected model type here because buildLoadData casts it.
                handles = model.toString().startsWith("data:image");
                break;
            default:
                handles = true;
        }

        return handles;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        LoadData loadData;
        switch (this.kind) {
            case 0:
                loadData = new LoadData(new ObjectKey(model), new ByteArrayFetcher(((byte[]) model), ((BytesDecoder) this.source)));
                break;
            case 1:
                loadData = new LoadData(new ObjectKey(model), new ModelFetcher(0, model.toString(), ((SharedHandler) this.source)));
                break;
            default:
                loadData = new LoadData(new ObjectKey(model), new ModelFetcher(1, (((File) model)), ((FileOpener) this.source)));
        }

        return loadData;
    }
}
