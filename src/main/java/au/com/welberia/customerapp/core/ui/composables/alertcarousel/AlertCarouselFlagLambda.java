/*
 * Turns a Boolean callback into an update of a shared m0_2 value. invoke passes the stored value
 * and the unboxed flag to setShowErrorWrapper for kind 0 and to setShowLoadingWrapper for any
 * other kind.
 */
package au.com.welberia.customerapp.core.ui.composables.alertcarousel;

import a0.m0_2;

import kotlin.jvm.functions.Function1;

public final class AlertCarouselFlagLambda implements Function1 {
    public final int kind;
    public final m0_2 state;

    public AlertCarouselFlagLambda(m0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int currentKind = this.kind;
        m0_2 currentState = this.state;
        // The argument is unboxed before the switch, so a null or non-Boolean argument fails for
        // every kind.
        boolean booleanValue = ((Boolean) value).booleanValue();
        switch (currentKind) {
            case 0:
                return AlertsCarouselKt.setShowErrorWrapper(currentState, booleanValue);
            default:
                return AlertsCarouselKt.setShowLoadingWrapper(currentState, booleanValue);
        }
    }
}
