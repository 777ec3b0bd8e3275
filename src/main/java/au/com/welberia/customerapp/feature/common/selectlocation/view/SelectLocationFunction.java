/*
 * Kotlin Function1 over a SelectLocationFragment that sends its argument to one of five handlers
 * chosen by the fixed selector. It expects a LatLng for 0, a Signal for 1 to 3, and a List for
 * every other value, and returns the handler's result as is.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.view;

import signals.Signal;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function1;

import java.util.List;

/** Forwards its argument to the callback chosen by {@code selector}. */
public final class SelectLocationFunction implements Function1 {
    public final int selector;
    public final SelectLocationFragment target;

    public SelectLocationFunction(SelectLocationFragment selectLocationFragment, int value) {
        this.selector = value;
        this.target = selectLocationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return SelectLocationFragment.onLocation(this.target, (LatLng) obj);
            case 1:
                return SelectLocationFragment.onSignal(this.target, (Signal) obj);
            case 2:
                return SelectLocationFragment.onSignalChanged(this.target, (Signal) obj);
            case 3:
                return SelectLocationFragment.onSignalUpdated(this.target, (Signal) obj);
            default:
                // The cast checks only that obj is a List; the types of its elements are not
                // checked here.
                return SelectLocationFragment.onItems(this.target, (List) obj);
        }
    }
}
