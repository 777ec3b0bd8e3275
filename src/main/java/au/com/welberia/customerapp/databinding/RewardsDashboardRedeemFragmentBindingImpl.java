/*
 * Binds the redeem tab of the rewards dashboard: one redeem-state LiveData from the view model
 * decides which of three included layouts (skeleton, content, error) is shown. Included bindings
 * and the LiveData report changes through onFieldChange, which sets bits in mDirtyFlags under the
 * binding's lock. executeBindings snapshots those bits, reads the current RewardResult and passes
 * an inverted show flag for each include to bindInvisible. Lifecycle owner, pending checks,
 * invalidation and execution are forwarded to all three includes.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.RewardsDashboardRedeemViewModel;


import nz.co.state.R;

public final class RewardsDashboardRedeemFragmentBindingImpl extends RewardsDashboardRedeemFragmentBinding  {

    /**
     * Five slots: slot 1, the inner ConstraintLayout, holds the skeleton, content and error
     * includes in slots 2, 3 and 4; no views are looked up by id, so mapBindings gets null for the
     * id map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The bits are 0x1 for the content include, 0x2 for the skeleton, 0x4 for redeem state, 0x8
     * for the error include and 0x20 for a full rebind; the -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                1,
                new String[] {"layout_rewards_dashboard_redeem_tab_skeleton",
                "layout_rewards_dashboard_redeem_tab_content",
                "layout_rewards_dashboard_redeem_tab_error"},
                new int[] {2, 3, 4},
                new int[] {R.layout.layout_rewards_dashboard_redeem_tab_skeleton,
                R.layout.layout_rewards_dashboard_redeem_tab_content,
                R.layout.layout_rewards_dashboard_redeem_tab_error});
    }

    public RewardsDashboardRedeemFragmentBindingImpl(View view) {
        this(view, mapBindings(null, view, 5, sIncludes, null));
    }

    private RewardsDashboardRedeemFragmentBindingImpl(View view, Object[] bindings) {
        // contentBinding receives slot 4, the error layout, and recyclerBinding receives slot 3,
        // the content layout.
        super((Object) null, view, (LayoutRewardsDashboardRedeemTabContentBinding) bindings[3],
                (LayoutRewardsDashboardRedeemTabErrorBinding) bindings[4],
                (NestedScrollView) bindings[0], (LayoutRewardsDashboardRedeemTabSkeletonBinding) bindings[2]);
        if (this.recyclerBinding != null) {
            setContainedBinding(this.recyclerBinding);
        }
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Cleared under the lock, so changes that arrive during the pass schedule a new one
            // rather than vanishing.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;

        }
        RewardsDashboardRedeemViewModel viewModel = this.viewModel;
        boolean viewModelRedeemStateShowContent = false;
        boolean viewModelRedeemStateShowError = false;
        boolean viewModelRedeemStateShowLoading = false;
        androidx.lifecycle.LiveData redeemState = null;
        boolean hideContent = false;
        boolean hideError = false;
        boolean hideLoading = false;
        RewardResult viewModelRedeemStateGetValue = null;
        // The mask 0x34 covers redeem state (0x4), bit 0x10 and a full rebind (0x20); changes
        // inside the includes (0x1, 0x2, 0x8) leave visibility alone.
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                redeemState = viewModel.getRedeemState();
            }
            // Local id 2 matches onFieldChange case 2, so each new emission sets 0x4.
            this.updateLiveDataRegistration(2, redeemState);
            if (redeemState != null) {
                viewModelRedeemStateGetValue = (RewardResult) redeemState.getValue();
            }
            if (viewModelRedeemStateGetValue != null) {
                viewModelRedeemStateShowLoading = viewModelRedeemStateGetValue.getShowLoading();
                viewModelRedeemStateShowContent = viewModelRedeemStateGetValue.getShowContent();
                viewModelRedeemStateShowError = viewModelRedeemStateGetValue.getShowError();
            }
            // Example: a null view model or a missing value leaves all show flags false, so all
            // three hide flags are true and each include gets true. A value with only showContent
            // true passes false for the content include alone.
            hideError = !viewModelRedeemStateShowError;
            hideLoading = !viewModelRedeemStateShowLoading;
            hideContent = !viewModelRedeemStateShowContent;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapterKt
                    .bindInvisible(this.recyclerBinding.getRoot(),
                            hideContent);
            BindingAdapterKt
                    .bindInvisible(this.contentBinding.getRoot(),
                            hideError);
            BindingAdapterKt
                    .bindInvisible(this.loadingBinding.getRoot(),
                            hideLoading);
        }
        // Each include's own pending bindings run after its visibility has been set.
        executeBindingsOn(this.loadingBinding);
        executeBindingsOn(this.recyclerBinding);
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are read first under the lock, then each include, so a change in any child
            // counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (this.recyclerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is assigned rather than OR-ed: 32 is 0x20, which the 0x34 mask includes, so the
            // next pass re-evaluates visibility.
            this.mDirtyFlags = 32L;
        }
        this.loadingBinding.invalidateAll();
        this.recyclerBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id outside 0 to 3 skips every case and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeRecyclerBinding((LayoutRewardsDashboardRedeemTabContentBinding) object, fieldId);
            case 1:
                return onChangeLoadingBinding((LayoutRewardsDashboardRedeemTabSkeletonBinding) object, fieldId);
            case 2:
                return onChangeViewModelRedeemState((LiveData) object, fieldId);
            case 3:
                return onChangeContentBinding((LayoutRewardsDashboardRedeemTabErrorBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecyclerBinding(LayoutRewardsDashboardRedeemTabContentBinding recyclerBinding, int fieldId) {
        // Field id 0 means the whole observed object changed, and returning true lets the base
        // class request a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingBinding(LayoutRewardsDashboardRedeemTabSkeletonBinding loadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRedeemState(LiveData viewModelRedeemState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentBinding(LayoutRewardsDashboardRedeemTabErrorBinding contentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three includes share the owner, so the LiveData they observe follows the same
        // lifecycle.
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
        this.recyclerBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; false tells callers the id was not handled.
        return false;
    }
}
