/*
 * Sends a view click on the unsubscribe hail alerts screen to one of two static fragment handlers
 * picked by a variant fixed in the constructor, passing the clicked view along.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe;

import android.view.View;

/* Routes a view click to the fragment handler selected by variant. */
public final class UnsubscribeHailAlertsClickListener implements View.OnClickListener {
    public final int variant;
    public final UnsubscribeHailAlertsFragment fragment;

    public UnsubscribeHailAlertsClickListener(UnsubscribeHailAlertsFragment unsubscribeHailAlertsFragment, int i) {
        this.variant = i;
        this.fragment = unsubscribeHailAlertsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        UnsubscribeHailAlertsFragment unsubscribeHailAlertsFragment = this.fragment;
        // 0 runs the primary handler; every other value runs the secondary, so an unexpected
        // variant still triggers a handler rather than being ignored.
        switch (i) {
            case 0:
                UnsubscribeHailAlertsFragment.onPrimaryClick(unsubscribeHailAlertsFragment, view);
                return;
            default:
                UnsubscribeHailAlertsFragment.onSecondaryClick(unsubscribeHailAlertsFragment, view);
                return;
        }
    }
}
