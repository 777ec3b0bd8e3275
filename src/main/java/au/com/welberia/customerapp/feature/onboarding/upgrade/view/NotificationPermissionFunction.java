/*
 * Adapts two NotificationPermissionMessageFragment methods to a Kotlin one-argument function. Type
 * 0 takes a Unit signal and calls requestNotificationPermission, while any other type takes a List
 * and passes it to onItemsReceived.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

// Forwards a value to one of NotificationPermissionMessageFragment's observers, chosen by type.
public final class NotificationPermissionFunction implements Function1 {
    public final int type;
    public final NotificationPermissionMessageFragment fragment;

    public NotificationPermissionFunction(NotificationPermissionMessageFragment fragment, int i) {
        type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = type;
        NotificationPermissionMessageFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // Unit carries no data, so this case only reacts to an event arriving; the cast
                // still requires the argument to be Unit or null.
                return NotificationPermissionMessageFragment.requestNotificationPermission(fragment, (Unit) obj);
            default:
                return NotificationPermissionMessageFragment.onItemsReceived(fragment, (List) obj);
        }
    }
}
