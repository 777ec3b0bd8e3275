/*
 * Immutable map from long keys to values, kept in two parallel arrays sorted by key, where a null
 * value marks a slot to drop. indexOf binary-searches the first size keys. withEntry merges one
 * new pair into a fresh, larger map. The receiver is never modified, so instances can be shared
 * freely.
 */
package collections;

public final class LongKeyMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongKeyMap(int i, long[] jArr, Object[] objArr) {
        this.size = i;
        this.keys = jArr;
        this.values = objArr;
    }

    /**
     * Returns the match index, or -(insertionPoint + 1) when j is absent. For example, with keys
     * [2, 5, 9] and j = 6: mid 1 gives 5 - 6 < 0, so i2 becomes 2; mid 2 gives 9 - 6 > 0, so i
     * becomes 1; the method returns -3.
     */
    public final int indexOf$composed_release(long j) {
        int i = this.size - 1;
        if (i == -1) {
            return -1;
        }
        long[] jArr = this.keys;
        int i2 = 0;
        if (i == 0) {
            long j2 = jArr[0];
            if (j2 == j) {
                return 0;
            }
            // Single-key shortcut: a larger stored key means insertion at 0 (-1); a smaller one
            // means insertion after it (-2).
            return j2 > j ? -1 : -2;
        }
        while (i2 <= i) {
            // The unsigned shift keeps the midpoint non-negative.
            int i3 = (i2 + i) >>> 1;
            long j3 = jArr[i3] - j;
            if (j3 < 0L) {
                i2 = i3 + 1;
            } else {
                if (j3 <= 0L) {
                    return i3;
                }
                i = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    /**
     * Keys must already be ascending for the merge to stay sorted. The result is sized to the
     * non-null values plus one. For example, keys [1, 4] with values [a, null] and new key 3 give
     * i4 = 2. Key 1 is copied, key 4 > 3 places (3, obj), and the null slot is dropped, giving [1,
     * 3].
     */
    public final LongKeyMap withEntry(Object obj, long j) {
        int i;
        long[] jArr;
        int i3 = 0;
        for (Object obj2 : this.values) {
            if (obj2 != null) {
                i3++;
            }
        }
        int i4 = i3 + 1;
        long[] jArr2 = new long[i4];
        Object[] objArr = new Object[i4];
        if (i4 > 1) {
            int i6 = 0;
            int i7 = 0;
            while (true) {
                jArr = this.keys;
                i = this.size;
                // Stops once the output is full or every stored slot has been read.
                if (i6 >= i4 || i7 >= i) {
                    break;
                }
                long j2 = jArr[i7];
                Object obj3 = this.values[i7];
                // The first stored key larger than j marks where the new pair goes; the first loop
                // ends there with i7 still pointing at that key.
                if (j2 > j) {
                    jArr2[i6] = j;
                    objArr[i6] = obj;
                    i6++;
                    break;
                }
                if (obj3 != null) {
                    jArr2[i6] = j2;
                    objArr[i6] = obj3;
                    i6++;
                }
                i7++;
            }
            // No larger key was found, so the new pair goes in the last slot, i3.
            if (i7 == i) {
                jArr2[i3] = j;
                objArr[i3] = obj;
            } else {
                // Copies the remaining live entries after the inserted pair.
                while (i6 < i4) {
                    long j3 = jArr[i7];
                    Object obj4 = this.values[i7];
                    if (obj4 != null) {
                        jArr2[i6] = j3;
                        objArr[i6] = obj4;
                        i6++;
                    }
                    i7++;
                }
            }
        } else {
            // No live entries exist, so the result holds only the new pair.
            jArr2[0] = j;
            objArr[0] = obj;
        }
        return new LongKeyMap(i4, jArr2, objArr);
    }
}
