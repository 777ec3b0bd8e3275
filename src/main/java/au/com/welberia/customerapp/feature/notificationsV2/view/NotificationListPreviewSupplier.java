/*
 * Wraps two preview callbacks of the notification list screen as a no-argument Kotlin function;
 * the constructor argument chooses which one invoke runs, and invoke returns its result.
 */
package au.com.welberia.customerapp.feature.notificationsV2.view;

// Runs one of the notification list preview's callbacks, chosen by type.
public final class NotificationListPreviewSupplier implements kotlin.jvm.functions.Function0 {
    public final int type;

    public NotificationListPreviewSupplier(int i) {
        type = i;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the first callback; every other value, including negatives, runs the
        // second.
        switch (type) {
            case 0:
                return NotificationListV2ScreenKt$NotificationListPreview$1.runFirstCallback();
            default:
                return NotificationListV2ScreenKt$NotificationListPreview$1.runSecondCallback();
        }
    }
}
