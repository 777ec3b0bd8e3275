/*
 * Bridges a two-argument Kotlin function, called with a compound button and its new checked state,
 * to one of three toggle handlers on the manage hail alerts fragment. The variant chosen at
 * construction picks the handler, and that handler's return value is passed straight back to the
 * caller.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;

/* Routes a toggle change to the fragment handler selected by variant. */
public final class ManageHailAlertsToggleListener implements Function2 {
    public final int variant;
    public final ManageHailAlertsFragment fragment;

    public ManageHailAlertsToggleListener(ManageHailAlertsFragment manageHailAlertsFragment, int i) {
        this.variant = i;
        this.fragment = manageHailAlertsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        ManageHailAlertsFragment manageHailAlertsFragment = this.fragment;
        CompoundButton compoundButton = (CompoundButton) obj;
        // Unboxing means a null second argument throws NullPointerException here, before any
        // handler runs.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        // 0 goes to the primary handler, 1 to the secondary, and anything else, including 2 or -1,
        // to the tertiary.
        switch (i) {
            case 0:
                return ManageHailAlertsFragment.onPrimaryToggleChanged(manageHailAlertsFragment, compoundButton, booleanValue);
            case 1:
                return ManageHailAlertsFragment.onSecondaryToggleChanged(manageHailAlertsFragment, compoundButton, booleanValue);
            default:
                return ManageHailAlertsFragment.onTertiaryToggleChanged(manageHailAlertsFragment, compoundButton, booleanValue);
        }
    }
}
