/*
 * Abstract binding for a loading layout of three skeleton views that also carries a store item and
 * an amount theme. The constructor registers no observed fields and keeps the three views, and
 * only setStoreItem is abstract, so the fragment binding writes the theme straight into
 * mAmountTheme.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model.UIStoreItem;
import au.com.welberia.customerapp.feature.rewards.view.shop.model.ShopAmountTheme;

public abstract class RewardsShopFixedAmountLoadingBinding extends ViewDataBinding {

    public UIStoreItem mStoreItem;
    public ShopAmountTheme mAmountTheme;
    public final View firstSkeleton;
    public final View secondSkeleton;
    public final View thirdSkeleton;

    public RewardsShopFixedAmountLoadingBinding(Object bindingComponent, View root, View firstSkeleton, View secondSkeleton,
            View thirdSkeleton) {
        super(bindingComponent, root, 0);
        this.firstSkeleton = firstSkeleton;
        this.secondSkeleton = secondSkeleton;
        this.thirdSkeleton = thirdSkeleton;
    }

    public abstract void setStoreItem(UIStoreItem UIStoreItem);

}
