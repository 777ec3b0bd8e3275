/*
 * Connects LiveData updates to eight static AppointmentBranchesFragment handlers. One Observer
 * class serves the branch list, selected branch, flag, prediction and map camera streams, and each
 * instance is tied to one handler by its id. The observed value is cast to the type that handler
 * expects, so an instance should only be registered on a stream of that type.
 */
package au.com.welberia.customerapp.feature.branch.appointment.branches.view;

import androidx.lifecycle.Observer;

import au.com.welberia.customerapp.core.domainmodels.appointment.Branch;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

// The id picks which fragment handler receives the observed value.
public final class AppointmentBranchesObserver implements Observer {

    public final int id;

    public final au.com.welberia.customerapp.feature.branch.appointment.branches.view.AppointmentBranchesFragment fragment;
    public AppointmentBranchesObserver(au.com.welberia.customerapp.feature.branch.appointment.branches.view.AppointmentBranchesFragment fragment, int id) {
        this.id = id;

        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Each case returns right after its handler, so exactly one handler runs for each change.
        switch (this.id) {
            case 0:
                AppointmentBranchesFragment.onBranchListChanged(this.fragment, (List) value);
                return;
            case 1:
                AppointmentBranchesFragment.showBranchDetails(this.fragment, (Branch) value);
                return;
            case 2:
                AppointmentBranchesFragment.onBranchDetailsUserInitiatedChanged(this.fragment, (Boolean) value);
                return;
            case 3:
                AppointmentBranchesFragment.showInfoMessageLinks(this.fragment, (Boolean) value);
                return;
            case 4:
                AppointmentBranchesFragment.onPredictionsChanged(this.fragment, (List) value);
                return;
            case 5:
                AppointmentBranchesFragment.animateCameraToCurrentLocation(this.fragment, (LatLng) value);
                return;
            case 6:
                AppointmentBranchesFragment.animateCameraToSelectedLocation(this.fragment, (LatLng) value);
                return;
            // Id 7, any larger id and any negative id all fall through to here and treat the value
            // as a LatLng. A null value passes the cast and reaches the handler unchanged.
            default:
                AppointmentBranchesFragment.onPredictionLatLngChanged(this.fragment, (LatLng) value);
                return;
        }
    }
}
