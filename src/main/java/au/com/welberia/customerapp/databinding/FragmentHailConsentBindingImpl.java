/*
 * Binds the hail consent screen: a root ConstraintLayout holding an error view, a toolbar and
 * three included layouts for content, consent loading and alerts loading. The constructor maps the
 * view tree into a six-slot array, links the included bindings as children and calls invalidateAll
 * to schedule a full first bind. When the view model's consentsContent or submitConsent LiveData
 * changes, onFieldChange sets a dirty bit. executeBindings then takes and clears those bits under
 * the lock, recomputes visibilities, pushes the view model into the content binding and runs the
 * child bindings. Retry presses on the error view come back through onRetry to the view model.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.RetryListener;
import app.rewards.generated.callback.HailAlertsClickListener;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.consent.HailConsentViewModel;

import nz.co.state.R;

/* Binding implementasyon sinifi: ic ice yerlesimde hem kendi hem iclenen layout'u birlikte baglar. */
public final class FragmentHailConsentBindingImpl extends FragmentHailConsentBinding implements RetryListener
{
    /**
     * Sized for the six binding slots that mapBindings fills for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray idToIndex;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x40.
     * Bits 0x4 and 0x10 come from the two LiveData fields. Bits 0x80 and 0x100 are only derived
     * inside executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * Built around this binding, which is the RetryListener. It is handed to the error view's
     * primary button only on a full rebind (bit 0x40).
     */
    public final HailAlertsClickListener mCallback6;

    // Iclenen layout'lari ve gorunum indekslerini tanimlar.
    static
    {
        // Slot 0, the root, is the parent that holds the three includes. They land in binding
        // slots 2, 3 and 4 in the order of these names and layout resources. Slot 1 is the error
        // view, found by its tag.
        String[] layouts = {"rewards_hail_consent_content", "rewards_hail_consent_loading", "rewards_hail_alerts_loading"};
        includes.setIncludes(0, layouts, new int[] {2, 3, 4},
                new int[] {R.layout.rewards_hail_consent_content, R.layout.rewards_hail_consent_loading,
                R.layout.rewards_hail_alerts_loading});
        idToIndex = new SparseIntArray();
        // The toolbar has an id rather than a binding tag, so it is mapped to slot 5 here.
        idToIndex.put(R.id.toolbar, 5);
    }


    public FragmentHailConsentBindingImpl(View root) {
        // mapBindings walks the root view and fills the array by slot: 0 root, 1 error view, 2 to
        // 4 the included bindings, 5 toolbar.
        this(root, ViewDataBinding.mapBindings(null, root, 6, includes, idToIndex));
    }

    private FragmentHailConsentBindingImpl(View root, Object[] bindings) {
        super(null, root, (RewardErrorView) bindings[1], (RewardsHailConsentContentBinding) bindings[2], (RewardsHailConsentLoadingBinding) bindings[3], (RewardsHailAlertsLoadingBinding) bindings[4], (NavigationBar) bindings[5]);
        // Clears the mapping tags left by the layout now that the views are captured.
        this.errorView.setTag(null);
        ViewDataBinding content = this.contentBinding;
        if (content != null)
        {
            // Registers the child as contained by this binding, so its rebinding is driven from
            // this parent.
            setContainedBinding(content);
        }
        ViewDataBinding loading = this.loadingBinding;
        if (loading != null)
        {
            setContainedBinding(loading);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding alertsLoading = this.alertsLoadingBinding;
        if (alertsLoading != null)
        {
            setContainedBinding(alertsLoading);
        }
        // Tags the root with this binding, so the binding can later be found from the view.
        setRootTag(root);
        this.mCallback6 = new HailAlertsClickListener(1, 0, this);
        // Replaces the initial all-ones flags with the full-bind bit and asks for the first bind.
        invalidateAll();
    }


    @Override
    public final void executeBindings()
    {
        // The flags are copied and zeroed inside the lock. A LiveData change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final HailConsentViewModel viewModel = this.viewModel;
        // 0x74 joins submitConsent (0x4), consentsContent (0x10), 0x20 and the full-bind bit
        // (0x40). Any of them triggers reading the view model's results.
        long contentDirty = dirtyFlags & 0x74L;
        RewardResult consentsContentGetValue = null;
        androidx.lifecycle.LiveData submitConsent = null;
        RewardResult submitConsentGetValue;
        boolean contentVisibility;
        boolean loadingVisibility;
        boolean consentsContentGetShowError;
        boolean submitConsentGetShowLoading;

        if (contentDirty != 0L)
        {
            // submitConsent is read only when its own bit, 0x20 or a full bind is pending.
            if ((dirtyFlags & 0x64L) != 0)
            {
                if (viewModel != null)
                {
                    submitConsent = viewModel.getSubmitConsent();
                }
                // Local field 2 maps to bit 0x4 in onFieldChange. Passing null drops any earlier
                // observer for that slot.
                updateLiveDataRegistration(2, submitConsent);
                if (submitConsent != null)
                {
                    submitConsentGetValue = (RewardResult) submitConsent.getValue();
                }
                else
                {
                    submitConsentGetValue = null;
                }
                if (submitConsentGetValue != null)
                {
                    submitConsentGetShowLoading = submitConsentGetValue.getShowLoading();
                }
                else
                {
                    submitConsentGetShowLoading = false;
                }
            }
            else
            {
                submitConsent = null;
                submitConsentGetValue = null;
                submitConsentGetShowLoading = false;
            }
            androidx.lifecycle.LiveData consentsContent;
            if (viewModel != null)
            {
                consentsContent = viewModel.getConsentsContent();
            }
            else
            {
                consentsContent = null;
            }
            // Local field 4 maps to bit 0x10, so a new consentsContent value marks this binding
            // dirty.
            updateLiveDataRegistration(4, consentsContent);
            if (consentsContent != null)
            {
                consentsContentGetValue = (RewardResult) consentsContent.getValue();
            }
            // Content and loading visibility come only from consentsContent. A null result hides
            // both.
            if ((dirtyFlags & 0x70L) != 0 && consentsContentGetValue != null)
            {
                contentVisibility = consentsContentGetValue.getShowContent();
                loadingVisibility = consentsContentGetValue.getShowLoading();
            }
            else
            {
                contentVisibility = false;
                loadingVisibility = false;
            }
            if (consentsContentGetValue != null)
            {
                consentsContentGetShowError = consentsContentGetValue.getShowError();
            }
            else
            {
                consentsContentGetShowError = false;
            }
            if (contentDirty != 0L)
            {
                // Picks a branch bit. 0x100 marks that the consent content already shows an error.
                // Otherwise 0x80 makes the submit result's error be checked below. For example, if
                // showError is true, only 0x100 is set, the submit error stays false and the error
                // view shows because of the content.
                dirtyFlags = consentsContentGetShowError ? dirtyFlags | 0x100L : dirtyFlags | 0x80L;
            }
        }
        else
        {
            submitConsentGetValue = null;
            contentVisibility = false;
            loadingVisibility = false;
            consentsContentGetShowError = false;
            submitConsentGetShowLoading = false;
        }
        boolean submitConsentGetShowError;
        // Icerik hata gostermiyorsa gonderim sonucunun hatasina bakilir.
        if ((dirtyFlags & 0x80L) != 0)
        {
            // The submit LiveData is fetched again and re-registered on field 2, so the error
            // branch observes the same slot as the loading branch.
            androidx.lifecycle.LiveData submitConsentForError = viewModel != null ? viewModel.getSubmitConsent() : submitConsent;
            updateLiveDataRegistration(2, submitConsentForError);
            if (submitConsentForError != null)
            {
                submitConsentGetValue = (RewardResult) submitConsentForError.getValue();
            }
            if (submitConsentGetValue != null)
            {
                submitConsentGetShowError = submitConsentGetValue.getShowError();
            }
            else
            {
                submitConsentGetShowError = false;
            }
        }
        else
        {
            submitConsentGetShowError = false;
        }
        long errorDirty = 0x74L & dirtyFlags;
        // The error view shows if the consent content or the submit result reports an error. When
        // no relevant bit is dirty the value is unused.
        boolean errorVisibility = errorDirty != 0L ? consentsContentGetShowError ? true : submitConsentGetShowError : false;

        // Veri ciktilarini UI'a baglayan kod.
        if ((dirtyFlags & 0x40L) != 0)
        {
            // The listener never changes, so it is attached only on a full bind.
            this.errorView.setPrimaryButtonListener(this.mCallback6);
        }
        if (errorDirty != 0)
        {
            BindingAdapterKt.bindVisible(this.errorView, errorVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0)
        {
            // The child's variable is written straight into its implementation. It is then flagged
            // with its own bit 1 and a property change is sent, so the child rebinds with this
            // view model.
            RewardsHailConsentContentBindingImpl content = (RewardsHailConsentContentBindingImpl) this.contentBinding;
            content.consentViewModel = viewModel;
            synchronized (content)
            {
                content.dirtyFlags |= 1L;
            }
            content.notifyPropertyChanged(31);
            requestRebind();
        }
        if ((dirtyFlags & 0x70L) != 0)
        {
            // Content and consent-loading roots toggle together from the same consentsContent
            // value.
            BindingAdapterKt.bindVisible(this.contentBinding.getRoot(), contentVisibility);
            BindingAdapterKt.bindVisible(this.loadingBinding.getRoot(), loadingVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0)
        {
            // The alerts loading overlay follows only the submit result's loading flag.
            BindingAdapterKt.bindVisible(this.alertsLoadingBinding.getRoot(), submitConsentGetShowLoading);
        }
        // Runs any pending child bindings inside this pass, so children never lag behind the
        // parent's visibility changes.
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.loadingBinding);
        executeBindingsOn(this.alertsLoadingBinding);
    }


    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Own dirty bits are checked under the same lock that executeBindings and
            // onFieldChange use.
            if ((dirtyFlags) != (0L))
            {
                return true;
            }
        }
        // A pending child binding also counts as pending work for this binding.
        if ((contentBinding.hasPendingBindings())) return true;
        if ((loadingBinding.hasPendingBindings())) return true;
        if ((alertsLoadingBinding.hasPendingBindings())) return true;
        return false;
    }


    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            {
                // Assigns rather than ORs, so any bits still pending are replaced by the single
                // full-bind bit.
                dirtyFlags = 0x40L;
            }
        }
        // Children are invalidated too, so a full rebind redraws the included layouts as well.
        contentBinding.invalidateAll();
        loadingBinding.invalidateAll();
        alertsLoadingBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean changed = false;
        // Maps the local field id to its dirty bit. Only fieldId 0, a whole-value change, counts;
        // other ids return false. Bits 0x1, 0x2 and 0x8, for the child bindings, are not part of
        // any mask tested in executeBindings. They make hasPendingBindings report work.
        switch (localFieldId)
        {
            case 0 :
            {
                RewardsHailConsentLoadingBinding loading = (RewardsHailConsentLoadingBinding) object;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 :
            {
                RewardsHailAlertsLoadingBinding alertsLoading = (RewardsHailAlertsLoadingBinding) object;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2 :
            {
                androidx.lifecycle.LiveData submitConsent = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3 :
            {
                RewardsHailConsentContentBinding content = (RewardsHailConsentContentBinding) object;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 4 :
            {
                androidx.lifecycle.LiveData consentsContent = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x10L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        // Gives the children the same owner, so LiveData they observe follows this fragment's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
        this.alertsLoadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onRetry()
    {
        final HailConsentViewModel viewModel = this.viewModel;
        // A retry press with no view model attached does nothing.
        if (viewModel != null)
        {
            viewModel.onErrorPrimaryClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, reporting none as handled.
        return false;
    }
}
