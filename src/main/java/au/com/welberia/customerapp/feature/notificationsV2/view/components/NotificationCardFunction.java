/*
 * Adapts three button-size callbacks of the notification card to a Kotlin one-argument function,
 * each applied to the button size state held by the instance. Type 0 expects a ButtonSize
 * argument, while 1 and 2 expect a ConfigScreenState, so the caller must pass the kind of value
 * its type expects.
 */
package au.com.welberia.customerapp.feature.notificationsV2.view.components;

import state.ButtonSizeState;

import kotlin.jvm.functions.Function1;

import layout.ButtonSize;

import interaction.ConfigScreenState;

// Applies an argument to the card's button size state through the handler chosen by type.
public final class NotificationCardFunction implements Function1 {
    public final int type;
    /**
     * Passed as the first argument to whichever callback type selects, followed by the cast
     * argument.
     */
    public final ButtonSizeState buttonSizeState;

    public NotificationCardFunction(ButtonSizeState buttonSizeState, int i) {
        type = i;
        this.buttonSizeState = buttonSizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = type;
        ButtonSizeState buttonSizeState = this.buttonSizeState;
        switch (i) {
            case 0:
                return NotificationCardViewKt$NotificationCardView$3.setButtonSize(buttonSizeState, (ButtonSize) obj);
            // Cases 1 and 2 take the same argument type but call different callbacks, so their
            // numbers are not interchangeable.
            case 1:
                return NotificationCardViewKt$NotificationCardView$3.applyConfigState(buttonSizeState, (ConfigScreenState) obj);
            default:
                return NotificationCardViewKt$NotificationCardView$3.updateConfigState(buttonSizeState, (ConfigScreenState) obj);
        }
    }
}
