/*
 * Kotlin Function0 that wraps a NavigationBar. Selector 0 calls
 * SearchAddressesFragment.handleNavigationBar, any other value calls the handler of the same name
 * on SearchFinanceProviderFragment, and invoke returns whatever that handler returns.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.view;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.view.SearchFinanceProviderFragment;

import kotlin.jvm.functions.Function0;

/** Returns the value of the navigation bar callback chosen by {@code selector}. */
public final class SearchAddressSupplier implements Function0 {
    public final int selector;
    public final NavigationBar target;

    public SearchAddressSupplier(NavigationBar navigationBar, int value) {
        this.selector = value;
        this.target = navigationBar;
    }

    @Override
    public final Object invoke() {
        // The two handlers sit in different feature packages but share this one class, so the
        // selector alone decides which screen's navigation-bar handler runs.
        switch (this.selector) {
            case 0:
                return SearchAddressesFragment.handleNavigationBar(this.target);
            default:
                return SearchFinanceProviderFragment.handleNavigationBar(this.target);
        }
    }
}
