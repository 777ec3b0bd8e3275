package app.collection;

/**
 * The pool that each {@link app.graphics.CacheHolder} makes for itself; no file calls a member of it.
 */
public final class ObjectPool {
}
