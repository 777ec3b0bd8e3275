/*
 * Binds the dashboard offers section. It observes the view model's offers LiveData and, on each
 * change, passes a hide flag to each of the empty, error, loading and list views, while the error
 * value goes to the included error layout. Three included layouts sit at slots 2 to 4 and are
 * registered as contained, and invalidateAll, hasPendingBindings and setLifecycleOwner pass
 * through to each of them. Dirty bit 1 comes from the LiveData, bit 2 from setViewModel and bit 8
 * from invalidateAll, and executeBindings ends by running the three children's bindings.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIDashboardError;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;


import nz.co.state.R;

public final class LayoutDashboardSectionOffersBindingImpl extends LayoutDashboardSectionOffersBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final LayoutRewardsDashboardOffersEmptyBindingImpl emptyBinding;

    public final LayoutRewardsDashboardErrorBindingImpl errorBinding;

    public final LayoutRewardsDashboardOffersLoadingBindingImpl loadingBinding;
    public long mDirtyFlags = -1L;

    static {
        // Index 0 means the three layouts are included directly inside the root container, with
        // their bindings going to slots 2, 3 and 4 of the seven-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                0,
                new String[] {"layout_rewards_dashboard_offers_empty",
                "layout_rewards_dashboard_error",
                "layout_rewards_dashboard_offers_loading"},
                new int[] {2, 3, 4},
                new int[] {R.layout.layout_rewards_dashboard_offers_empty,
                R.layout.layout_rewards_dashboard_error,
                R.layout.layout_rewards_dashboard_offers_loading});
        sViewsWithIds = new SparseIntArray();
        // The view with id view_all lands in slot 6, which the parent stores as retryButton.
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.view_all, 6);
    }

    public LayoutDashboardSectionOffersBindingImpl(View view) {
        this(view, mapBindings(null, view, 7, sIncludes, sViewsWithIds));
    }

    private LayoutDashboardSectionOffersBindingImpl(View view, Object[] bindings) {
        super((Object) null, view, (RecyclerView) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextLinkButton) bindings[6]);
        HeadlineTextView header = (HeadlineTextView) bindings[5];
        this.emptyBinding = (LayoutRewardsDashboardOffersEmptyBindingImpl) bindings[2];
        if (this.emptyBinding != null) {
            setContainedBinding(this.emptyBinding);
        }
        this.errorBinding = (LayoutRewardsDashboardErrorBindingImpl) bindings[3];
        if (this.errorBinding != null) {
            setContainedBinding(this.errorBinding);
        }
        this.loadingBinding = (LayoutRewardsDashboardOffersLoadingBindingImpl) bindings[4];
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        this.offersRecycler.setTag((Object) null);
        this.container.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;

        }
        RewardsDashboardExploreViewModel viewModel = this.viewModel;
        UIDashboardError error = this.error;
        // All show flags default to false, so with no view model or no current value every hide
        // flag below is true.
        boolean viewModelOffersShowContent = false;
        boolean viewModelOffersShowEmpty = false;
        boolean viewModelOffersShowError = false;
        boolean viewModelOffersShowLoading = false;
        boolean hideEmpty = false;
        boolean hideError = false;
        boolean hideLoading = false;
        boolean hideContent = false;
        androidx.lifecycle.LiveData viewModelOffers = null;
        RewardResult viewModelOffersGetValue = null;
        // 0xb is bits 1, 2 and 8: a new LiveData value, a new view model or a full invalidation.
        // For example, setViewModel sets bit 2, and 2 & 0xb is non-zero.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                viewModelOffers = viewModel.getOffers();
            }
            // Registers the observer on local field 0 before reading the value, so later values
            // reach onFieldChange; a null LiveData drops the registration.
            this.updateLiveDataRegistration(0, viewModelOffers);
            if (viewModelOffers != null) {
                viewModelOffersGetValue = (RewardResult) viewModelOffers.getValue();
            }
            if (viewModelOffersGetValue != null) {
                viewModelOffersShowContent = viewModelOffersGetValue.getShowContent();
                viewModelOffersShowLoading = viewModelOffersGetValue.getShowLoading();
                viewModelOffersShowEmpty = viewModelOffersGetValue.getShowEmpty();
                viewModelOffersShowError = viewModelOffersGetValue.getShowError();
            }
            // Each view's hide flag is the negation of the matching show flag from the result.
            hideLoading = !viewModelOffersShowLoading;
            hideError = !viewModelOffersShowError;
            hideContent = !viewModelOffersShowContent;
            hideEmpty = !viewModelOffersShowEmpty;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapterKt.bindInvisible(this.emptyBinding.getRoot(),
                    hideEmpty);
            BindingAdapterKt.bindInvisible(this.errorBinding.getRoot(),
                    hideError);
            BindingAdapterKt.bindInvisible(this.loadingBinding.getRoot(),
                    hideLoading);
            BindingAdapterKt.bindInvisible(this.offersRecycler,
                    hideContent);
        }
        // 0xc is bit 4 and bit 8. Bit 4 is not set anywhere in this class, so here the error is
        // passed down on a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            this.errorBinding.setError(error);
        }
        // Only a full invalidation reaches this, so the container transition setting is applied
        // once per invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapterKt.disableDisappearTransition(this.container, true);
        }
        // Runs each included binding's pending work now, so each child catches up in this same
        // pass.
        executeBindingsOn(this.emptyBinding);
        executeBindingsOn(this.errorBinding);
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in 0xb, 0xc and 0x8, so every branch of executeBindings runs.
            this.mDirtyFlags = 8L;
        }
        this.emptyBinding.invalidateAll();
        this.errorBinding.invalidateAll();
        this.loadingBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the offers LiveData registered in executeBindings.
                return onChangeViewModelOffers((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOffers(LiveData viewModelOffers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is in 0xb only, so a new offers value recomputes the four visibilities but
                // leaves the error and the transition alone.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner as this one.
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(RewardsDashboardExploreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass call getOffers again and move the LiveData registration to
            // the new view model's offers.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
