package au.com.welberia.customerapp.feature.branch.appointment.common.view;

import android.view.View;

import kotlin.jvm.functions.Function1;

// The id picks which default edit handler receives the clicked view.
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
                // The interface's default implementations are called directly, so an override in
                // the implementer is bypassed.
                return AppointmentViewInterface.DefaultImpls.onEditBranchClicked(this.viewInterface, v);
            case 1:
                return AppointmentViewInterface.DefaultImpls.onEditDateTimeClicked(this.viewInterface, v);
            case 2:
                return AppointmentViewInterface.DefaultImpls.onEditReasonClicked(this.viewInterface, v);
            case 3:
                return AppointmentViewInterface.DefaultImpls.onEditLanguageClicked(this.viewInterface, v);
            default:
                return AppointmentViewInterface.DefaultImpls.onEditMethodClicked(this.viewInterface, v);
        }
    }
}
