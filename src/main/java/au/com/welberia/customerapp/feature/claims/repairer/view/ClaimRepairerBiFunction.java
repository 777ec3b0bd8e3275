/*
 * Adapts a ClaimRepairerFragment to a two-argument function whose selector picks one of three
 * handlers. Selector 0 binds a MapFragment with a ToolbarBindingBase, 1 passes a
 * ClaimRepairerClusterItem with a Float, and any other value passes a ClaimRepairerClusterItem
 * with a BranchesResult. Both arguments are cast before the call, and the result is returned as
 * is.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view;

import au.com.welberia.customerapp.common.view.map.MapFragment;

import functions.TwoArgFunction;

import branches.BranchesResult;

import toolbar.ToolbarBindingBase;

/** Forwards two arguments to the callback chosen by {@code selector}. */
public final class ClaimRepairerBiFunction implements TwoArgFunction {
    public final int selector;
    public final ClaimRepairerFragment target;

    public ClaimRepairerBiFunction(ClaimRepairerFragment claimRepairerFragment, int value) {
        this.selector = value;
        this.target = claimRepairerFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.selector) {
            case 0:
                return ClaimRepairerFragment.bindMap(this.target, (MapFragment) first, (ToolbarBindingBase) second);
            case 1:
                // The cast needs a boxed Float. An Integer or Double passed as second throws
                // ClassCastException instead of being converted.
                return ClaimRepairerFragment.onClusterItemValue(this.target, (ClaimRepairerClusterItem) first, (Float) second);
            default:
                return ClaimRepairerFragment.onClusterItemResult(this.target, (ClaimRepairerClusterItem) first, (BranchesResult) second);
        }
    }
}
