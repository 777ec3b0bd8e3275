/*
 * Binds the unsubscribe-hail-alerts screen. Button titles come from details, and the visibility of
 * the error view and of two included loading layouts comes from two RewardResult LiveData on the
 * view model. Each source sets a bit in dirtyFlags: 0x1 and 0x2 for the two LiveData, 0x4 and 0x8
 * for the includes, 0x10 for details and 0x40 for invalidateAll. executeBindings takes and clears
 * those bits under the lock, reads only the inputs whose masks are hit, updates the matching
 * views, and then runs both included bindings. Lifecycle owner, invalidation and pending checks
 * also reach both includes.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.content.ActionView;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.UnsubscribeHailAlertsDetails;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe.UnsubscribeHailAlertsViewModel;

import nz.co.state.R;

public final class FragmentUnsubscribeHailAlertsBindingImpl extends FragmentUnsubscribeHailAlertsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root, index 0, includes two layouts whose bindings land in slots 4 and 5 of the
        // twelve-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"rewards_unsubscribe_hail_alerts_ui_loading", "rewards_unsubscribe_hail_alerts_loading"},
            new int[] {4, 5},
            new int[] {R.layout.rewards_unsubscribe_hail_alerts_ui_loading, R.layout.rewards_unsubscribe_hail_alerts_loading});
        // Slots 1 to 3 (the two buttons and the error view) are not listed here; the constructor
        // clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.disable_hail_alerts_header, 7);
        sViewsWithIds.put(R.id.disable_hail_alerts_description, 8);
        sViewsWithIds.put(R.id.disable_hail_alerts_action_view, 9);
        sViewsWithIds.put(R.id.disable_hail_alerts_footer, 10);
        sViewsWithIds.put(R.id.button_barrier, 11);
    }

    /**
     * -1 marks every bit pending until invalidateAll in the constructor replaces it with 0x40.
     */
    public long dirtyFlags = -1L;

    public FragmentUnsubscribeHailAlertsBindingImpl(@NonNull View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentUnsubscribeHailAlertsBindingImpl(Object bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // Slot order: 2 secondary button, 1 primary button, 9 action view, 8 and 10 the
        // description and footer labels, 7 the header, 3 the error view, 6 the toolbar, and 4 and
        // 5 the two included loading bindings.
        super(null, root, (HeroSecondaryButton) bindings[2], (HeroPrimaryButton) bindings[1], (ActionView) bindings[9], (InfoLabelView) bindings[8], (InfoLabelView) bindings[10], (SectionHeaderView) bindings[7], (RewardErrorView) bindings[3], (NavigationBar) bindings[6], (RewardsUnsubscribeHailAlertsUiLoadingBinding) bindings[4], (RewardsUnsubscribeHailAlertsLoadingBinding) bindings[5]);
        Barrier buttonBarrier = (Barrier) bindings[11];
        // Clears the layout tags on the views this binding sets, after mapBindings has read them.
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        this.errorView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if(loadingLayout!=null) {
            // Links each included binding to this one, so its rebinds run through this binding's
            // pass.
            setContainedBinding(loadingLayout);
        }
        if(updateAddressLoadingLayout!=null) {
            setContainedBinding(updateAddressLoadingLayout);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDetails(UnsubscribeHailAlertsDetails details) {
        // The field is written before the bit is set, so a pass triggered by another change can
        // already read the new details.
        this.details = details;
        synchronized (this) {
            // 0x10 is the details bit, which sets the buttons' titles.
            dirtyFlags |= 0x10L;
        }
        // requestRebind schedules executeBindings instead of running it, so several setters called
        // in a row share one pass.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // This local copy shadows the field; the derived bits 0x80 to 0x400 OR-ed in below exist
        // only in the copy and are gone after the pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UnsubscribeHailAlertsDetails details = this.details;
        boolean unsubscribeUiErrorVisible = false;
        LiveData<? extends RewardResult> unsubscribeUiStateLiveData1 = null;
        RewardResult unsubscribeUiState = null;
        String disablePrimaryCtaTitle = null;
        boolean unsubscribeUiLoadingVisible = false;
        boolean uiUnsubscribed = false;
        boolean unsubscribeUiLoadingVisible1 = false;
        boolean uiLoadingVisible = false;
        boolean unsubscribeUiErrorVisible2 = false;
        LiveData<? extends RewardResult> uiStateLiveData = null;
        RewardResult uiState = null;
        boolean uiErrorVisible = false;
        UnsubscribeHailAlertsViewModel viewModel = this.viewModel;
        String disableSecondaryCtaTitle = null;

        // 0x50 is the details bit 0x10 or the invalidate-all bit 0x40; with null details both
        // titles stay null.
        if ((dirtyFlags & 0x50L) != 0) {
                if(details != null) {
                    // read details.disableSecondaryCtaTitle
                    disableSecondaryCtaTitle = details.getDisableSecondaryCtaTitle();
                    // read details.disablePrimaryCtaTitle
                    disablePrimaryCtaTitle = details.getDisablePrimaryCtaTitle();
                }
        }


        // 0x63 covers either LiveData bit, bit 0x20 or bit 0x40; any of them refreshes the error
        // view, so both states may need reading.
        if ((dirtyFlags & 0x63L) != 0) {

                // 0x61 leaves out bit 0x2, so a change only to uiStateLiveData skips reading the
                // unsubscribe loading flag and leaves it false.
                if ((dirtyFlags & 0x61L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.unsubscribeUiStateLiveData
                        unsubscribeUiStateLiveData1 = viewModel.getUnsubscribeUiStateLiveData();
                    }

                    // Registered in local slot 0, which matches case 0 of onFieldChange, where a
                    // change sets bit 0x1.
                    updateLiveDataRegistration(0, unsubscribeUiStateLiveData1);


                    if(unsubscribeUiStateLiveData1 != null) {
                        // read viewModel.unsubscribeUiStateLiveData.getValue()
                        unsubscribeUiState = unsubscribeUiStateLiveData1.getValue();
                    }


                    if(unsubscribeUiState != null) {
                        // read viewModel.unsubscribeUiStateLiveData.getValue().showLoading
                        unsubscribeUiLoadingVisible1 = unsubscribeUiState.getShowLoading();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    // Loading sets 0x100 and settles the loading layout; not loading sets 0x80,
                    // which makes the next block read isSuccess.
                    if(unsubscribeUiLoadingVisible1) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
                }

                    if(viewModel != null) {
                        // read viewModel.uiStateLiveData
                        uiStateLiveData = viewModel.getUiStateLiveData();
                    }

                    // Slot 1 matches case 1 of onFieldChange, which sets bit 0x2.
                    updateLiveDataRegistration(1, uiStateLiveData);


                    if(uiStateLiveData != null) {
                        // read viewModel.uiStateLiveData.getValue()
                        uiState = uiStateLiveData.getValue();
                    }


                    if(uiState != null) {
                        // read viewModel.uiStateLiveData.getValue().showError
                        uiErrorVisible = uiState.getShowError();
                    }
                if((dirtyFlags & 0x63L) != 0) {
                    // An error shown by uiState sets 0x400; otherwise 0x200 asks the next block to
                    // read the unsubscribe state's own showError.
                    if(uiErrorVisible) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // 0x62 leaves out bit 0x1, so only a uiState change, bit 0x20 or invalidation
                // refreshes the upper loading layout.
                if((dirtyFlags & 0x62L) != 0) {
                    if(uiState != null) {
                        // read viewModel.uiStateLiveData.getValue().showLoading
                        uiLoadingVisible = uiState.getShowLoading();
                    }
                }
        }
        // the unsubscribe state is only needed when it is not already loading or the ui state shows no error
        if ((dirtyFlags & 0x280L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.unsubscribeUiStateLiveData
                        unsubscribeUiStateLiveData1 = viewModel.getUnsubscribeUiStateLiveData();
                    }

                    // The unsubscribe state is read again here because the earlier read is skipped
                    // when only bit 0x2 brought the pass this far.
                    updateLiveDataRegistration(0, unsubscribeUiStateLiveData1);


                    if(unsubscribeUiStateLiveData1 != null) {
                        // read viewModel.unsubscribeUiStateLiveData.getValue()
                        unsubscribeUiState = unsubscribeUiStateLiveData1.getValue();
                    }

                // 0x80 is set only when the unsubscribe state is not loading.
                if((dirtyFlags & 0x80L) != 0) {
                    if(unsubscribeUiState != null) {
                        // read viewModel.unsubscribeUiStateLiveData.getValue().isSuccess
                        uiUnsubscribed = unsubscribeUiState.isSuccess();
                    }
                }
                if((dirtyFlags & 0x200L) != 0) {
                    if(unsubscribeUiState != null) {
                        // read viewModel.unsubscribeUiStateLiveData.getValue().showError
                        unsubscribeUiErrorVisible2 = unsubscribeUiState.getShowError();
                    }
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Example: loading false with isSuccess true gives true, so the loading layout stays
            // visible after a successful unsubscribe; loading true shows it without isSuccess
            // being read.
            unsubscribeUiLoadingVisible = unsubscribeUiLoadingVisible1 ? true : uiUnsubscribed;
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // read viewModel.uiStateLiveData.getValue().showError ? true : viewModel.unsubscribeUiStateLiveData.getValue().showError
            unsubscribeUiErrorVisible = uiErrorVisible ? true : unsubscribeUiErrorVisible2;
        }

            if ((dirtyFlags & 0x50L) != 0) {
        TextViewBindingAdapter.setText(this.secondaryButton, disableSecondaryCtaTitle);
        TextViewBindingAdapter.setText(this.primaryButton, disablePrimaryCtaTitle);
            }

            if ((dirtyFlags & 0x63L) != 0) {
        BindingAdapterKt.bindVisible(this.errorView, unsubscribeUiErrorVisible);
            }

        if ((dirtyFlags & 0x62L) != 0) {
        // loadingLayout is the ui_loading include in slot 4; updateAddressLoadingLayout below is
        // the other include, in slot 5.
        BindingAdapterKt.bindVisible(this.loadingLayout.getRoot(), uiLoadingVisible);
            }


            if ((dirtyFlags & 0x61L) != 0) {
        BindingAdapterKt.bindVisible(this.updateAddressLoadingLayout.getRoot(), unsubscribeUiLoadingVisible);
            }

        // The included bindings run their own pending work only after this binding's views have
        // been updated.
        executeBindingsOn(this.loadingLayout);
        executeBindingsOn(this.updateAddressLoadingLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside either include also counts as pending for this binding.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (updateAddressLoadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than adds to, any pending bits: 0x40 alone hits every input
                // mask (0x50, 0x61, 0x62, 0x63), so the next pass rereads everything.
                dirtyFlags = 0x40L;
        }
        loadingLayout.invalidateAll();
        updateAddressLoadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration slots: 0 and 1 are the LiveData registered in
        // executeBindings, 2 and 3 are the included bindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnsubscribeUiStateLiveData((LiveData<RewardResult>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateLiveData((LiveData<RewardResult>) object, fieldId);
            case 2 :
                return onChangeUpdateAddressLoadingLayout((RewardsUnsubscribeHailAlertsLoadingBinding) object, fieldId);
            case 3 :
                return onChangeLoadingLayout((RewardsUnsubscribeHailAlertsUiLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnsubscribeUiStateLiveData(LiveData<RewardResult> ViewModelUnsubscribeUiStateLiveData, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateLiveData(LiveData<RewardResult> ViewModelUiStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateAddressLoadingLayout(RewardsUnsubscribeHailAlertsLoadingBinding UpdateAddressLoadingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLayout(RewardsUnsubscribeHailAlertsUiLoadingBinding LoadingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to both includes so that LiveData they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        updateAddressLoadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: details is assigned through setDetails, and no variable id is accepted
        // here.
        return false;
    }
}
