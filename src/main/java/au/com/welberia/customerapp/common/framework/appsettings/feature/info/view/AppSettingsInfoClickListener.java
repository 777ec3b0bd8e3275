/*
 * Dispatches a view click to a static handler on one of three unrelated classes. It uses an
 * untyped target and a position, both fixed at construction together with the index.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.info.view;

import android.view.View;

import au.com.welberia.customerapp.feature.policy.documentslist.view.DocumentsPoliciesListAdapter;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.GiftCardsAdapter;

public final class AppSettingsInfoClickListener implements View.OnClickListener {
    public final Object target;
    // Selects which click handler is called.
    public final int index;

    /**
     * Arguments come in the order position, index, target. So new AppSettingsInfoClickListener(3,
     * 1, adapter) calls onPolicyItemClicked with position 3.
     */
    public AppSettingsInfoClickListener(int i, int i2, Object obj) {
        this.index = i2;
        this.target = obj;
        this.position = i;
    }

    /**
     * Fixed at construction, so the handler gets the value captured then, not one looked up at
     * click time.
     */
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        int i2 = this.position;
        Object obj = this.target;
        // The target is cast to the class matching the index: 0 needs an AppSettingsInfoFragment,
        // 1 a DocumentsPoliciesListAdapter, and any other value a GiftCardsAdapter. A mismatched
        // target throws ClassCastException on click.
        switch (i) {
            case 0:
                AppSettingsInfoFragment.onInfoItemClicked((AppSettingsInfoFragment) obj, i2, view);
                return;
            case 1:
                DocumentsPoliciesListAdapter.onPolicyItemClicked((DocumentsPoliciesListAdapter) obj, i2, view);
                return;
            default:
                GiftCardsAdapter.onGiftCardClicked((GiftCardsAdapter) obj, i2, view);
                return;
        }
    }
}
