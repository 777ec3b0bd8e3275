/*
 * Keeps AutoCloseables in insertion order, guarded by lock. The volatile closed flag decides
 * whether new ones are stored or closed at once.
 */
package lifecycle;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public final LinkedHashSet closeables;
    public volatile boolean closed;
    public final Object lock;
    public final LinkedHashMap taggedCloseables;

    public CloseableRegistry() {
        this.lock = new Object();
        this.taggedCloseables = new LinkedHashMap();
        this.closeables = new LinkedHashSet();
    }

    /**
     * A null argument is ignored. Any Exception from close is rethrown wrapped in
     * RuntimeException, so callers need no checked handling.
     */
    public static void closeWithRuntimeException(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                autoCloseable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final void addCloseable(AutoCloseable autoCloseable) {
        Intrinsics.checkNotNullParameter(autoCloseable, "closeable");
        // The flag is read before taking the lock; once it is set, a late arrival is closed
        // immediately instead of being kept. An object that is already in the set is kept only
        // once.
        if (this.closed) {
            closeWithRuntimeException(autoCloseable);
            return;
        }
        synchronized (this.lock) {
            this.closeables.add(autoCloseable);
        }
    }
}
