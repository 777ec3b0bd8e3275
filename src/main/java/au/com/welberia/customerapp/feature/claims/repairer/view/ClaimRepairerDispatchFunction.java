/*
 * One-argument function shared by several fragment types and by another function, so it keeps the
 * target as Object. On each invoke, the selector decides how the target is cast and how the
 * argument is cast, and the handler's return value is passed back.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;
import au.com.welberia.customerapp.common.view.map.MapFragment;

import functions.OneArgFunction;

import events.RadioGroupItem;

import offerlist.OfferListItemBindingBase;

/** Forwards its argument to the callback chosen by {@code selector}. */
public final class ClaimRepairerDispatchFunction implements OneArgFunction {
    public final int selector;
    public final Object target;

    public ClaimRepairerDispatchFunction(int value, Object obj) {
        this.selector = value;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // In cases 0 to 2 the target is a fragment. Case 3 treats the target as a MapFragment and
        // the argument as an OfferListItemBindingBase, and case 4 hands the target to
        // forwardAction as a OneArgFunction. A selector paired with the wrong target or argument
        // type throws ClassCastException here.
        switch (this.selector) {
            case 0:
                return ClaimAddRepairerFragment.onScreenState((ClaimAddRepairerFragment) this.target, (AddRepairerScreenState) obj);
            case 1:
                return ClaimRepairerChooseTransportFragment.onEventCallback((ClaimRepairerChooseTransportFragment) this.target, (RadioGroupItem) obj);
            case 2:
                return ClaimRepairerConfirmationFragment.onAction((ClaimRepairerConfirmationFragment) this.target, (AppAction) obj);
            case 3:
                return ClaimRepairerFragment.bindMapItem((MapFragment) this.target, (OfferListItemBindingBase) obj);
            default:
                return ClaimRepairerPromotionDialogKt.forwardAction((OneArgFunction) this.target, (AppAction) obj);
        }
    }
}
