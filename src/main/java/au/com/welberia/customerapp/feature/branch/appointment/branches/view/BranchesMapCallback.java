/*
 * Packs two captured values into a Kotlin Function2 shared by three screens: branch map setup,
 * vehicle usage checkbox handling and roadside assistance map readiness. When invoked, the
 * captured values go ahead of the two call arguments to the static handler that the id picks.
 */
package au.com.welberia.customerapp.feature.branch.appointment.branches.view;

import com.google.android.gms.maps.GoogleMap;

import au.com.welberia.android.components.forminput.FormInputCheckBoxGroup;
import au.com.welberia.customerapp.common.view.map.LatLngZoom;
import au.com.welberia.customerapp.common.view.map.MapFragment;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.view.EditVehicleUsageFragment;
import au.com.welberia.customerapp.feature.roadsideassist.view.RoadsideAssistConfirmedFragment;
import au.com.welberia.customerapp.feature.roadsideassist.view.RoadsideAssistConfirmedState;

import kotlin.jvm.functions.Function2;

// The id picks which screen callback receives the two captured values and the call arguments.
public final class BranchesMapCallback implements Function2 {

    public final int id;

    /**
     * Its type depends on id: a LatLngZoom for 0, a FormInputCheckBoxGroup for 1, and a
     * RoadsideAssistConfirmedFragment otherwise.
     */
    public final Object first;

    /**
     * The AppointmentBranchesFragment for id 0, the EditVehicleUsageFragment for 1, and the
     * RoadsideAssistConfirmedState otherwise.
     */
    public final Object second;

    public BranchesMapCallback(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int i = this.id;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // If the captured types don't match the id, the error only shows up here, as a
        // ClassCastException when invoke runs.
        switch (i) {
            case 0:
                return AppointmentBranchesFragment.onMapInitialised((LatLngZoom) firstValue, (AppointmentBranchesFragment) secondValue, (MapFragment) firstArg, (GoogleMap) secondArg);
            case 1:
                return EditVehicleUsageFragment.onUsageTypeItemChecked((FormInputCheckBoxGroup) firstValue, (EditVehicleUsageFragment) secondValue, (V2.a_2) firstArg, (Boolean) secondArg);
            default:
                return RoadsideAssistConfirmedFragment.onMapReady((RoadsideAssistConfirmedFragment) firstValue, (RoadsideAssistConfirmedState) secondValue, (MapFragment) firstArg, (GoogleMap) secondArg);
        }
    }
}
