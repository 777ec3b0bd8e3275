/*
 * Page-number callback for scrolling. invoke unboxes the Integer page, then passes it with the
 * stored A_2 and M_2 values to the alert carousel's scrollToPageWrapper for kind 0, or to the
 * promotion section's scrollPagerToPage for any other kind.
 */
package au.com.welberia.customerapp.core.ui.composables.alertcarousel;

import H.M_2;

import au.com.welberia.customerapp.core.ui.composables.promotion.PromotionSectionKt;

import kotlin.jvm.functions.Function1;

import app.coroutines.A_2;

public final class AlertCarouselIntLambda implements Function1 {
    public final int kind;
    public final A_2 items;
    public final M_2 listState;

    /**
     * The field items receives the scope argument and listState the pagerState argument; invoke
     * reads them back under those roles.
     */
    public AlertCarouselIntLambda(A_2 scope, H.d_2 pagerState, int kind) {
        this.kind = kind;
        this.items = scope;
        this.listState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int currentKind = this.kind;
        M_2 pagerState = this.listState;
        A_2 scope = this.items;
        int intValue = ((Integer) value).intValue();
        switch (currentKind) {
            case 0:
                return AlertsCarouselKt.scrollToPageWrapper(scope, pagerState, intValue);
            default:
                return PromotionSectionKt.scrollPagerToPage(scope, pagerState, intValue);
        }
    }
}
