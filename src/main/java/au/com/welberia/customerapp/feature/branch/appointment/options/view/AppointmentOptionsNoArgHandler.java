package au.com.welberia.customerapp.feature.branch.appointment.options.view;

import eb.a_2;

// No-argument callback of AppointmentOptionsFragment; the selector picks which handler runs.
public final class AppointmentOptionsNoArgHandler implements a_2 {
    public final int selector;
    public final AppointmentOptionsFragment fragment;

    public AppointmentOptionsNoArgHandler(AppointmentOptionsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 are matched; every other value runs retryRefresh.
        switch (this.selector) {
            case 0: {
                return AppointmentOptionsFragment.onHideOptionValues(fragment);
            }
            case 1: {
                return AppointmentOptionsFragment.navigateBack2(fragment);
            }
        }
        return AppointmentOptionsFragment.retryRefresh(fragment);
    }
}
