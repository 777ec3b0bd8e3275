/*
 * Follows the selector layout of ClaimsListFragmentHandler for UnifiedClaimsListFragment, but with
 * six targets instead of seven. Selectors 0 and 1 take Strings for the footer message and title, 2
 * and 3 Actions for the secondary and primary actions, 4 a Boolean for spinner visibility, and any
 * other selector a Resource for onResource.
 */
package au.com.welberia.customerapp.feature.claims.list.view;

import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.service.api.Resource;

import kotlin.jvm.functions.Function1;

// One-argument callback of UnifiedClaimsListFragment; the selector picks which handler runs.
public final class UnifiedClaimsListHandler implements Function1 {
    public final int selector;
    public final UnifiedClaimsListFragment fragment;

    public UnifiedClaimsListHandler(UnifiedClaimsListFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Selector 5 reaches onResource here, while in ClaimsListFragmentHandler it means
        // onNavigateBack, so selector numbers cannot be reused between the two classes.
        switch (this.selector) {
            case 0: {
                return UnifiedClaimsListFragment.onFooterMessage(fragment, (String)object);
            }
            case 1: {
                return UnifiedClaimsListFragment.onFooterMessageTitle(fragment, (String)object);
            }
            case 2: {
                return UnifiedClaimsListFragment.onSecondaryAction(fragment, (Action)object);
            }
            case 3: {
                return UnifiedClaimsListFragment.onPrimaryAction(fragment, (Action)object);
            }
            case 4: {
                return UnifiedClaimsListFragment.onSpinnerVisibility(fragment, (Boolean)object);
            }
        }
        return UnifiedClaimsListFragment.onResource(fragment, (Resource)object);
    }
}
