/*
 * Abstract cache operation whose subclasses supply reading by key and disposing of two keys.
 */
package app.cache;

import storage.CacheKey;
import storage.ReferrerServiceHolder;
import storage.CacheOperation;

public abstract class CacheOperationHandler extends CacheOperation {
    public abstract void dispose(CacheKey first, CacheKey second);

    public abstract ReferrerServiceHolder read(CacheKey cacheKey);
}
