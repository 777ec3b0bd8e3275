/*
 * Holds one file task: label, source, mime type, size and weights are fixed at construction, while
 * file, callback and completion are mutable fields.
 */
package app.math;

import java.io.File;

public final class FileTask {
    public final String label;
    public final String source;
    public final String mimeType;
    public final int size;

    public final float[] weights;
    /**
     * The constructor leaves these three fields null.
     */
    public File file;
    public FileTaskCallback callback;
    public Runnable completion;

    public FileTask(String label, String source, String mimeType, int size, float[] weights) {
        this.label = label;
        this.source = source;
        this.mimeType = mimeType;
        this.size = size;
        this.weights = weights;
    }
}
