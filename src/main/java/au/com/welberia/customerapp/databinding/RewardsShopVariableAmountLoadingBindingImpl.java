/*
 * Binds a shop-amount theme and store item onto a loading layout: the theme's supplier colour
 * becomes the root background, its skeleton drawable becomes the background of five placeholder
 * views, and the item goes to an included logo binding. A second included binding takes no
 * variables here but is invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this one. Dirty bit 1 marks the theme, bit 2 the item and bit 4 a full
 * invalidation; executeBindings uses mask 5 for theme work and mask 6 for item work, so a full
 * invalidation redoes both.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import nz.co.state.R;

public final class RewardsShopVariableAmountLoadingBindingImpl extends RewardsShopVariableAmountLoadingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;
    public final app.rewards.databinding.RewardsBindingBase mboundView01;
    public final au.com.welberia.customerapp.databinding.LayoutRewardsShopAmountLogoBinding mboundView02;
    public final android.view.View mboundView1;

    static {
        String[] loadingLayouts = {"layout_rewards_shop_amount_bottom_section_loading"};
        // The first argument is the parent view's slot: the bottom-section layout is included
        // under the root and lands in slot 8, while the logo layout is included under slot 1 and
        // lands in slot 7.
        sIncludes.setIncludes(0, loadingLayouts, new int[]{8}, new int[]{R.layout.layout_rewards_shop_amount_bottom_section_loading});
        String[] logoLayouts = {"layout_rewards_shop_amount_logo"};
        sIncludes.setIncludes(1, logoLayouts, new int[]{7}, new int[]{R.layout.layout_rewards_shop_amount_logo});
    }

    public RewardsShopVariableAmountLoadingBindingImpl(View root) {
        this(root, mapBindings(null, root, 9, sIncludes, null));
    }
    private RewardsShopVariableAmountLoadingBindingImpl(View root, Object[] bindings) {
        // Slots 2 to 5 are passed out of order: slot 5 becomes amountInput, 2 heading, 3 errorView
        // and 4 amountLabelView.
        super(null, root
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (app.rewards.databinding.RewardsBindingBase) bindings[8];
        if (this.mboundView01 != null) {
            setContainedBinding(this.mboundView01);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView02 = (au.com.welberia.customerapp.databinding.LayoutRewardsShopAmountLogoBinding) bindings[7];
        if (this.mboundView02 != null) {
            setContainedBinding(this.mboundView02);
        }
        // Slot 6 is the placeholder view the superclass does not expose; it receives the skeleton
        // drawable together with the four that it does.
        this.mboundView1 = (android.view.View) bindings[6];
        this.mboundView1.setTag(null);
        this.amountInput.setTag(null);
        this.heading.setTag(null);
        this.errorView.setTag(null);
        this.amountLabelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so 4 alone has to satisfy both masks in
                // executeBindings; it does, since 4 is inside both 5 and 6.
                mDirtyFlags = 0x4L;
        }
        mboundView02.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one, because
        // executeBindings runs them.
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTheme(au.com.welberia.customerapp.feature.rewards.view.shop.model.ShopAmountTheme Theme) {
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setItem(au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model.UIStoreItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        au.com.welberia.customerapp.feature.rewards.view.shop.model.ShopAmountTheme theme = this.theme;
        au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model.UIStoreItem item = this.item;
        int themeSkeletonDrawable = 0;
        int themeSupplierColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With no theme both values stay 0: the root gets a ColorDrawable of colour 0,
                // which is fully transparent, and background resource 0 clears each placeholder's
                // background.
                if (theme != null) {
                    themeSkeletonDrawable = theme.getSkeletonDrawable();
                    themeSupplierColor = theme.getSupplierColor();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // View.setBackground exists only from API 16, so on older builds the root background
            // is left as it was.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.mboundView0.setBackground(new ColorDrawable(themeSupplierColor));
            }
            this.mboundView1.setBackgroundResource(themeSkeletonDrawable);
            this.amountInput.setBackgroundResource(themeSkeletonDrawable);
            this.heading.setBackgroundResource(themeSkeletonDrawable);
            this.errorView.setBackgroundResource(themeSkeletonDrawable);
            this.amountLabelView.setBackgroundResource(themeSkeletonDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView02.setStoreItem(item);
        }
        // Included bindings run last, so the item just passed to the logo binding is applied in
        // this same pass.
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView01);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
