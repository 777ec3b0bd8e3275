/*
 * Float buffer whose length is the sum of the index counts.
 */
package app.math;

import kotlin.collections.ArraysKt;

public final class IndexedFloatBuffer {
    public static final int DEFAULT_OFFSET = 0;
    public int[] indices;
    public float[] values;
    public int count;

    public IndexedFloatBuffer(int[] indices) {
        this.indices = indices;
        // For example, indices {2, 3} give count 5 and five zeroed floats.
        this.count = ArraysKt.sum(indices);
        this.values = new float[this.count];
    }
}
