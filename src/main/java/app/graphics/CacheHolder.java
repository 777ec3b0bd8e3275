/*
 * Wraps one ObjectPool that is created with the holder and, being final, is never swapped.
 */
package app.graphics;

import app.collection.ObjectPool;

public final class CacheHolder {

    public final ObjectPool cache;

    public CacheHolder() {
        super();
        this.cache = new ObjectPool();
    }
}
