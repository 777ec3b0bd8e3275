/*
 * Base for a disk cache that tracks its total size and an operation count, with subclasses
 * supplying journal rebuild and entry removal. Edits finish through the static completeEdit, which
 * holds the cache's lock and accepts only the editor currently registered on the entry.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.io.Flushable;

import kotlin.text.Regex;

public abstract class DiskLruCache implements Closeable, Flushable {

    public long size;

    public int operationCount;

    static {
        new Regex("[a-z0-9_-]{1,120}");
    }

    public static final void completeEdit(DiskLruCache diskLruCache, CacheEditor editor, boolean success) {
        synchronized (diskLruCache) {
            CacheEntry entry = (CacheEntry) editor.key;
            // Rejects an editor that has been replaced or detached from its entry, so a stale
            // editor cannot complete an edit.
            if (!Intrinsics.areEqual(entry.currentEditor, editor)) {
                throw new IllegalStateException("Check failed.".toString());
            }
            int i = 0;
            if (!success) {
                diskLruCache.getClass();
                entry.getClass();
                throw null;
            }
            entry.getClass();
            for (; i < 2; i++) {
                if (((boolean[]) editor.value)[i]) {
                    diskLruCache.getClass();
                    entry.getClass();
                    throw null;
                }
            }
            entry.getClass();
            throw null;
        }
    }

    public abstract void rebuildJournal();

    public abstract void removeEntry(CacheEntry entry);
}
