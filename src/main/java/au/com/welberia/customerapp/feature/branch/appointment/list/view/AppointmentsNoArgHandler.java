/*
 * Wraps two static methods of AppointmentsFragment as one no-argument callback. Selector 0 calls
 * onErrorBack and every other selector calls onErrorRetry, returning whatever that method returns.
 */
package au.com.welberia.customerapp.feature.branch.appointment.list.view;

import kotlin.jvm.functions.Function0;

// No-argument callback of AppointmentsFragment; the selector picks which handler runs.
public final class AppointmentsNoArgHandler implements Function0 {
    public final int selector;
    public final AppointmentsFragment fragment;

    public AppointmentsNoArgHandler(AppointmentsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return AppointmentsFragment.onErrorBack(fragment);
            }
        }
        return AppointmentsFragment.onErrorRetry(fragment);
    }
}
