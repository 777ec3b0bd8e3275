/*
 * Wraps one of two no-argument ShopAmountFragment handlers as a Kotlin Function0, chosen by the
 * construction-time type, and returns that handler's result to the caller.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount;

import kotlin.jvm.functions.Function0;

public final class ShopAmountFragmentAction implements Function0 {

    // Selects which fragment handler is invoked.
    public final int type;

    public final ShopAmountFragment fragment;

    public ShopAmountFragmentAction(ShopAmountFragment shopAmountFragment, int i10) {
        this.type = i10;
        this.fragment = shopAmountFragment;
    }

    @Override
    public final Object invoke() {
        int i10 = this.type;
        ShopAmountFragment shopAmountFragment = this.fragment;
        // Only 0 selects _get_createTheme_$lambda$11; every other value, including 1 or a negative
        // number, runs _get_onBackPressed_$lambda$10.
        switch (i10) {
            case 0:
                return ShopAmountFragment._get_createTheme_$lambda$11(shopAmountFragment);
            default:
                return ShopAmountFragment._get_onBackPressed_$lambda$10(shopAmountFragment);
        }
    }
}
