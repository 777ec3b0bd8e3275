/*
 * Connects the appointment flow's LiveData streams to nine static AppointmentActivity handlers.
 * They cover navigation ids, navigation directions, back presses, errors, and the navigation bar's
 * visibility, title and buttons. Each instance is tied to one handler by its id and casts every
 * observed value to that handler's type.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.view;

import androidx.lifecycle.Observer;

import au.com.welberia.customerapp.ui.error.ErrorData;

import androidx.navigation.NavDirections;

// The id picks which activity handler receives the observed value.
public final class AppointmentActivityObserver implements Observer {

    public final int id;

    public final au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentActivity activity;

    public AppointmentActivityObserver(au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentActivity activity, int id) {
        this.id = id;

        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Each case returns after its handler, so exactly one handler runs for each change.
        switch (this.id) {
            case 0:
                AppointmentActivity.onNavIdChanged(this.activity, (Integer) value);
                return;
            case 1:
                AppointmentActivity.forwardNavDirections(this.activity, (NavDirections) value);
                return;
            case 2:
                AppointmentActivity.onBackPressedChanged(this.activity, (Boolean) value);
                return;
            case 3:
                AppointmentActivity.onErrorDataChanged(this.activity, (ErrorData) value);
                return;
            case 4:
                AppointmentActivity.onNavBarVisibleChanged(this.activity, (Boolean) value);
                return;
            case 5:
                AppointmentActivity.onNavBarTitleChanged(this.activity, (Integer) value);
                return;
            case 6:
                AppointmentActivity.onBackButtonShownChanged(this.activity, (Boolean) value);
                return;
            case 7:
                AppointmentActivity.onCloseButtonShownChanged(this.activity, (Boolean) value);
                return;
            // Id 8 and every unmatched id land here, so the stream must emit Boolean values, or
            // the cast throws ClassCastException.
            default:
                AppointmentActivity.onCancelButtonShownChanged(this.activity, (Boolean) value);
                return;
        }
    }
}
