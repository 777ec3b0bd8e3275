/*
 * No-argument action that returns Unit either way: for variant 0 it calls the stored Function1
 * with startIndex, and for any other variant it calls onFixedAmountButtonClicked(startIndex) on a
 * ShopAmountViewModel.
 */
package app.ui.carousel;

import au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount.ShopAmountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredActionInvoker implements Function0 {
    public final int variant;
    public final Object $onItemClick;
    public final int $startIndex;

    public DeferredActionInvoker(int startIndex, int variant, Object onItemClick) {
        this.variant = variant;
        this.$onItemClick = onItemClick;
        this.$startIndex = startIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function1) this.$onItemClick).invoke(Integer.valueOf(this.$startIndex));
                return Unit.INSTANCE;
            // Any non-zero variant lands here, so $onItemClick must then be a ShopAmountViewModel
            // or the cast throws ClassCastException.
            default:
                ((ShopAmountViewModel) this.$onItemClick).onFixedAmountButtonClicked(this.$startIndex);
                return Unit.INSTANCE;
        }
    }
}
