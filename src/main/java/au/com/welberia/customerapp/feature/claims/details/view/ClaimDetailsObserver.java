/*
 * Receives observed values for ClaimDetailsFragment through one class. Selector 0 expects a
 * ClaimDetailsState and calls onClaimStateChanged, while every other selector expects an AppAction
 * and calls onActionReceived. The selector must match the observed value type, or the cast throws.
 */
package au.com.welberia.customerapp.feature.claims.details.view;

import androidx.lifecycle.Observer;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;

// Observer of ClaimDetailsFragment; the selector picks which handler runs.
public final class ClaimDetailsObserver implements Observer {
    public final int selector;
    public final ClaimDetailsFragment fragment;

    public ClaimDetailsObserver(ClaimDetailsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.selector) {
            case 0: {
                ClaimDetailsFragment.onClaimStateChanged(fragment, (ClaimDetailsState)object);
                return;
            }
        }
        ClaimDetailsFragment.onActionReceived(fragment, (AppAction)object);
    }
}
