/*
 * Wraps a no-argument call on a held target as a Kotlin function. With type 0 the target is a
 * NotificationsViewModel given to the list content callback; otherwise it is a
 * NotificationListV2Fragment given to its navigate-up callback.
 */
package au.com.welberia.customerapp.feature.notificationsV2.view;

// Runs the callback chosen by type against the held target.
public final class NotificationListV2Supplier implements kotlin.jvm.functions.Function0 {
    public final int type;
    /**
     * Typed as Object because the receiver class depends on type; a mismatch only surfaces as a
     * ClassCastException when invoke runs.
     */
    public final Object target;

    public NotificationListV2Supplier(int i, Object target) {
        type = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = type;
        Object target = this.target;
        switch (i) {
            case 0:
                return NotificationListV2ScreenKt$NotificationListContent$1.handleViewModel((NotificationsViewModel) target);
            default:
                return NotificationListV2Fragment.navigateUpCallback((NotificationListV2Fragment) target);
        }
    }
}
