/*
 * Routes a click on AppointmentDetailsFragment to its edit or cancel handler, passing on the
 * captured fragment and the clicked view.
 */
package au.com.welberia.customerapp.feature.branch.appointment.details.view;

import android.view.View;

// The id picks which fragment click handler runs.
public final class AppointmentDetailsClickListener implements View.OnClickListener {

    public final int id;
    public final au.com.welberia.customerapp.feature.branch.appointment.details.view.AppointmentDetailsFragment fragment;

    public AppointmentDetailsClickListener(AppointmentDetailsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        if (id == 0) {
            AppointmentDetailsFragment.onEditClick(this.fragment, view);
        } else {
            AppointmentDetailsFragment.onCancelClick(this.fragment, view);
        }
    }
}
