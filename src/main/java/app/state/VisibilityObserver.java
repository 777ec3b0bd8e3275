/*
 * Lifecycle observer that keeps a shared list in step with one back stack entry. It adds the entry
 * on ON_START, or on any event when alwaysVisible is set, and removes it on ON_STOP.
 */
package app.state;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

public final class VisibilityObserver implements LifecycleEventObserver {
    public final boolean $alwaysVisible;
    public final NavBackStackEntry $entry;
    public final List $entryList;

    public VisibilityObserver(NavBackStackEntry entry, List entryList, boolean alwaysVisible) {
        this.$alwaysVisible = alwaysVisible;
        this.$entryList = entryList;
        this.$entry = entry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        boolean alwaysVisible = this.$alwaysVisible;
        NavBackStackEntry entry = this.$entry;
        List list = this.$entryList;
        // The checks run in order, so with alwaysVisible an ON_STOP event first ensures the entry
        // is present and then removes it. The contains checks stop this observer from adding the
        // entry twice.
        if (alwaysVisible && !list.contains(entry)) {
            list.add(entry);
        }
        if (event == Lifecycle.Event.ON_START && !list.contains(entry)) {
            list.add(entry);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            list.remove(entry);
        }
    }
}
