/*
 * Routes one-argument callbacks into seven static methods of ClaimsListFragment, one per selector.
 * Selectors 0 and 1 take a String for the footer message and its title, and 2 and 3 take an Action
 * for the secondary and primary actions. Selector 4 takes a Boolean for spinner visibility and 5 a
 * Unit for onNavigateBack. Any other value, 6 and above or negative, takes a Resource for
 * onResource.
 */
package au.com.welberia.customerapp.feature.claims.list.view;

import kotlin.Unit;

import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.service.api.Resource;

import kotlin.jvm.functions.Function1;

// One-argument callback of ClaimsListFragment; the selector picks which handler runs.
public final class ClaimsListFragmentHandler implements Function1 {
    public final int selector;
    public final ClaimsListFragment fragment;

    public ClaimsListFragmentHandler(ClaimsListFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.selector) {
            case 0: {
                return ClaimsListFragment.onFooterMessage(fragment, (String)object);
            }
            case 1: {
                return ClaimsListFragment.onFooterMessageTitle(fragment, (String)object);
            }
            case 2: {
                return ClaimsListFragment.onSecondaryAction(fragment, (Action)object);
            }
            case 3: {
                return ClaimsListFragment.onPrimaryAction(fragment, (Action)object);
            }
            case 4: {
                return ClaimsListFragment.onSpinnerVisibility(fragment, (Boolean)object);
            }
            case 5: {
                // The Unit carries no data; the cast only requires the caller to pass kotlin.Unit
                // or null.
                return ClaimsListFragment.onNavigateBack(fragment, (Unit)object);
            }
        }
        return ClaimsListFragment.onResource(fragment, (Resource)object);
    }
}
