/*
 * Adapts a one-argument callback to one of three static builder helpers and returns the helper's
 * result. Each helper gets the boolean fixed at construction together with the builder object
 * passed in.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view;

import au.com.welberia.customerapp.feature.rewards.base.BaseFlowActivity;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

public final class DynamicDataNavigationCallback implements Function1 {
    public final boolean flag;
    // Selects which navigation builder function is called.
    public final int index;

    public DynamicDataNavigationCallback(boolean z, int i) {
        this.index = i;
        this.flag = z;
    }

    @Override // eb.k_2
    public final Object invoke(Object obj) {
        int i = this.index;
        boolean z = this.flag;
        // Index 0 casts the argument to m2.e_2 for configureAnimations, and 1 casts it to
        // NavOptionsBuilder for configureNavOptions. Any other value casts it to PopUpToBuilder
        // for BaseFlowActivity.configurePopUpTo, so a mismatched index and argument fail with
        // ClassCastException.
        switch (i) {
            case 0:
                return DynamicDataUrlNavigator.configureAnimations(z, (m2.e_2) obj);
            case 1:
                return DynamicDataUrlNavigator.configureNavOptions(z, (NavOptionsBuilder) obj);
            default:
                return BaseFlowActivity.configurePopUpTo(z, (PopUpToBuilder) obj);
        }
    }
}
