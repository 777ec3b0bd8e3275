/*
 * Adapts a one-argument callback to one of two static handlers on DynamicDataFragment, chosen by
 * the index fixed at construction, and returns that handler's result.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;
import au.com.welberia.customerapp.core.datamodels.component.Group;

import kotlin.jvm.functions.Function1;

public final class DynamicDataCallback implements Function1 {
    public final DynamicDataFragment fragment;
    // Selects which handler of the fragment is called.
    public final int index;

    public DynamicDataCallback(DynamicDataFragment dynamicDataFragment, int i) {
        this.index = i;
        this.fragment = dynamicDataFragment;
    }

    @Override // eb.k_2
    public final Object invoke(Object obj) {
        int i = this.index;
        DynamicDataFragment dynamicDataFragment = this.fragment;
        // Index 0 treats the argument as a Group for onGroupSelected. Any other index treats it as
        // an AppAction for onAppAction, and a value of the wrong type throws ClassCastException.
        switch (i) {
            case 0:
                return DynamicDataFragment.onGroupSelected(dynamicDataFragment, (Group) obj);
            default:
                return DynamicDataFragment.onAppAction(dynamicDataFragment, (AppAction) obj);
        }
    }
}
