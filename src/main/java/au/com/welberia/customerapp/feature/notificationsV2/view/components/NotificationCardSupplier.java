/*
 * Defers delivery of the card's action to a caller-supplied Kotlin function. invoke takes no
 * argument and hands the stored action and callback to one of three card handlers picked by type.
 * Both are captured at construction, so every call of invoke works on the same action and
 * callback.
 */
package au.com.welberia.customerapp.feature.notificationsV2.view.components;

import au.com.welberia.customerapp.core.datamodels.action.Action;

import kotlin.jvm.functions.Function1;

// Passes the card's action to the given callback through one of the card's handlers, chosen by type.
public final class NotificationCardSupplier implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final Function1 callback;
    /**
     * Forwarded to the handler without any null check in this class.
     */
    public final Action action;

    public NotificationCardSupplier(int i, Action action, Function1 callback) {
        type = i;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int i = type;
        Action action = this.action;
        Function1 callback = this.callback;
        // 0 and 1 select the first and second handlers; any other value selects the third.
        switch (i) {
            case 0:
                return NotificationCardViewKt$NotificationCardView$3.invokeFirstAction(callback, action);
            case 1:
                return NotificationCardViewKt$NotificationCardView$3.invokeSecondAction(callback, action);
            default:
                return NotificationCardViewKt$NotificationCardView$3.invokeThirdAction(callback, action);
        }
    }
}
