/*
 * Replays one of three alert item composables with the stored alert, content lambda and two bit
 * ints, adding the Composer and changed value that invoke receives. Kind 0 renders the default
 * alert, kind 1 the tracker alert link and any other kind the tracker alert, all through
 * AlertsCarouselKt with the same argument order.
 */
package au.com.welberia.customerapp.core.ui.composables.alertcarousel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AlertItemContentLambda implements Function2 {
    public final Function2 content;
    public final UiAlert alert;
    public final int changedBits;
    public final int changedBits1;
    public final int kind;

    /**
     * kind only selects the target in invoke; the other four values are passed on unchanged.
     */
    public AlertItemContentLambda(UiAlert alert, Function2 content, int changedBits, int changedBits1, int kind) {
        this.kind = kind;
        this.alert = alert;
        this.content = content;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int intValue;
        switch (this.kind) {
            case 0:
                composer = (Composer) composerArg;
                // changedArg must be a non-null Integer because it is unboxed before the call.
                intValue = ((Integer) changedArg).intValue();
                return AlertsCarouselKt.defaultAlertWrapper(this.alert, this.content, this.changedBits, this.changedBits1, composer, intValue);
            case 1:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                return AlertsCarouselKt.trackerAlertLinkWrapper(this.alert, this.content, this.changedBits, this.changedBits1, composer, intValue);
            // Any kind other than 0 or 1 renders the tracker alert instead of failing.
            default:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                return AlertsCarouselKt.trackerAlertWrapper(this.alert, this.content, this.changedBits, this.changedBits1, composer, intValue);
        }
    }
}
