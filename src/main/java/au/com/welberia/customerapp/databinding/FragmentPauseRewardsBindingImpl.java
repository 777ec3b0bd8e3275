/*
 * Binds the pause rewards screen: a content layout included as a nested binding, an error view and
 * a loading spinner, driven by three LiveData sources on the view model plus a UI model handed
 * down to the nested binding. Observer callbacks and invalidateAll set bits in dirtyFlags;
 * executeBindings clears them, reads the main pause-rewards result first, and consults the content
 * result only for a loading or error flag the main result leaves false. The spinner shows when
 * either result is loading, the error view when either has an error, and the content layout
 * whenever the error view is hidden. The error view's retry button calls onRetry, which forwards
 * to the view model.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.RetryListener;
import app.rewards.generated.callback.HailAlertsClickListener;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.cancel.PauseRewardsViewModel;
import au.com.welberia.customerapp.feature.rewards.view.cancel.model.PauseRewardsUI;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;



import nz.co.state.R;

/**
 * Implements RetryListener so the error view's primary button reaches the view model through
 * onRetry.
 */
public final class FragmentPauseRewardsBindingImpl extends FragmentPauseRewardsBinding implements RetryListener {

    /**
     * Four slots: 0 the root, 1 the error view, 2 the spinner and 3 the included content binding.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Created once in the constructor and set on the error view only when bit 0x40 is dirty.
     */
    public final HailAlertsClickListener primaryButtonListener;
    /**
     * Starts with every bit set, so the first executeBindings() treats every input as changed.
     */
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = layouts;
        // The included content layout lies inside the view at slot 0 and its binding goes into
        // slot 3.
        layouts.setIncludes(0, new String[]{"layout_pause_rewards_content"}, new int[]{3}, new int[]{R.layout.layout_pause_rewards_content});
    }

    public FragmentPauseRewardsBindingImpl(View rootView2) {
        // No id map is passed, so only the four tagged slots are resolved.
        this(rootView2, ViewDataBinding.mapBindings(null, rootView2, 4, includedLayouts, null));
    }

    private FragmentPauseRewardsBindingImpl(View rootView2, Object[] objectArray) {
        // Slot 3 becomes contentLayout, slot 1 errorView and slot 2 loadingSpinner, in the
        // parent's parameter order.
        super(null, rootView2, (LayoutPauseRewardsContentBinding) objectArray[3], (RewardErrorView) objectArray[1], (LoadingSpinnerView) objectArray[2]);
        LayoutPauseRewardsContentBinding pauseRewardsBindingBase2 = this.contentLayout;
        if (pauseRewardsBindingBase2 != null) {
            // Makes this the container of the content binding, so rebind requests from it are
            // routed here.
            setContainedBinding(pauseRewardsBindingBase2);
        }
        this.errorView.setTag((Object) null);
        this.loadingSpinner.setTag((Object) null);
        ((ConstraintLayout) objectArray[0]).setTag((Object) null);
        setRootTag(rootView2);
        this.primaryButtonListener = new HailAlertsClickListener(1, 0, this);
        // Overwrites the initial -1 with 0x40 and invalidates the content binding; 0x40 is in
        // every input mask, so the first pass still computes every value.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Read and clear under the lock, so bits set while this pass runs wait for the next one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PauseRewardsUI pauseRewardsUI = this.pauseRewardsUI;
        PauseRewardsViewModel pauseRewardsViewModel = this.pauseViewModel;
        RewardResult contentResult = null;
        boolean showLoading;
        boolean showError;
        ApiException apiException;
        // 0x6e covers the LiveData bits 0x02, 0x04 and 0x08 plus 0x20 and 0x40; bit 0x01 from the
        // content binding reads nothing here.
        if ((0x6eL & dirty) != 0L) {
            // 0x6a leaves out 0x04, so an error-only change skips the main result and, further
            // down, every visibility update.
            long rewardsDirty = dirty & 0x6aL;
            if (rewardsDirty != 0L) {
                androidx.lifecycle.LiveData pauseRewards;
                if (pauseRewardsViewModel != null) {
                    pauseRewards = pauseRewardsViewModel.getPauseRewards();
                } else {
                    pauseRewards = null;
                }
                // Local id 1 ties this LiveData to onChangePauseViewModelPauseRewards, which sets
                // bit 0x02.
                updateLiveDataRegistration(1, pauseRewards);
                RewardResult rewardResult;
                if (pauseRewards != null) {
                    rewardResult = (RewardResult) pauseRewards.getValue();
                } else {
                    rewardResult = null;
                }
                if (rewardResult != null) {
                    showLoading = rewardResult.getShowLoading();
                    showError = rewardResult.getShowError();
                } else {
                    showError = false;
                    showLoading = false;
                }
                // Derived bits, set only in this local copy of the flags: 0x80 marks that the main
                // result is not loading and 0x100 that it is.
                if (rewardsDirty != 0L) {
                    if (showLoading) {
                        dirty |= 0x100L;
                    } else {
                        dirty |= 0x80L;
                    }
                }
                // Likewise 0x200 means no main error and 0x400 a main error; only 0x80 and 0x200
                // gate the content result below.
                if ((dirty & 0x6aL) != 0L) {
                    if (showError) {
                        dirty |= 0x400L;
                    } else {
                        dirty |= 0x200L;
                    }
                }
            } else {
                showError = false;
                showLoading = false;
            }
            // 0x64 covers the error LiveData bit 0x04 plus 0x20 and 0x40.
            if ((dirty & 0x64L) != 0L) {
                androidx.lifecycle.LiveData error;
                if (pauseRewardsViewModel != null) {
                    error = pauseRewardsViewModel.getError();
                } else {
                    error = null;
                }
                // Local id 2; this source is a MutableLiveData, matching the cast in onFieldChange
                // case 2.
                updateLiveDataRegistration(2, error);
                if (error != null) {
                    apiException = (ApiException) error.getValue();
                } else {
                    apiException = null;
                }
            } else {
                apiException = null;
            }
        } else {
            apiException = null;
            showError = false;
            showLoading = false;
        }
        boolean contentShowLoading;
        boolean errorVisible;
        // The content result is read only when the main result left loading or error false, since
        // otherwise that flag is already decided.
        if ((dirty & 0x280L) != 0L) {
            androidx.lifecycle.LiveData pauseRewardsContent;
            if (pauseRewardsViewModel != null) {
                pauseRewardsContent = pauseRewardsViewModel.getPauseRewardsContent();
            } else {
                pauseRewardsContent = null;
            }
            // Local id 3; its emissions set bit 0x08, which also forces the main result to be
            // reread above.
            updateLiveDataRegistration(3, pauseRewardsContent);
            if (pauseRewardsContent != null) {
                contentResult = (RewardResult) pauseRewardsContent.getValue();
            }
            // Example: a main result that is loading with no error sets 0x100 and 0x200, so
            // content loading is ignored here while the content error still counts.
            contentShowLoading = (0x80L & dirty) != 0L && contentResult != null ? contentResult.getShowLoading() : false;
            errorVisible = (0x200L & dirty) != 0L && contentResult != null ? contentResult.getShowError() : false;
        } else {
            contentShowLoading = false;
            errorVisible = false;
        }
        // With only 0x04 dirty this is zero and the three visibilities stay as they were.
        long visibilityDirty = 0x6aL & dirty;
        boolean contentVisible;
        boolean spinnerVisible;
        if (visibilityDirty != 0L) {
            // Example: with a null view model both results are null, so spinner and error view are
            // hidden and the content layout is shown.
            spinnerVisible = showLoading ? true : contentShowLoading;
            if (showError) {
                errorVisible = true;
            }
            // Content layout and error view are never visible together.
            contentVisible = !errorVisible;
        } else {
            errorVisible = false;
            contentVisible = false;
            spinnerVisible = false;
        }
        // On 0x20 or 0x40 the view model is stored in the content binding, its bit 2 marked and a
        // property change sent, all before the nested pass below runs.
        if ((0x60L & dirty) != 0L) {
            LayoutPauseRewardsContentBindingImpl content = (LayoutPauseRewardsContentBindingImpl) this.contentLayout;
            content.viewModel = pauseRewardsViewModel;
            synchronized (content) {
                content.mDirtyFlags |= 2L;
            }
            content.notifyPropertyChanged(31);
            requestRebind();
        }
        // On 0x10 or 0x40 the UI model is pushed into the content binding the same way, marking
        // its bit 1.
        if ((0x50L & dirty) != 0L) {
            LayoutPauseRewardsContentBindingImpl content = (LayoutPauseRewardsContentBindingImpl) this.contentLayout;
            content.pauseRewardsUi = pauseRewardsUI;
            synchronized (content) {
                content.mDirtyFlags |= 1L;
            }
            content.notifyPropertyChanged(14);
            requestRebind();
        }
        if (visibilityDirty != 0L) {
            // All three visibilities are written in the same pass from the same inputs, so they
            // stay consistent.
            BindingAdapterKt.bindVisible(this.contentLayout.getRoot(), contentVisible);
            BindingAdapterKt.bindVisible(this.errorView, errorVisible);
            BindingAdapterKt.bindVisible(this.loadingSpinner, spinnerVisible);
        }
        if ((0x64L & dirty) != 0L) {
            // A null exception is passed when the view model or its value is absent.
            this.errorView.setError(apiException);
        }
        if ((dirty & 0x40L) != 0L) {
            // The listener never changes, so it is set only on a full refresh.
            this.errorView.setPrimaryButtonListener(this.primaryButtonListener);
        }
        // Runs after the content binding's fields were updated above, so it binds the new values
        // within this same pass.
        executeBindingsOn(this.contentLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The content binding is asked outside this binding's lock.
        if (this.contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 alone enters every branch of executeBindings.
            this.dirtyFlags = 64L;
        }
        this.contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        boolean result = false;
        // Each case matches the local id used at registration; returning true lets the framework
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                changed = onChangeContentLayout((LayoutPauseRewardsContentBinding) object, fieldId);
                break;
            case 1:
                changed = onChangePauseViewModelPauseRewards((androidx.lifecycle.LiveData) object, fieldId);
                break;
            case 2:
                changed = onChangePauseViewModelError((androidx.lifecycle.MutableLiveData) object, fieldId);
                break;
            case 3:
                changed = onChangePauseViewModelPauseRewardsContent((androidx.lifecycle.LiveData) object, fieldId);
                break;
            default:
                return false;
        }
        if (changed) {
            result = true;
        }
        return result;
    }

    private boolean onChangeContentLayout(LayoutPauseRewardsContentBinding contentBinding, int fieldId) {
        // Only fieldId 0 counts as a change; bit 0x01 is in no mask of executeBindings, so it just
        // prompts a pass that runs the content binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangePauseViewModelPauseRewards(androidx.lifecycle.LiveData pauseRewards, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x02 rereads the main result and, through the derived bits, the content result.
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangePauseViewModelError(androidx.lifecycle.MutableLiveData error, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x04 refreshes only the exception given to the error view.
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangePauseViewModelPauseRewardsContent(androidx.lifecycle.LiveData pauseRewardsContent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x08 triggers both the main and the content reads, since 0x6a includes it.
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the content binding so its LiveData observers follow the same
        // lifecycle.
        this.contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onRetry() {
        PauseRewardsViewModel pauseRewardsViewModel = this.pauseViewModel;
        // Does nothing when no view model is set.
        if (pauseRewardsViewModel != null) {
            pauseRewardsViewModel.onRetry();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false; the view model and UI model reach this binding only by assigning its
        // fields.
        return false;
    }
}
