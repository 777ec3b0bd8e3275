/*
 * Routes a click on AppointmentConfirmFragment to its done handler or its add-to-calendar handler,
 * passing on the captured fragment and the clicked view.
 */
package au.com.welberia.customerapp.feature.branch.appointment.confirm.view;

import android.view.View;

// The id picks which fragment click handler runs.
public final class AppointmentConfirmClickListener implements View.OnClickListener {

    public final int id;
    public final au.com.welberia.customerapp.feature.branch.appointment.confirm.view.AppointmentConfirmFragment fragment;

    public AppointmentConfirmClickListener(AppointmentConfirmFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        if (id == 0) {
            AppointmentConfirmFragment.handleDoneClick(this.fragment, view);
        } else {
            AppointmentConfirmFragment.handleAddToCalendarClick(this.fragment, view);
        }
    }
}
