/*
 * Binds the hail tile section of the rewards dashboard. It observes the view model's hail LiveData
 * to decide which of the tile, loading and error children are hidden, and it sets the section
 * title from the tile. It also pushes the tile, view model and error into the included bindings.
 * Changes only set bits in mDirtyFlags under the lock; executeBindings snapshots and clears them,
 * runs the blocks whose masks match, then rebinds the three children.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIDashboardError;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UiHailTile;

import nz.co.state.R;

public final class LayoutRewardsDashboardSectionHailBindingImpl extends LayoutRewardsDashboardSectionHailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Starts fully dirty, and invalidateAll in the constructor replaces it with 32. Bit meanings:
     * 1 means the hail LiveData changed, 2 the tile child changed, 8 a new view model, and 32 a
     * full invalidate.
     */
    public long mDirtyFlags = -1L;

    public LayoutRewardsDashboardSectionHailBindingImpl(@NonNull View view) {
        // There are five slots: 0 root, 1 title, 2 hail content, 3 loading and 4 error.
        this(view, ViewDataBinding.mapBindings(null, view, 5, INCLUDES, null));
    }

    private LayoutRewardsDashboardSectionHailBindingImpl(@NonNull View view, Object[] bindings) {
        // The content child must be the generated Impl or this cast throws.
        super(null, view, (LayoutRewardsDashboardHailContentBindingImpl) bindings[2], (HeadlineTextView) bindings[1]);

        // Contained children send their rebind requests through this parent.
        if (actionView != null) {
            setContainedBinding(actionView);
        }
        // Clears the layout tags once the views have been mapped.
        title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        loadingBinding = (LayoutRewardsDashboardHailLoadingBindingImpl) bindings[3];

        if (loadingBinding != null) {
            setContainedBinding(loadingBinding);
        }

        errorBinding = (LayoutRewardsDashboardErrorBinding) bindings[4];

        if (errorBinding != null) {
            setContainedBinding(errorBinding);
        }

        setRootTag(view);
        invalidateAll();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);

        // Slot 0 holds three includes at slots 2, 3 and 4, in the order content, loading, error.
        INCLUDES.setIncludes(0,
                new String[]{"layout_rewards_dashboard_hail_content",
                        "layout_rewards_dashboard_hail_loading",
                        "layout_rewards_dashboard_error"},
                new int[]{2, 3, 4},
                new int[]{R.layout.layout_rewards_dashboard_hail_content,
                        R.layout.layout_rewards_dashboard_hail_loading,
                        R.layout.layout_rewards_dashboard_error});
    }

    public final LayoutRewardsDashboardErrorBinding errorBinding;
    public final LayoutRewardsDashboardHailLoadingBindingImpl loadingBinding;


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean loadingVisibility = false;
        boolean errorVisibility = false;
        boolean tileVisibility = false;

        UiHailTile tile = this.tile;
        RewardsDashboardExploreViewModel viewModel = this.viewModel;
        UIDashboardError error = this.error;
        RewardResult rewardResultEmptyResponse = null;
        String tileSectionHeader = null;
        androidx.lifecycle.LiveData hailResult = null;

        // Mask 36 covers bits 4 and 32 and re-reads the tile; a null tile leaves the header null.
        long tileSection = dirtyFlags & 36L;
        if (tileSection != 0 && tile != null) {
            tileSectionHeader = tile.getSectionHeader();
        }
        // Mask 48 covers bits 16 and 32 and selects pushing the error.
        long errorPart = dirtyFlags & 48L;


        // Mask 41 covers bits 1, 8 and 32 and re-reads the LiveData, because either the view model
        // or its value may have changed.
        long uiData = dirtyFlags & 41L;

        if (uiData != 0) {

            if (viewModel != null) {
                hailResult = viewModel.getHailDetails();
            }

            // Slot 0 now observes this LiveData, or nothing when it is null; its changes come back
            // as bit 1.
            updateLiveDataRegistration(0, hailResult);


            if (hailResult != null) {
                rewardResultEmptyResponse = (RewardResult) hailResult.getValue();
            }


            if (rewardResultEmptyResponse != null) {

                errorVisibility = rewardResultEmptyResponse.getShowError();
                loadingVisibility = rewardResultEmptyResponse.getShowLoading();
                tileVisibility = rewardResultEmptyResponse.getShowContent();
            }

            // After inversion each flag means hidden. For example, showLoading true with the
            // others false leaves only the loading child visible, and a null result hides all
            // three.
            loadingVisibility = !loadingVisibility;
            errorVisibility = !errorVisibility;
            tileVisibility = !tileVisibility;
        }
        if (tileSection != 0) {

            // The tile is written straight into the child's field; the child is then marked dirty
            // with its bit 1 and told that property 27 changed.
            LayoutRewardsDashboardHailContentBindingImpl tileBinding = (LayoutRewardsDashboardHailContentBindingImpl) this.actionView;
            tileBinding.tile = tile;
            synchronized (tileBinding) {
                tileBinding.dirtyFlags |= 1L;
            }
            tileBinding.notifyPropertyChanged(27);
            requestRebind();
            // The title is set in the same block, so a null tile clears it.
            TextViewBindingAdapter.setText(this.title, tileSectionHeader);
        }
        // Mask 40 covers bits 8 and 32 and hands the same view model to the content child as its
        // bit 2 and property 31.
        if ((dirtyFlags & 40L) != 0) {

            LayoutRewardsDashboardHailContentBindingImpl tileBinding = (LayoutRewardsDashboardHailContentBindingImpl) this.actionView;
            tileBinding.viewModel = viewModel;
            synchronized (tileBinding) {
                tileBinding.dirtyFlags |= 2L;
            }
            tileBinding.notifyPropertyChanged(31);
            requestRebind();
        }
        if (uiData != 0) {
            BindingAdapterKt.bindInvisible(this.actionView.getRoot(), tileVisibility);
            BindingAdapterKt.bindInvisible(this.loadingBinding.getRoot(), loadingVisibility);
            BindingAdapterKt.bindInvisible(this.errorBinding.getRoot(), errorVisibility);
        }
        if (errorPart != 0) {
            this.errorBinding.setError(error);
        }


        // Children rebind last so they pick up the tile and view model pushed above.
        executeBindingsOn(this.actionView);
        executeBindingsOn(this.loadingBinding);
        executeBindingsOn(this.errorBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are polled outside the lock.
        if (this.actionView.hasPendingBindings())
            return true;
        if (this.loadingBinding.hasPendingBindings())
            return true;
        if (this.errorBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and bit 32 alone matches every mask.
            mDirtyFlags = 32L;
        }
        this.actionView.invalidateAll();
        this.loadingBinding.invalidateAll();
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isInvalidated;
        isInvalidated = false;
        // Slot 0 is the hail LiveData (bit 1) and slot 1 the content child (bit 2), and only field
        // id 0 counts. Bit 2 matches no mask, so it only marks the binding pending before its
        // children rebind.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.LiveData hailResult = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    isInvalidated = true;
                }
                return isInvalidated;
            case 1:
                LayoutRewardsDashboardHailContentBindingImpl tileBinding = (LayoutRewardsDashboardHailContentBindingImpl) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    isInvalidated = true;
                }
                return isInvalidated;
        }
        return false;
    }


    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children share the owner so their LiveData follows the same lifecycle.
        this.actionView.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public final void bindViewModel(@Nullable RewardsDashboardExploreViewModel viewModel) {
        // Writing the field before setting bit 8 lets the next pass see the new view model in both
        // the mask-41 and mask-40 blocks.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so only bindViewModel and the public fields set variables.
        return false;
    }
}
