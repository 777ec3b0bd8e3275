/*
 * Adapts five callbacks of the notification list screen to a single Kotlin one-argument function
 * type: two take a screen scope, two take a notification and one takes an action. The type value
 * chosen at construction decides both the cast applied to the argument and the callback that
 * receives it.
 */
package au.com.welberia.customerapp.feature.notificationsV2.view;

import ui.ScreenScope;

import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification;

import kotlin.jvm.functions.Function1;

// Forwards an argument to one of the notification list screen's callbacks, chosen by type.
public final class NotificationListV2Function implements Function1 {
    public final int type;

    public NotificationListV2Function(int i) {
        type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                // Cases 0 and 4 both take a ScreenScope but call different functions, so swapping
                // these numbers changes behaviour without causing any type error.
                return ComposableSingletons$NotificationListV2ScreenKt$1.applyScreenScope((ScreenScope) obj);
            // Cases 1 and 2 go to the preview's callbacks, while 3 goes to the screen's own
            // notification handler.
            case 1:
                return NotificationListV2ScreenKt$NotificationListPreview$1.onPreviewNotificationSelected((Notification) obj);
            case 2:
                return NotificationListV2ScreenKt$NotificationListPreview$1.onPreviewAction((Action) obj);
            case 3:
                return NotificationListV2ScreenKt.onNotificationSelected((Notification) obj);
            default:
                return NotificationListV2ScreenKt.applyListScope((ScreenScope) obj);
        }
    }
}
