/*
 * Abstract data-binding base for the shop amount screen that stores the views and nested bindings
 * passed to its constructor in final fields. The content, summary and bottom bar sections are
 * bindings of included layouts, while errorView and toolbar are plain views. The mutable variable
 * fields are never assigned here, so they start out null.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model.UIStoreItem;
import au.com.welberia.customerapp.feature.rewards.view.shop.model.ShopAmountTheme;
import au.com.welberia.customerapp.feature.rewards.view.shop.model.UIStoreItemDetails;
import au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount.ShopAmountViewModel;


/**
 * Holds the shop amount screen's views, three included bindings and five variables.
 */
public abstract class ShopAmountFragmentBinding extends ViewDataBinding
{
    public final LayoutShopAmountContentBinding contentBinding;
    public final RewardErrorView errorView;
    public final RewardsShopFixedAmountLoadingBinding summaryBinding;
    public final NavigationBar toolbar;
    public final RewardsShopVariableAmountLoadingBinding bottomBarBinding;
    public UIStoreItem storeItem;
    public ShopAmountTheme theme;
    public ShopAmountViewModel viewModel;
    public UIStoreItemDetails details;
    public String amountText;


    /**
     * The component comes first and the root second, matching ViewDataBinding, and only the field
     * count is fixed rather than taken as a parameter.
     */
    public ShopAmountFragmentBinding(java.lang.Object _bindingComponent, View _root, LayoutShopAmountContentBinding contentBinding, RewardErrorView errorView, RewardsShopFixedAmountLoadingBinding summaryBinding, NavigationBar toolbar, RewardsShopVariableAmountLoadingBinding bottomBarBinding)
    {
        // Eight local field ids are reserved for observed fields and included bindings.
        super(_bindingComponent, _root, 8);
        this.contentBinding = contentBinding;
        this.errorView = errorView;
        this.summaryBinding = summaryBinding;
        this.toolbar = toolbar;
        this.bottomBarBinding = bottomBarBinding;
    }
}
