/*
 * Receives an outage message and stores it through the application's set-outage-message use case.
 * It then shows the outage dialog on the main thread.
 */
package app.navigation.actions;

import android.os.Handler;
import android.os.Looper;

import au.com.welberia.customerapp.IAGApplication;
import au.com.welberia.customerapp.feature.outage.domain.SetOutageMessageUseCase;
import au.com.welberia.customerapp.feature.outage.model.OutageMessage;
import features.UpdatesListener;

public final class OutageMessageHandler implements UpdatesListener {
    public final IAGApplication application;

    public OutageMessageHandler(IAGApplication application) {
        this.application = application;
    }

    public final void onOutageMessage(Object o) {
        // The argument arrives as Object, so the cast throws ClassCastException for any other
        // type, while a null passes the cast.
        OutageMessage outageMessage = (OutageMessage) o;
        IAGApplication application = this.application;
        application.getSetOutageMessageUseCase().invoke(outageMessage);
        // Continue on the main thread once the message is stored.
        new Handler(Looper.getMainLooper()).post(application::showOutageDialog);
    }
}
