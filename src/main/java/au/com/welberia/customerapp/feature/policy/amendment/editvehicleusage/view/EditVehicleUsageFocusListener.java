/*
 * Forwards Android focus-change events from one of three input fields to a matching static handler
 * on EditVehicleUsageFragment, chosen by an integer fixed at construction.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.view;

import android.view.View;

public final class EditVehicleUsageFocusListener implements View.OnFocusChangeListener {

    /**
     * 0 routes to the hours field and 1 to the GST input field. Any other value routes to car
     * sharing.
     */
    public final int caseIndex;

    public final EditVehicleUsageFragment fragment;

    public EditVehicleUsageFocusListener(EditVehicleUsageFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.caseIndex;
        EditVehicleUsageFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The View and focus flag supplied by Android are passed through unchanged.
                // Nothing is returned to the caller.
                EditVehicleUsageFragment.onHoursFocusChanged(fragment, view, hasFocus);
                return;
            case 1:
            EditVehicleUsageFragment.onGstInputFocusChanged(fragment, view, hasFocus);
                return;
            default:
            EditVehicleUsageFragment.onCarSharingFocusChanged(fragment, view, hasFocus);
        }
    }
}
