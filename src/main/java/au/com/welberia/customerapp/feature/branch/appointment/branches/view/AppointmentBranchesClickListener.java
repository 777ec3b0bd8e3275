/*
 * Routes a view click to one of two static AppointmentBranchesFragment handlers, passing on the
 * captured fragment and the clicked view.
 */
package au.com.welberia.customerapp.feature.branch.appointment.branches.view;

import android.view.View;

// The id picks which fragment click handler runs.
public final class AppointmentBranchesClickListener implements View.OnClickListener {
    public final int id;
    public final au.com.welberia.customerapp.feature.branch.appointment.branches.view.AppointmentBranchesFragment fragment;

    public AppointmentBranchesClickListener(AppointmentBranchesFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        if (id == 0) {
            AppointmentBranchesFragment.onSearchSuburbClicked(this.fragment, view);
        } else {
            AppointmentBranchesFragment.onBranchListClicked(this.fragment, view);
        }
    }
}
