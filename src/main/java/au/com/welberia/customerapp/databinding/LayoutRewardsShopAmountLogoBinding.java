/*
 * Abstract binding for a store-logo layout. It holds the logo image view and the current store
 * item, which subclasses receive through setStoreItem and bind onto the views.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model.UIStoreItem;

public abstract class LayoutRewardsShopAmountLogoBinding extends ViewDataBinding {

    public UIStoreItem mStoreItem;
    public final ImageView logoView;

    public LayoutRewardsShopAmountLogoBinding(Object bindingComponent, View root, ImageView logoView) {
        super(bindingComponent, root, 0);
        this.logoView = logoView;
    }

    public abstract void setStoreItem(UIStoreItem UIStoreItem);

}
