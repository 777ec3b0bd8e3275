/*
 * Wraps one Android SparseArray of int-keyed entries.
 */
package app.ids;

import android.util.SparseArray;

public final class SparseStore {
    public final SparseArray entries = new SparseArray<>();
}
