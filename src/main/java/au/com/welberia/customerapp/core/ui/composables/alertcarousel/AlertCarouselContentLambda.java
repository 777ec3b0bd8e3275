/*
 * Keeps the full argument list of an alert-carousel composable so it can be called again with a
 * new Composer and changed int. Kind 0 forwards to alertsCarouselState and any other kind to
 * alertsCarouselRestore. Both get the stored ui state, modifier, click handler, content, enabled
 * flag and two bit ints in the same order.
 */
package au.com.welberia.customerapp.core.ui.composables.alertcarousel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m0.q_2;

public final class AlertCarouselContentLambda implements Function2 {
    public final Function2 content;
    public final AlertCarouselUiState uiState;
    public final q_2 modifier;
    public final Function1 onAlertClick;
    public final boolean enabled;
    public final int changedBits;
    public final int changedBits1;
    public final int kind;
    /**
     * kind comes last in this constructor but is never forwarded; it only chooses the target in
     * invoke.
     */
    public AlertCarouselContentLambda(AlertCarouselUiState uiState, q_2 modifier, Function1 onAlertClick, Function2 content, boolean enabled, int changedBits, int changedBits1, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.modifier = modifier;
        this.onAlertClick = onAlertClick;
        this.content = content;
        this.enabled = enabled;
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
                // changedArg must be a non-null Integer. Its value is passed after the composer as
                // the call's own changed flags, apart from the stored changedBits.
                intValue = ((Integer) changedArg).intValue();
                return AlertsCarouselKt.alertsCarouselState(this.uiState, this.modifier, this.onAlertClick, this.content, this.enabled, this.changedBits, this.changedBits1, composer, intValue);
            default:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                return AlertsCarouselKt.alertsCarouselRestore(this.uiState, this.modifier, this.onAlertClick, this.content, this.enabled, this.changedBits, this.changedBits1, composer, intValue);
        }
    }
}
