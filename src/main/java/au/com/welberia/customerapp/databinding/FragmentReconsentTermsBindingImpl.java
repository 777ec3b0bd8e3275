/*
 * Drives the re-consent terms layout from two LiveData results on the view model. consentsContent
 * chooses between the content include, the shimmer include and the error view, while updateConsent
 * drives the spinner and can also raise the error view. Each LiveData change reaches
 * onFieldChange, which ORs a bit into dirtyFlags; executeBindings later takes those bits and
 * writes only the views they cover. invalidateAll seeds the rebind bit, which also attaches the
 * retry listener, and the included bindings are executed, invalidated and given the lifecycle
 * owner along with this one.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.RetryListener;
import app.rewards.generated.callback.HailAlertsClickListener;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.reconsent.terms.ReConsentTermsViewModel;

import nz.co.state.R;

/**
 * Re-consent terms screen; it switches between content, shimmer loading, an update spinner and the
 * error view.
 */
public final class FragmentReconsentTermsBindingImpl extends FragmentReconsentTermsBinding implements RetryListener {

    /**
     * Six slots in all; the include list is attached to slot 0, the root ConstraintLayout, so the
     * two included layouts are resolved inside it and returned as binding objects.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Content and loading includes sit at slots 3 and 4; the error view is slot 2, the spinner
        // slot 1 and the toolbar slot 5.
        INCLUDES.setIncludes(0, new String[]{"rewards_reconsent_terms_content", "rewards_reconsent_terms_loading"}, new int[]{3, 4},
                new int[]{R.layout.rewards_reconsent_terms_content, R.layout.rewards_reconsent_terms_loading});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 5);
    }

    /**
     * Built once per binding and handed to the error view on each pass that carries the 0x20 bit.
     */
    public final HailAlertsClickListener primaryButtonListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20
     * before any pass can run.
     */
    public long dirtyFlags = -1L;

    public FragmentReconsentTermsBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentReconsentTermsBindingImpl(View view, Object[] objArr) {
        super(null, view, (RewardErrorView) objArr[2], (RewardsReconsentTermsContentBinding) objArr[3], (RewardsReconsentTermsLoadingBinding) objArr[4], (LoadingSpinnerView) objArr[1],
                (NavigationBar) objArr[5]);
        this.errorView.setTag(null);
        ViewDataBinding dataBindingBase = this.termsContentBinding;
        if (dataBindingBase != null) {
            setContainedBinding(dataBindingBase);
        }
        ViewDataBinding dataBindingBase2 = this.loadingBinding;
        if (dataBindingBase2 != null) {
            setContainedBinding(dataBindingBase2);
        }
        this.loadingSpinner.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        this.primaryButtonListener = new HailAlertsClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one view model even if the public
        // field is reassigned meanwhile.
        ReConsentTermsViewModel viewModel = this.viewModel;
        // 0x3a covers updateConsent (0x2), consentsContent (0x8), the view model (0x10) and rebind
        // (0x20).
        long contentFlags = j & 0x3aL;
        // Starts true so that, when a content error is present on an error pass, the view stays
        // shown without looking at the update result.
        boolean showErrorView = true;
        RewardResult consentsContentValue = null;
        LiveData<? extends RewardResult> updateConsent = null;
        RewardResult updateConsentValue;
        boolean showContent;
        boolean showLoading;
        boolean showError;
        boolean showUpdateLoading;
        if (contentFlags != 0L) {
            // 0x32 is updateConsent, view model or rebind, the only bits that can change the
            // spinner.
            if ((j & 0x32L) != 0L) {
                if (viewModel != null) {
                    updateConsent = viewModel.getUpdateConsent();
                } else {
                    updateConsent = null;
                }
                // Registering slot 1 routes later changes of this LiveData back through
                // onFieldChange as id 1 and bit 0x2; a null LiveData drops any earlier
                // registration.
                updateLiveDataRegistration(1, updateConsent);
                updateConsentValue = updateConsent != null ? updateConsent.getValue() : null;
                // The spinner tracks only the update-consent request, not the initial content
                // load.
                showUpdateLoading = updateConsentValue != null ? updateConsentValue.getShowLoading() : false;
            } else {
                updateConsent = null;
                updateConsentValue = null;
                showUpdateLoading = false;
            }
            // consentsContent is always re-registered on this branch because the error decision
            // below depends on it.
            LiveData<? extends RewardResult> consentsContent = viewModel != null ? viewModel.getConsentsContent() : null;
            updateLiveDataRegistration(3, consentsContent);
            if (consentsContent != null) {
                consentsContentValue = consentsContent.getValue();
            }
            // Content and shimmer depend only on consentsContent, view model and rebind (0x38); a
            // null result hides both.
            if ((j & 0x38L) != 0L && consentsContentValue != null) {
                showContent = consentsContentValue.getShowContent();
                showLoading = consentsContentValue.getShowLoading();
            } else {
                showContent = false;
                showLoading = false;
            }
            // Read whenever this branch runs, unlike the pair above, because the error view is
            // recomputed on every 0x3a pass.
            showError = consentsContentValue != null ? consentsContentValue.getShowError() : false;
            // No content error sets 0x40, which causes the update-consent error to be read below;
            // a content error takes priority and skips that read.
            if (contentFlags != 0L) {
                if (showError) {
                    j |= 0x80L;
                } else {
                    j |= 0x40L;
                }
            }
        } else {
            updateConsentValue = null;
            showContent = false;
            showLoading = false;
            showError = false;
            showUpdateLoading = false;
        }
        boolean updateError;
        // Example: only 0x8 is dirty and consentsContent holds a result without an error; 0x40 was
        // added above, so this block re-reads updateConsent and its error flag alone decides the
        // error view, while the spinner, guarded by 0x32, is left untouched.
        if ((j & 0x40L) != 0L) {
            // If no view model is bound, the LiveData from above is reused, which is null in that
            // case.
            LiveData<? extends RewardResult> updateConsent1 = viewModel != null ? viewModel.getUpdateConsent() : updateConsent;
            // Registers slot 1 again so the update LiveData stays observed even on passes that
            // skipped the 0x32 branch.
            updateLiveDataRegistration(1, updateConsent1);
            if (updateConsent1 != null) {
                updateConsentValue = updateConsent1.getValue();
            }
            updateError = updateConsentValue != null ? updateConsentValue.getShowError() : false;
        } else {
            updateError = false;
        }
        long errorFlags = j & 0x3aL;
        // The error view shows for a content load error, or else for an update error; for example,
        // showError=false with updateError=true shows it.
        if (errorFlags != 0L) {
            if (!showError) {
                showErrorView = updateError;
            }
        } else {
            showErrorView = false;
        }
        // 0x20 is set only by requestRebind, so the retry listener is attached once per full
        // rebind.
        if ((j & 0x20L) != 0) {
            this.errorView.setPrimaryButtonListener(this.primaryButtonListener);
        }
        if (errorFlags != 0L) {
            // Outside error passes the error view keeps the visibility written by the last such
            // pass.
            BindingAdapterKt.bindVisible(this.errorView, showErrorView);
        }
        if ((j & 0x38L) != 0) {
            BindingAdapterKt.bindVisible(this.termsContentBinding.getRoot(), showContent);
            BindingAdapterKt.bindVisible(this.loadingBinding.getRoot(), showLoading);
        }
        // A content-only change leaves the spinner as it was, since bit 0x8 is not in 0x32.
        if ((j & 0x32L) != 0) {
            BindingAdapterKt.bindVisible(this.loadingSpinner, showUpdateLoading);
        }
        // Included bindings are executed on every pass, whatever bits were set, so their pending
        // work is flushed together with this binding's.
        executeBindingsOn(this.termsContentBinding);
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock the writers use; the includes are then asked in
            // turn, outside it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.termsContentBinding.hasPendingBindings()) {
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
            // 32 is 0x20, the rebind bit tested above.
            this.dirtyFlags = 32L;
        }
        this.termsContentBinding.invalidateAll();
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    /**
     * The last argument is the kind of change; each handler acts only on 0, and returning true
     * tells the base class to schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Ids 0 to 3 set dirty bits 1, 2, 4 and 8; included-binding changes only mark this binding
        // dirty and affect no expression.
        if (i == 0) {
            return onChangeLoadingBinding((RewardsReconsentTermsLoadingBinding) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelUpdateConsent((LiveData) obj, i2);
        }
        if (i == 2) {
            return onChangeTermsContentBinding((RewardsReconsentTermsContentBinding) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangeViewModelConsentsContent((LiveData) obj, i2);
    }

    /**
     * Bit 0x1 is tested by no mask in executeBindings, so it only leads to a pass that re-runs the
     * included bindings.
     */
    private boolean onChangeLoadingBinding(RewardsReconsentTermsLoadingBinding loadingBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Bit 0x2 is in the 0x32 and 0x3a masks, so an update-consent change refreshes the spinner and
     * the error view.
     */
    private boolean onChangeViewModelUpdateConsent(LiveData<RewardResult> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeTermsContentBinding(RewardsReconsentTermsContentBinding actionButtonsBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Bit 0x8 is in the 0x38 and 0x3a masks, so a content change refreshes content, shimmer and
     * error view but not the spinner.
     */
    private boolean onChangeViewModelConsentsContent(LiveData<RewardResult> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner so any LiveData they observe follows the same lifecycle.
        this.termsContentBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onRetry() {
        ReConsentTermsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Retry goes to the error primary action and is ignored while no view model is bound.
            viewModel.onErrorPrimaryClicked();
        }
    }

    /**
     * No variable id is accepted; in this code the view model arrives only through the public
     * viewModel field, and assigning it sets no dirty bit, so views change only on a later pass.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
