/*
 * Zero-argument supplier that computes one of three promotion values from its captured input. It
 * yields the current page of a pager state, the result of a card click invocation, or the page
 * count of a list. The captured value's type must match the selector, or the cast in invoke
 * throws.
 */
package au.com.welberia.customerapp.core.ui.composables.promotion;

import pager.PagerState;

import java.util.List;

import functions.Function0;

public final class PromotionThunk implements Function0 {
    public final int selector;
    /**
     * Holds a PagerState for selector 0, a Function0 for 1, and a List for any other selector.
     */
    public final Object value;

    public PromotionThunk(int selector, Object value) {
        this.selector = selector;
        this.value = value;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int selector = this.selector;
        Object value = this.value;
        switch (selector) {
            case 0:
                Object objCurrentPage = PromotionSectionKt$PromotionCarousel$1.currentPage((PagerState) value);
                return objCurrentPage;
            case 1:
                Object objInvokeOnCardClick = PromotionTileCardKt$TileCard$1.invokeOnCardClick((Function0) value);
                return objInvokeOnCardClick;
            default:
                Object objPageCount = PromotionSectionKt.pageCount((List) value);
                return objPageCount;
        }
    }
}
