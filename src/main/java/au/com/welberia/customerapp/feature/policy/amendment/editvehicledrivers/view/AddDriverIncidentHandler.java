/*
 * Ties an add-driver fragment to one incident number. A String callback argument then reaches one
 * of three incident methods together with that number.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view;

import kotlin.jvm.functions.Function1;

public final class AddDriverIncidentHandler implements Function1 {
    // selects which incident callback invoke() forwards to
    public final int kind;
    public final AddDriverFragment fragment;
    public final AddDriverViewModel.AddDriverIncidentNumber incidentNumber;

    /**
     * Kind 0 selects the type method and kind 1 the involvement method. Any other value goes to
     * onIncidentDateSelected, which also receives its value as a String.
     */
    public AddDriverIncidentHandler(AddDriverFragment addDriverFragment, AddDriverViewModel.AddDriverIncidentNumber addDriverIncidentNumber, int i) {
        this.kind = i;
        this.fragment = addDriverFragment;
        this.incidentNumber = addDriverIncidentNumber;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AddDriverFragment.onIncidentTypeSelected(this.fragment, this.incidentNumber, (String) obj);
            case 1:
                return AddDriverFragment.onIncidentInvolvementSelected(this.fragment, this.incidentNumber, (String) obj);
            default:
                return AddDriverFragment.onIncidentDateSelected(this.fragment, this.incidentNumber, (String) obj);
        }
    }
}
