/*
 * Receives a single result object through the c method of h.b_2, casts it to h.a_2, and hands it
 * to one of two static handlers on the manage hail alerts fragment chosen by a fixed variant.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail;

/* Routes a result callback to the fragment handler selected by variant. */
public final class ManageHailAlertsCallback implements h.b_2 {
    public final int variant;
    public final ManageHailAlertsFragment fragment;

    public ManageHailAlertsCallback(ManageHailAlertsFragment manageHailAlertsFragment, int i) {
        this.variant = i;
        this.fragment = manageHailAlertsFragment;
    }

    @Override
    public final void c(Object obj) {
        int i = this.variant;
        ManageHailAlertsFragment manageHailAlertsFragment = this.fragment;
        // The cast happens before the switch, so an argument of another type fails here whichever
        // handler would have been picked.
        h.a_2 result = (h.a_2) obj;
        // Variant 0 goes to the primary handler; any other value goes to the secondary one.
        switch (i) {
            case 0:
                ManageHailAlertsFragment.onPrimaryResult(manageHailAlertsFragment, result);
                return;
            default:
                ManageHailAlertsFragment.onSecondaryResult(manageHailAlertsFragment, result);
                return;
        }
    }
}
