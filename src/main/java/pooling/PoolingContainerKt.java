/*
 * Sends recycling notifications through a view tree. Each view lazily gets a ListenerHolder stored
 * under a fixed tag, and notifyRecycled walks the tree from the given view and calls onRecycled on
 * every listener registered on each view it visits.
 */
package pooling;

import platform.RecycleListener;

import viewtree.ViewTreeSequence;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.customview.poolingcontainer.R;

import app.service.CoroutineBuilders;

import java.util.ArrayList;
import java.util.Iterator;

import lookup.BrandLookup;

public abstract class PoolingContainerKt {
    public static final int listenerHolderTag;
    public static final int isPoolingContainerTag;

    static {
        listenerHolderTag = R.id.pooling_container_listener_holder_tag;
        isPoolingContainerTag = R.id.is_pooling_container_tag;
    }

    public static final void notifyRecycled(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Iterator it = BrandLookup.iterate(new ViewTreeSequence(view, null));
        while (it.hasNext()) {
            View next = (View) it.next();
            // Views without a holder get an empty one attached, so the walk leaves a tag on every
            // view it visits.
            ArrayList<RecycleListener> arrayList = getListenerHolder(next).listeners;
            // Listeners are notified in reverse order of registration.
            for (int lastIndex = CoroutineBuilders.lastIndex(arrayList); -1 < lastIndex; lastIndex--) {
                arrayList.get(lastIndex).callback.onRecycled();
            }
        }
    }

    /**
     * Attaches a holder on the first call, so repeated calls on the same view return the same
     * instance.
     */
    public static final ListenerHolder getListenerHolder(View view) {
        int tagKey = listenerHolderTag;
        ListenerHolder listenerHolder = (ListenerHolder) view.getTag(tagKey);
        if (listenerHolder == null) {
            listenerHolder = new ListenerHolder();
            view.setTag(tagKey, listenerHolder);
        }
        return listenerHolder;
    }
}
