/*
 * One Function0 class for eight alert click actions. The constructor fixes a handler, an alert and
 * a kind, and invoke passes the handler and alert to the AlertsCarouselKt function that kind
 * selects. Kinds 0 to 4 are the default card, dismiss, link, tertiary and primary clicks; 5 and 6
 * are the tracker link and tertiary clicks.
 */
package au.com.welberia.customerapp.core.ui.composables.alertcarousel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertCarouselActionLambda implements Function0 {
    public final UiAlert alert;
    public final Function2 handler;
    public final int kind;

    public AlertCarouselActionLambda(Function2 handler, UiAlert alert, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.alert = alert;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int currentKind = this.kind;
        UiAlert uiAlert = this.alert;
        Function2 currentHandler = this.handler;
        switch (currentKind) {
            case 0:
                return AlertsCarouselKt.defaultCardClick(currentHandler, uiAlert);
            case 1:
                return AlertsCarouselKt.defaultDismissClick(currentHandler, uiAlert);
            case 2:
                return AlertsCarouselKt.defaultLinkClick(currentHandler, uiAlert);
            case 3:
                return AlertsCarouselKt.defaultTertiaryClick(currentHandler, uiAlert);
            case 4:
                return AlertsCarouselKt.defaultPrimaryClick(currentHandler, uiAlert);
            case 5:
                return AlertsCarouselKt.trackerLinkClick(currentHandler, uiAlert);
            case 6:
                return AlertsCarouselKt.trackerTertiaryClick(currentHandler, uiAlert);
            // Any kind not matched above, such as 7 or a negative number, runs the tracker primary
            // click.
            default:
                return AlertsCarouselKt.trackerPrimaryClick(currentHandler, uiAlert);
        }
    }
}
