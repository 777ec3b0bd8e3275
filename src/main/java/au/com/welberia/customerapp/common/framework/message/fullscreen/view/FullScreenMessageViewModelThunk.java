/*
 * Binds a callback and a FullScreenMessage at construction. When invoked with no arguments, it
 * passes both to one of three static button helpers in FullScreenMessageViewModelKt and returns
 * that helper's result.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.view;

import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessage;

import kotlin.jvm.functions.Function1;

public final class FullScreenMessageViewModelThunk implements eb.a_2 {
    public final Function1 callback;
    public final FullScreenMessage message;
    // Selects which view model function is called.
    public final int index;

    /**
     * Every helper receives the same callback and message, and only the index decides which helper
     * runs. So instances built with indices 0, 1 and 2 for one message reach the primary,
     * secondary and close helpers respectively.
     */
    public FullScreenMessageViewModelThunk(Function1 callback, FullScreenMessage fullScreenMessage, int i) {
        this.index = i;
        this.callback = callback;
        this.message = fullScreenMessage;
    }

    @Override // eb.a_2
    public final Object invoke() {
        int i = this.index;
        FullScreenMessage fullScreenMessage = this.message;
        Function1 callback = this.callback;
        // Any index other than 0 or 1 falls to onCloseButtonClick.
        switch (i) {
            case 0:
                return FullScreenMessageViewModelKt.onPrimaryButtonClick(callback, fullScreenMessage);
            case 1:
                return FullScreenMessageViewModelKt.onSecondaryButtonClick(callback, fullScreenMessage);
            default:
                return FullScreenMessageViewModelKt.onCloseButtonClick(callback, fullScreenMessage);
        }
    }
}
