/*
 * Routes one-argument callbacks to four static PoliciesListFragment handlers, each receiving the
 * stored fragment first. The selector is fixed per instance, so one instance stands for one kind
 * of event: list config, UI state, selected policy or list action. The caller must pass a value of
 * the type that selector casts to.
 */
package au.com.welberia.customerapp.feature.policy.list.view;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy;
import au.com.welberia.customerapp.feature.policy.list.view.model.UIPoliciesList;

import kotlin.jvm.functions.Function1;

public final class PoliciesListFragmentConsumer implements Function1 {
    public final int selector;
    public final PoliciesListFragment fragment;

    public PoliciesListFragmentConsumer(PoliciesListFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // 0 casts to UIPoliciesList, 1 to PoliciesListUiState and 2 to Policy. Every other
        // selector, including negative ones, falls to the AppAction handler.
        switch (this.selector) {
            case 0:
                return PoliciesListFragment.applyListConfig(this.fragment, (UIPoliciesList) value);
            case 1:
                return PoliciesListFragment.onUiStateChanged(this.fragment, (PoliciesListUiState) value);
            case 2:
                return PoliciesListFragment.onPolicySelected(this.fragment, (Policy) value);
            default:
                return PoliciesListFragment.onListActionReceived(this.fragment, (AppAction) value);
        }
    }
}
