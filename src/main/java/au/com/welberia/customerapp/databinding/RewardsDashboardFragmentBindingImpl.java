/*
 * Binds the rewards dashboard screen. It reads a view model's UI-state LiveData to drive the error
 * view, the loading container and the gift-card segment, pushes the title, subtitle and view model
 * into the included header binding, and maps a refreshing flag onto the swipe-refresh layout.
 * Setters and onFieldChange only set bits in dirtyFlags under the binding's lock, and
 * executeBindings later snapshots and clears those bits and touches just the views whose masks
 * match. The two included bindings share the lifecycle owner, are checked for pending work and
 * invalidated together, and run at the end of each pass. The binding also implements the retry
 * callback and forwards it to the view model.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.RetryListener;
import app.rewards.generated.callback.HailAlertsClickListener;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.RewardsDashboardViewModel;


import nz.co.state.R;

public final class RewardsDashboardFragmentBindingImpl extends RewardsDashboardFragmentBinding implements RetryListener {

    /**
     * Pending-work bits, guarded by synchronized(this): 0x1 for the header, 0x2 for UI state, 0x4
     * for the segment control, 0x20 for refreshing and 0x80 for a full rebind; executeBindings
     * also tests 0x8, 0x10 and 0x40 to gate the title, subtitle and view-model blocks.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int fieldId, Object observed, int changeId) {
        // Local id 1 is the LiveData registered in executeBindings, 0 the header and 2 the segment
        // control; case 2 breaks out of the switch to reach the segment handler, and any other id
        // hits default and returns false.
        switch (fieldId) {
            default:
                return false;
            case 1:
                return onChangeViewModelUiState((LiveData) observed, changeId);
            case 0:
                return onChangeIncludedHeader((LayoutRewardDashboardHeaderBinding) observed, changeId);
            case 2:
                break;
        }
        return onChangeSegmentControl((LayoutRewardsNavigationSegmentBinding) observed, changeId);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are read under the lock first; if they are clear, the two included bindings
            // are asked, so a change inside either child still counts as pending.
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.includedHeader.hasPendingBindings())
            return true;
        else if (this.segmentControl.hasPendingBindings())
            return true;
        else
            return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner paramLifecycleOwner) {
        super.setLifecycleOwner(paramLifecycleOwner);
        this.includedHeader.setLifecycleOwner(paramLifecycleOwner);
        this.segmentControl.setLifecycleOwner(paramLifecycleOwner);
    }

    private final boolean onChangeIncludedHeader(LayoutRewardDashboardHeaderBinding paramIncludedHeader, int paramInt) {
        // Change id 0 means the observed object as a whole changed; other ids return false, so no
        // rebind is requested.
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private final boolean onChangeViewModelUiState(LiveData paramUiState, int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private final boolean onChangeSegmentControl(LayoutRewardsNavigationSegmentBinding paramSegmentControl, int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idToIndex;

    static {
        // Ten slots: slot 2, the inner ConstraintLayout, holds the header and segment includes in
        // slots 5 and 6, and idToIndex places the scroll view, alert box and toolbar in slots 7 to
        // 9 so mapBindings can find them by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(2, new String[] { "layout_reward_dashboard_header", "layout_rewards_navigation_segment" }, new int[] { 5, 6 }, new int[] { R.layout.layout_reward_dashboard_header, R.layout.layout_rewards_navigation_segment });
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.nested_scroll_view, 7);
        idToIndex.put(R.id.success_alert, 8);
        idToIndex.put(R.id.toolbar, 9);
    }

    public final HailAlertsClickListener primaryButtonListener;

    @Override
    public final void setRefreshing(@Nullable Boolean isRefreshing) {
        // Example: setRefreshing(true) leaves only 0x20 dirty, so the next pass skips every block
        // except the swipe-refresh one, where 0x20 & 0xa0 is nonzero and true is applied.
        this.mIsRefreshing = isRefreshing;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass schedule another
            // pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.mTitle;
        String subtitle = this.mSubtitle;
        Boolean isRefreshing = this.mIsRefreshing;
        RewardsDashboardViewModel viewModel = this.mViewModel;

        boolean showError = false;
        boolean showLoading = false;
        ApiException exception = null;
        boolean giftCardsAndPointsEnabled = false;

        boolean titleFlag = ((flags & 0x88L) != 0L);
        boolean subtitleFlag = ((flags & 0x90L) != 0L);
        // safeUnbox turns a null Boolean into false, so an unset flag passes false to
        // bindIsRefresh.
        boolean isRefreshing2 = (flags & 0xa0L) == 0L ? false : ViewDataBinding.safeUnbox(isRefreshing);
        // The mask 0xc2 joins UI-state changes (0x2), the view-model bit (0x40) and a full rebind
        // (0x80). For example, a new LiveData value gives flags 0x2: the error and loading views
        // update, while the gift-card lookup under 0xc0 is skipped.
        boolean viewModelFlag = (flags & 0xc2L) != 0L;
        if (viewModelFlag) {
            LiveData viewModelUiState = null;
            if (viewModel != null)
                viewModelUiState = viewModel.getUiState();
            // Registering under local id 1 routes later emissions to onFieldChange case 1, which
            // sets 0x2.
            updateLiveDataRegistration(1, viewModelUiState);
            RewardResult rewardResult = null;
            if (viewModelUiState != null)
                rewardResult = (RewardResult)viewModelUiState.getValue();
            // With no view model, no LiveData or no value yet, showError and showLoading stay
            // false and the exception stays null.
            if (rewardResult != null) {
                showError = rewardResult.getShowError();
                showLoading = rewardResult.getShowLoading();
                exception = rewardResult.getErrorOrNull();
            }
            if ((flags & 0xc0L) != 0L) {
                if (viewModel != null)
                    giftCardsAndPointsEnabled = viewModel.isGiftCardsAndPointsEnabled();
            }
        }

        if (viewModelFlag) {
            this.errorView.setError(exception);
            BindingAdapterKt.bindVisible(this.errorView, showError);
            BindingAdapterKt.bindVisible(this.loadingIndicatorContainer, showLoading);
        }

        // Bit 0x80 is only set by invalidateAll, so the listener is attached on the first pass and
        // after each full invalidation.
        if ((flags & 0x80L) != 0L)
            this.errorView.setPrimaryButtonListener(this.primaryButtonListener);

        // Values are pushed straight into the included header binding and it is marked dirty
        if (titleFlag) {
            // The cast assumes the included header is always a LayoutRewardDashboardHeaderBindingImpl; any other
            // header type throws ClassCastException.
            LayoutRewardDashboardHeaderBindingImpl header = (LayoutRewardDashboardHeaderBindingImpl) this.includedHeader;
            header.mLabelText = title;
            synchronized (header) {
                header.mDirtyFlags |= 0x1L;
            }
            // notifyPropertyChanged takes the header's own variable ID, separate from this binding's dirty
            // bits.
            header.notifyPropertyChanged(2);
            // This schedules another pass on this binding; the header's own pending work runs in
            // this pass through executeBindingsOn below.
            requestRebind();
        }

        if (subtitleFlag) {
            LayoutRewardDashboardHeaderBindingImpl header = (LayoutRewardDashboardHeaderBindingImpl) this.includedHeader;
            header.mDetailText = subtitle;
            synchronized (header) {
                header.mDirtyFlags |= 0x2L;
            }
            header.notifyPropertyChanged(13);
            requestRebind();
        }

        if ((flags & 0xc0L) != 0L) {
            LayoutRewardDashboardHeaderBindingImpl header = (LayoutRewardDashboardHeaderBindingImpl) this.includedHeader;
            // The header's view model and the segment selection refresh only on 0x40 or a full
            // rebind, never on a UI-state-only change.
            header.mViewModel = viewModel;
            synchronized (header) {
                header.mDirtyFlags |= 0x4L;
            }
            header.notifyPropertyChanged(31);
            requestRebind();
            this.segmentControl.setSelected(giftCardsAndPointsEnabled);
        }

        if ((flags & 0xa0L) != 0L)
            BindingAdapterKt.bindIsRefresh(this.swipeRefresh, isRefreshing2);

        // The included bindings run last, so the values pushed into the header above apply within
        // this same pass.
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.segmentControl);
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {

            // This is an assignment, not an OR: earlier bits are replaced by 0x80, which every
            // mask in executeBindings includes, so every block runs.
            this.dirtyFlags = 0x80L;
        }
        this.includedHeader.invalidateAll();
        this.segmentControl.invalidateAll();
        requestRebind();
    }


    @Override
    public final void onRetry() {
        RewardsDashboardViewModel rewardsDashboardViewModel = this.mViewModel;
        // With no view model set, the retry is dropped.
        if (rewardsDashboardViewModel != null)
            rewardsDashboardViewModel.onRetry();
    }

    public RewardsDashboardFragmentBindingImpl(View paramView) {
        this(paramView, ViewDataBinding.mapBindings(null, paramView, 10, includedLayouts, idToIndex));
    }

    private RewardsDashboardFragmentBindingImpl(View paramView, Object[] bindings) {
        super(null, paramView, (RewardErrorView) bindings[4], (LayoutRewardDashboardHeaderBinding) bindings[5], (LoadingSpinnerView) bindings[3], (NestedScrollView) bindings[7], (ConstraintLayout) bindings[0], (SwipeRefreshLayout) bindings[1], (LayoutRewardsNavigationSegmentBinding) bindings[6], (NavigationBar) bindings[9]);
        // The -1 is overwritten by invalidateAll at the end of the constructor, leaving 0x80.
        this.dirtyFlags = -1L;
        AlertBox alertBox = (AlertBox) bindings[8];
        this.errorView.setTag(null);
        // The contained binding is linked to this one so that its rebind requests route through
        // this binding.
        if (this.includedHeader != null)
            setContainedBinding(this.includedHeader);
        this.loadingIndicatorContainer.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);

        this.parentConstraintLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        if (this.segmentControl != null)
            setContainedBinding(this.segmentControl);
        setRootTag(paramView);
        // This binding is passed as the callback target; onRetry above is the RetryListener method
        // it implements.
        this.primaryButtonListener = new HailAlertsClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
