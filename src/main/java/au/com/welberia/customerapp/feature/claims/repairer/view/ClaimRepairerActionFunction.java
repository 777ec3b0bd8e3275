/*
 * Adapts a ClaimRepairerFragment to a one-argument function. The int chosen at construction picks
 * which of five handlers receives the argument, after the argument is cast to the type that
 * handler takes. Cases 0 and 1 go through ClaimRepairerFragment$observeScreenState$1$1$1, the rest
 * through ClaimRepairerFragment, and the handler's return value is passed back.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking;
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairer;

import com.google.android.gms.maps.model.LatLng;

import functions.OneArgFunction;

/** Forwards its argument to the callback chosen by {@code selector}. */
public final class ClaimRepairerActionFunction implements OneArgFunction {
    public final int selector;
    public final ClaimRepairerFragment target;

    public ClaimRepairerActionFunction(ClaimRepairerFragment claimRepairerFragment, int value) {
        this.selector = value;
        this.target = claimRepairerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast happens before the call, so an argument of the wrong type for the chosen case
        // throws ClassCastException, while a null argument passes the cast and reaches the handler
        // as null. Selector 3 and every value outside 0 to 3 both expect a LatLng.
        switch (this.selector) {
            case 0:
                return ClaimRepairerFragment$observeScreenState$1$1$1.onAction(this.target, (AppAction) obj);
            case 1:
                return ClaimRepairerFragment$observeScreenState$1$1$1.onTracking(this.target, (Tracking) obj);
            case 2:
                return ClaimRepairerFragment.onRepairer(this.target, (ClaimRepairer) obj);
            case 3:
                return ClaimRepairerFragment.onLatLng(this.target, (LatLng) obj);
            default:
                return ClaimRepairerFragment.onLocation(this.target, (LatLng) obj);
        }
    }
}
