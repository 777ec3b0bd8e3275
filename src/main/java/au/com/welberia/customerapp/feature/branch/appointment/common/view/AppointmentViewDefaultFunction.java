package au.com.welberia.customerapp.feature.branch.appointment.common.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The id picks which row's edit action runs when its view is clicked.
public final class AppointmentViewDefaultFunction implements Function1 {

    /**
     * Values 0 to 3 are matched; every other value edits the method.
     */
    public final int id;

    public final au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentViewInterface viewInterface;

    public AppointmentViewDefaultFunction(au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentViewInterface viewInterface, int id) {
        this.id = id;
        this.viewInterface = viewInterface;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.id;
        View v = (View) value;
        switch (i) {
            case 0:
                // Each case does what the matching setEditAction lambda of AppointmentViewInterface
                // does, through the implementer's own view model and default location.
                this.viewInterface.getAppointmentViewModel().onEditBranch(this.viewInterface.defaultLocation());
                return Unit.INSTANCE;
            case 1:
                this.viewInterface.getAppointmentViewModel().onEditDateTime();
                return Unit.INSTANCE;
            case 2:
                this.viewInterface.getAppointmentViewModel().onEditReason();
                return Unit.INSTANCE;
            case 3:
                this.viewInterface.getAppointmentViewModel().onEditLanguage();
                return Unit.INSTANCE;
            default:
                this.viewInterface.getAppointmentViewModel().onEditMethod();
                return Unit.INSTANCE;
        }
    }
}
