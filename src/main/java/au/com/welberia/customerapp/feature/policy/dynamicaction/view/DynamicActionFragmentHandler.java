/*
 * Adapts two fragment callbacks to one Kotlin one-argument function. The selector fixed at
 * construction decides whether each value goes to DynamicActionFragment.handleError or to
 * handleDynamicAction, with the stored fragment passed first. Whatever that static method returns
 * is returned unchanged.
 */
package au.com.welberia.customerapp.feature.policy.dynamicaction.view;

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;
import au.com.welberia.customerapp.feature.policy.dynamicaction.domain.model.DynamicAction;

import kotlin.jvm.functions.Function1;

public final class DynamicActionFragmentHandler implements Function1 {
    public final int selector;
    public final DynamicActionFragment fragment;

    public DynamicActionFragmentHandler(DynamicActionFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Selector 0 expects an AppException. Any other selector, negative ones included, casts to
        // DynamicAction, so a value of the wrong type throws ClassCastException rather than being
        // ignored.
        switch (this.selector) {
            case 0:
                return DynamicActionFragment.handleError(this.fragment, (AppException) value);
            default:
                return DynamicActionFragment.handleDynamicAction(this.fragment, (DynamicAction) value);
        }
    }
}
