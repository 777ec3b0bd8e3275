/*
 * Adapts three ShopAmountViewModel handlers to Kotlin's Function1 interface, choosing one by the
 * type given at construction and returning whatever that handler returns.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount;

import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException;

import kotlin.jvm.functions.Function1;

public final class ShopAmountErrorObserver implements Function1 {

    // Selects which view model handler is invoked.
    public final int type;

    public final ShopAmountViewModel viewModel;

    public ShopAmountErrorObserver(ShopAmountViewModel shopAmountViewModel, int i10) {
        this.type = i10;
        this.viewModel = shopAmountViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives as Object and is cast per branch: type 0 expects a Boolean, while
        // type 1 and every other value expect an ApiException. A value of the wrong class throws
        // ClassCastException at the cast, but a null passes the cast and reaches the handler as
        // null.
        switch (this.type) {
            case 0:
                return ShopAmountViewModel.mapRedeemButtonLabel$lambda$10(this.viewModel, (Boolean) obj);
            case 1:
                return ShopAmountViewModel.checkBalanceProfileError$lambda$18(this.viewModel, (ApiException) obj);
            default:
                return ShopAmountViewModel.setProfileErrorState$lambda$23(this.viewModel, (ApiException) obj);
        }
    }
}
