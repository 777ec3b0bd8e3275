/*
 * Wraps five no-argument callbacks of NotificationPermissionMessageFragment as Kotlin functions.
 * Each instance binds the fragment and a type at construction, and invoke runs the matching
 * callback with that fragment and returns its result.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.view;

// Runs one of NotificationPermissionMessageFragment's callbacks, chosen by type.
public final class NotificationPermissionSupplier implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final NotificationPermissionMessageFragment fragment;

    public NotificationPermissionSupplier(NotificationPermissionMessageFragment fragment, int i) {
        type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = type;
        NotificationPermissionMessageFragment fragment = this.fragment;
        // 0 to 3 map in order to the first through fourth callbacks; any other value, such as 4 or
        // 99, runs the fifth.
        switch (i) {
            case 0:
                return NotificationPermissionMessageFragment.runFirstCallback(fragment);
            case 1:
                return NotificationPermissionMessageFragment.runSecondCallback(fragment);
            case 2:
                return NotificationPermissionMessageFragment.runThirdCallback(fragment);
            case 3:
                return NotificationPermissionMessageFragment.runFourthCallback(fragment);
            default:
                return NotificationPermissionMessageFragment.runFifthCallback(fragment);
        }
    }
}
