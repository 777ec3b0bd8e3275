/*
 * Abstract binding for a variable-amount loading layout holding four placeholder views, a store
 * item and a theme. The constructor registers no observed fields and keeps the views as final
 * fields. The subclass implements setTheme and setItem, which the fragment binding calls when its
 * own theme or store item is dirty.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model.UIStoreItem;
import au.com.welberia.customerapp.feature.rewards.view.shop.model.ShopAmountTheme;


public abstract class RewardsShopVariableAmountLoadingBinding extends ViewDataBinding {


    public UIStoreItem item;
    public ShopAmountTheme theme;
    public final View amountInput;
    public final View heading;
    public final View errorView;
    public final View amountLabelView;

    public RewardsShopVariableAmountLoadingBinding(Object component, View rootView, View amountInput, View heading, View errorView, View amountLabelView) {
        super(component, rootView, 0);

        this.amountInput = amountInput;
        this.heading = heading;
        this.errorView = errorView;
        this.amountLabelView = amountLabelView;
    }

    public abstract void setTheme(ShopAmountTheme value);

    public abstract void setItem(UIStoreItem value);
}
