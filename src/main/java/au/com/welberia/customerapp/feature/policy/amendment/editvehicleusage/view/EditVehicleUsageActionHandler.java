/*
 * Routes a Kotlin one-argument callback to one of thirteen static handlers on
 * EditVehicleUsageFragment, chosen by an integer fixed at construction. Each instance binds one
 * fragment and one case, so a single class can stand in for many different screen events. invoke
 * casts its argument to the type the chosen handler expects and returns that handler's result
 * unchanged.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.view;

import kotlin.Unit;

import au.com.welberia.customerapp.core.domainmodels.message.ConditionalMessage;

import kotlin.jvm.functions.Function1;

public final class EditVehicleUsageActionHandler implements Function1 {

    /**
     * Selects the target handler. Values 0 to 11 map to specific handlers, and any other value,
     * including negatives or 12, falls to onAbandonChangesRequested.
     */
    public final int caseIndex;

    public final EditVehicleUsageFragment fragment;

    public EditVehicleUsageActionHandler(EditVehicleUsageFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        EditVehicleUsageFragment fragment = this.fragment;
        // Each cast happens inside its own case, so an argument of the wrong type for the stored
        // index throws ClassCastException before the fragment is reached. For example, index 4
        // with an Integer argument fails at the String cast. A null argument passes every cast and
        // reaches the handler as null.
        switch (i) {
            case 0:
                return EditVehicleUsageFragment.onScreenStateChanged(fragment, (EditVehicleUsageScreenState) obj);
            case 1:
                return EditVehicleUsageFragment.scrollToErrorLocation(fragment, (EditVehicleUsageErrorScrollLocation) obj);
            case 2:
                return EditVehicleUsageFragment.onConditionalMessageReceived(fragment, (ConditionalMessage) obj);
            case 3:
                // Cases 3 and 9 to 12 take a Unit value rather than a payload.
                return EditVehicleUsageFragment.onLoadedStateRequested(fragment, (Unit) obj);
            case 4:
                return EditVehicleUsageFragment.onUsageTypeErrorChanged(fragment, (String) obj);
            case 5:
                return EditVehicleUsageFragment.onUsageHoursErrorChanged(fragment, (String) obj);
            case 6:
                return EditVehicleUsageFragment.onCarSharingErrorChanged(fragment, (String) obj);
            case 7:
                return EditVehicleUsageFragment.onGstOptionsErrorChanged(fragment, (String) obj);
            case 8:
                return EditVehicleUsageFragment.onGstInputErrorChanged(fragment, (String) obj);
            case 9:
                return EditVehicleUsageFragment.openEditAmendmentsSummary(fragment, (Unit) obj);
            case 10:
                return EditVehicleUsageFragment.finishActivity(fragment, (Unit) obj);
            case 11:
                return EditVehicleUsageFragment.handleNavigateBack(fragment, (Unit) obj);
            // Every index not matched above ends here, so its argument must be a Unit or null.
            default:
                return EditVehicleUsageFragment.onAbandonChangesRequested(fragment, (Unit) obj);
        }
    }
}
