/*
 * Routes an incoming value into one of five ShopAmountViewModel mapping handlers, each of which
 * also receives the V_2 held here and the view model. As a Kotlin Function1 it fits wherever a
 * one-argument callback is expected, and the construction-time type picks both the handler and the
 * cast applied to the argument.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount;

import androidx.lifecycle.V_2;

import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;

import kotlin.jvm.functions.Function1;

public final class ShopAmountResultObserver implements Function1 {

    // Selects which view model mapping is invoked.
    public final int type;

    public final V_2 liveData;

    public final ShopAmountViewModel viewModel;

    /**
     * Nothing checks the range here; a type of 4 or more, or a negative one, reaches the default
     * branch just like the other constructor.
     */
    public ShopAmountResultObserver(V_2 liveData, ShopAmountViewModel shopAmountViewModel, int i10) {
        this.type = i10;
        this.liveData = liveData;
        this.viewModel = shopAmountViewModel;
    }

    /**
     * Fixes type at 4, which lands in the default branch, so this constructor always builds the
     * store-item error mapper; its parameters take the view model before the V_2.
     */
    public ShopAmountResultObserver(ShopAmountViewModel shopAmountViewModel, V_2 liveData) {
        this.type = 4;
        this.viewModel = shopAmountViewModel;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        // Types 0 and 2 cast to RewardResult, 1 and 3 to Boolean, and anything else to
        // ApiException. The default branch passes the view model before the V_2, the reverse of
        // the other four.
        switch (this.type) {
            case 0:
                return ShopAmountViewModel.mapFixedAmountLoading$lambda$8(this.liveData, this.viewModel, (RewardResult) obj);
            case 1:
                return ShopAmountViewModel.mapFixedAmountFlag$lambda$5(this.liveData, this.viewModel, (Boolean) obj);
            case 2:
                return ShopAmountViewModel.mapVariableAmountLoading$lambda$9(this.liveData, this.viewModel, (RewardResult) obj);
            case 3:
                return ShopAmountViewModel.mapVariableAmountFlag$lambda$6(this.liveData, this.viewModel, (Boolean) obj);
            default:
                return ShopAmountViewModel.mapStoreItemError$lambda$7(this.viewModel, this.liveData, (ApiException) obj);
        }
    }
}
