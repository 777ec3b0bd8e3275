/*
 * A Function0 whose single untyped value is read according to kind. For kind 0 it is cast to M_2
 * and the current page index is returned; for any other kind it is cast to List and alertCount is
 * returned.
 */
package au.com.welberia.customerapp.core.ui.composables.alertcarousel;

import H.M_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AlertCarouselListLambda implements Function0 {
    public final int kind;
    public final Object value;

    public AlertCarouselListLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int currentKind = this.kind;
        Object currentValue = this.value;
        switch (currentKind) {
            case 0:
                return AlertsCarouselKt$AlertCarousel$1$1.currentPageIndex((M_2) currentValue);
            default:
                return AlertsCarouselKt.alertCount((List) currentValue);
        }
    }
}
