/*
 * Implements one Observer shared by four owners, where the selector decides what target and source
 * are. With 0, an AppointmentScreenState goes to AppointmentEditFragment, and with 1, an
 * AppointmentOptionsScreenState goes to AppointmentOptionsFragment. With 2 or any other value, the
 * changed value goes to SingleLiveEvent or SingleMediatorEvent along with an inner Observer. The
 * casts in onChanged must match the selector chosen at construction, or the value's arrival throws
 * ClassCastException.
 */
package au.com.welberia.customerapp.feature.branch.appointment.edit.view;

import androidx.lifecycle.Observer;

import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentOptionsScreenState;
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentScreenState;
import au.com.welberia.customerapp.feature.branch.appointment.options.view.AppointmentOptionsFragment;
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent;
import au.com.welberia.customerapp.ui.viewmodel.SingleMediatorEvent;

import app.rewards.databinding.AppointmentEditCallback;
import app.rewards.databinding.AppointmentOptionsCallback;

// Shared observer; the selector picks which owner receives the changed value.
public final class AppointmentEditStateObserver implements Observer {
    public final int selector;
    public final Object target;
    public final Object source;

    public AppointmentEditStateObserver(int selector, Object target, Object source) {
        this.selector = selector;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onChanged(Object object) {
        int selector = this.selector;
        Object source = this.source;
        Object target = this.target;
        switch (selector) {
            case 0: {
                AppointmentEditFragment.onBookingStateChanged((AppointmentEditCallback)target, (AppointmentEditFragment)source, (AppointmentScreenState)object);
                return;
            }
            case 1: {
                AppointmentOptionsFragment.renderScreenState((AppointmentOptionsCallback)target, (AppointmentOptionsFragment)source, (AppointmentOptionsScreenState)object);
                return;
            }
            case 2: {
                SingleLiveEvent.dispatchToObserver((SingleLiveEvent)target, (Observer)source, object);
                return;
            }
        }
        // Any selector other than 0, 1 or 2 lands here, so target must then be a
        // SingleMediatorEvent and source an Observer.
        SingleMediatorEvent.dispatchToObserver((SingleMediatorEvent)target, (Observer)source, object);
    }
}
