/*
 * Routes a click to AppointmentActivity's cancel or close handler, passing on the captured
 * activity and the clicked view.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.view;

import android.view.View;

// The id picks which activity click handler runs.
public final class AppointmentActivityClickListener implements View.OnClickListener {

    public final int id;

    /**
     * The target of both handlers. It is fixed at construction and never replaced.
     */
    public final au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentActivity activity;

    public AppointmentActivityClickListener(au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentActivity activity, int id) {
        this.id = id;

        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                AppointmentActivity.onCancelButtonClick(this.activity, view);
                return;
            // Every id other than 0, not just 1, runs the close handler.
            default:
                AppointmentActivity.onCloseButtonClick(this.activity, view);
                return;
        }
    }
}
