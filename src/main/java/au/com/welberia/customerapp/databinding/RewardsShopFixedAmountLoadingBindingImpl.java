/*
 * Binds the shop amount loading placeholder: a ShopAmountTheme supplies the background colour and
 * skeleton drawables, and the store item is handed to an included logo binding. Four included
 * bindings (the logo, two amount rows and a bottom section) are found through sIncludes and
 * registered with setContainedBinding. They are then kept in step: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach all four. mDirtyFlags uses
 * bit 2 for the store item and bit 4 for a full rebind, and the theme is read whenever bit 1 or 4
 * is set.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model.UIStoreItem;
import au.com.welberia.customerapp.feature.rewards.view.shop.model.ShopAmountTheme;

import nz.co.state.R;
import app.rewards.databinding.RewardsBindingBase;

/**
 * Loading placeholder for the shop amount screen; the theme colours the background and skeletons,
 * and the store item feeds the included logo.
 */
public final class RewardsShopFixedAmountLoadingBindingImpl extends RewardsShopFixedAmountLoadingBinding  {

    public long mDirtyFlags;
    /**
     * Sized to the 11 slots that the constructor asks mapBindings to fill.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public final LinearLayout mboundView0;
    /**
     * Held by its base type; only the common binding calls are made on it.
     */
    public final RewardsBindingBase bottomSectionLoading;
    public final LayoutRewardsShopAmountLogoBinding logoLoading;
    /**
     * Kept as the concrete row type so setBackgroundRes can be called on each row.
     */
    public final RewardsShopFixedAmountRowLoadingBindingImpl fixedAmountRowOne;
    public final RewardsShopFixedAmountRowLoadingBindingImpl fixedAmountRowTwo;
    public final View spacerView;

    static {
        String[] includes0 = {"layout_rewards_shop_amount_bottom_section_loading"};
        // The bottom section include sits inside the root, slot 0, and its binding goes to slot
        // 10.
        sIncludes.setIncludes(0, includes0, new int[]{10}, new int[]{R.layout.layout_rewards_shop_amount_bottom_section_loading});
        String[] includes1 = {"layout_rewards_shop_amount_logo"};
        // The logo include sits inside slot 1, and its binding goes to slot 7.
        sIncludes.setIncludes(1, includes1, new int[]{7}, new int[]{R.layout.layout_rewards_shop_amount_logo});
        String[] includes5 = {"rewards_shop_fixed_amount_row_loading", "rewards_shop_fixed_amount_row_loading"};
        // Slot 5 includes the same row layout twice, bound as two separate rows in bindings[8] and
        // [9].
        sIncludes.setIncludes(5, includes5, new int[]{8, 9}, new int[]{R.layout.rewards_shop_fixed_amount_row_loading,
                R.layout.rewards_shop_fixed_amount_row_loading});
    }

    public RewardsShopFixedAmountLoadingBindingImpl(View root) {
        // No id map is passed, so the 11 slots are filled only from tagged views and the includes.
        this(root, ViewDataBinding.mapBindings(null, root, 11, sIncludes, null));
    }

    private RewardsShopFixedAmountLoadingBindingImpl(View root, Object[] bindings) {
        // Slots 2, 3 and 4 become the first, second and third skeleton views.
        super(null, root,

                (View) bindings[2], (View) bindings[3],
                (View) bindings[4]);
        // All bits set until invalidateAll below narrows it to 4.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomSectionLoading = (RewardsBindingBase) bindings[10];
        // invalidateAll at the end of this constructor calls every include without a null check,
        // so the layout must contain all four includes.
        if (this.bottomSectionLoading != null) {
            setContainedBinding(this.bottomSectionLoading);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.logoLoading = (LayoutRewardsShopAmountLogoBinding) bindings[7];
        if (this.logoLoading != null) {
            setContainedBinding(this.logoLoading);
        }
        ((LinearLayout) bindings[5]).setTag(null);
        this.fixedAmountRowOne = (RewardsShopFixedAmountRowLoadingBindingImpl) bindings[8];
        if (this.fixedAmountRowOne != null) {
            setContainedBinding(this.fixedAmountRowOne);
        }
        this.fixedAmountRowTwo = (RewardsShopFixedAmountRowLoadingBindingImpl) bindings[9];
        if (this.fixedAmountRowTwo != null) {
            setContainedBinding(this.fixedAmountRowTwo);
        }
        this.spacerView = (View) bindings[6];
        this.spacerView.setTag(null);
        this.firstSkeleton.setTag(null);
        this.secondSkeleton.setTag(null);
        this.thirdSkeleton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full rebind bit; included bindings are invalidated too so they rebind
            // with this one.
            this.mDirtyFlags = 4L;
        }
        // Children are marked dirty before requestRebind, so the same pass runs them through
        // executeBindingsOn.
        this.logoLoading.invalidateAll();
        this.fixedAmountRowOne.invalidateAll();
        this.fixedAmountRowTwo.invalidateAll();
        this.bottomSectionLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The parent counts as pending while any included binding still is, even if its own flags
        // are clear.
        if (this.logoLoading.hasPendingBindings()) {
            return true;
        }
        if (this.fixedAmountRowOne.hasPendingBindings()) {
            return true;
        }
        if (this.fixedAmountRowTwo.hasPendingBindings()) {
            return true;
        }
        if (this.bottomSectionLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so their observers follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.logoLoading.setLifecycleOwner(lifecycleOwner);
        this.fixedAmountRowOne.setLifecycleOwner(lifecycleOwner);
        this.fixedAmountRowTwo.setLifecycleOwner(lifecycleOwner);
        this.bottomSectionLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a setStoreItem call racing with this pass sets its bit
        // again and triggers another rebind.
        ShopAmountTheme amountTheme = this.mAmountTheme;
        UIStoreItem storeItem = this.mStoreItem;
        int skeletonDrawable;
        int supplierColor;
        // Bit 1 has no setter here, so only a full rebind re-reads the theme; a null theme gives 0
        // for both the colour and the drawable resource.
        if ((dirtyFlags & 0x5L) != 0 && amountTheme != null) {
            skeletonDrawable = amountTheme.getSkeletonDrawable();
            supplierColor = amountTheme.getSupplierColor();
        } else {
            skeletonDrawable = 0;
            supplierColor = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The background call is skipped below API level 16.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                // For example, a null theme on the first pass gives colour 0, a fully transparent
                // ColorDrawable.
                this.mboundView0.setBackground(new ColorDrawable(supplierColor));
            }
            this.fixedAmountRowOne.setBackgroundRes(skeletonDrawable);
            this.fixedAmountRowTwo.setBackgroundRes(skeletonDrawable);
            // Resource 0 clears the background, so a missing theme leaves the skeletons without a
            // drawable.
            this.spacerView.setBackgroundResource(skeletonDrawable);
            this.firstSkeleton.setBackgroundResource(skeletonDrawable);
            this.secondSkeleton.setBackgroundResource(skeletonDrawable);
            this.thirdSkeleton.setBackgroundResource(skeletonDrawable);
        }
        // 0x6 is store item (2) or full rebind (4).
        if ((dirtyFlags & 0x6L) != 0) {
            // A null store item is passed on unchanged.
            logoLoading.setStoreItem(storeItem);
        }
        // Each included binding runs its own pending work after its inputs are set.
        executeBindingsOn(logoLoading);
        executeBindingsOn(fixedAmountRowOne);
        executeBindingsOn(fixedAmountRowTwo);
        executeBindingsOn(bottomSectionLoading);
    }

    @Override
    public final void setStoreItem(UIStoreItem storeItem) {
        this.mStoreItem = storeItem;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        // Listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so the store item must be set through setStoreItem and the theme
        // through its field.
        return false;
    }
}
