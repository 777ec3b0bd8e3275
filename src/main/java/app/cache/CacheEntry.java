/*
 * Per-entry state: whether the entry is readable and which editor, if any, currently owns it.
 */
package app.cache;

public abstract class CacheEntry {

    public boolean readable;

    public CacheEditor currentEditor;
}
