/*
 * Sends a view click on the hail alerts address change screen to one of three static fragment
 * handlers. The handler is chosen by a variant fixed when the listener is made, and the clicked
 * view is passed through unchanged.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.addresschange;

import android.view.View;

/* Routes a view click to the fragment handler selected by variant. */
public final class HailAlertsAddressChangeClickListener implements View.OnClickListener {
    public final int variant;
    public final HailAlertsAddressChangeFragment fragment;

    public HailAlertsAddressChangeClickListener(HailAlertsAddressChangeFragment hailAlertsAddressChangeFragment, int i) {
        this.variant = i;
        this.fragment = hailAlertsAddressChangeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        HailAlertsAddressChangeFragment hailAlertsAddressChangeFragment = this.fragment;
        // Variant 0 calls the primary handler, 1 the secondary, and every other value the
        // tertiary, so an out-of-range variant such as 7 still runs a handler rather than being
        // ignored.
        switch (i) {
            case 0:
                HailAlertsAddressChangeFragment.onPrimaryClick(hailAlertsAddressChangeFragment, view);
                return;
            case 1:
                HailAlertsAddressChangeFragment.onSecondaryClick(hailAlertsAddressChangeFragment, view);
                return;
            default:
                HailAlertsAddressChangeFragment.onTertiaryClick(hailAlertsAddressChangeFragment, view);
                return;
        }
    }
}
