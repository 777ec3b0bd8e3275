/*
 * Binds the hail select-address screen: an error view, a toolbar and included address content and
 * address loading layouts. Visibility depends on two view model LiveData, pageContent and
 * addresses. executeBindings first reads pageContent and sets a pair of branch bits for each of
 * its error, loading and content flags. Those bits decide whether addresses is read at all and
 * which of its flags fill in the states pageContent leaves off. setSelectAddressModel and the view
 * model are forwarded into the content child binding. LiveData changes come back through
 * onFieldChange as dirty bits that the next pass consumes.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.RetryListener;
import app.rewards.generated.callback.HailAlertsClickListener;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address.HailSelectAddressViewModel;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address.model.SelectAddressUIModel;



import nz.co.state.R;

public final class FragmentHailSelectAddressBindingImpl extends FragmentHailSelectAddressBinding implements RetryListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: 0 root, 1 error view, 2 and 3 the included layouts, 4 the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);

        String[] layoutNames = new String[]{"layout_rewards_hail_select_address_content", "layout_rewards_hail_select_address_loading"};
        int[] layoutIds = new int[]{2, 3};
        int[] layoutResources = new int[]{R.layout.layout_rewards_hail_select_address_content, R.layout.layout_rewards_hail_select_address_loading};
        // The root in slot 0 is the parent of both includes. Content goes to slot 2 and loading to
        // slot 3, matching the constructor's casts.
        sIncludes.setIncludes(0, layoutNames, layoutIds, layoutResources);

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    /**
     * All bits set at first; the constructor's invalidateAll overwrites this with 0x40. Bit
     * layout: 0x1 loading child, 0x2 addresses, 0x4 pageContent, 0x8 content child, 0x10 UI model,
     * 0x40 full bind. The higher bits are only derived during executeBindings.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final HailAlertsClickListener primaryButtonListener;

    public FragmentHailSelectAddressBindingImpl(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHailSelectAddressBindingImpl(View root, Object[] bindings) {
        super(null, root, (RewardErrorView) bindings[1], (LayoutRewardsHailSelectAddressContentBinding) bindings[2], (LayoutRewardsHailSelectAddressLoadingBinding) bindings[3], (NavigationBar) bindings[4]);

        this.errorView.setTag(null);

        ViewDataBinding binding = this.addressContent;
        if (binding != null) {
            setContainedBinding(binding);
        }

        binding = this.addressLoading;
        if (binding != null) {
            setContainedBinding(binding);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        // Created once around this binding as RetryListener, so error-view retries reach onRetry.
        primaryButtonListener = new HailAlertsClickListener(1, 0, this);

        invalidateAll();
    }

    @Override
    public final void setSelectAddressModel(SelectAddressUIModel selectAddressModel) {
        this.selectAddressModel = selectAddressModel;
        synchronized (this) {
            // 0x10 is the selectAddressModel bit, which pushes the model into the content binding.
            mDirtyFlags |= 0x10L;
        }
        // Sends the property change and schedules a pass. The 0x50 branch of executeBindings then
        // copies the model into the content child.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared atomically, so changes during the pass schedule another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SelectAddressUIModel viewModelSelectAddressUIModel = selectAddressModel;
        HailSelectAddressViewModel viewModel = this.viewModel;
        // 0x66 covers addresses, pageContent, 0x20 and full bind. A change to addresses alone
        // still rereads pageContent, because the addresses read depends on pageContent's branch
        // bits.
        long pageContentFlags = dirtyFlags & 0x66L;
        RewardResult addressesValue = null;
        boolean pageShowError;
        boolean pageShowLoading;
        boolean pageShowContent;

        if (pageContentFlags != 0) {
            androidx.lifecycle.LiveData viewModelPageContent;
            if (viewModel != null) {
                // read viewModel.pageContent
                viewModelPageContent = viewModel.getPageContent();
            } else {
                viewModelPageContent = null;
            }
            // Field 2 maps to bit 0x4. A null view model unregisters the slot.
            updateLiveDataRegistration(2, viewModelPageContent);

            RewardResult viewModelPageContentValue;
            if (viewModelPageContent != null) {
                // read viewModel.pageContent.getValue()
                viewModelPageContentValue = (RewardResult) viewModelPageContent.getValue();
            } else {
                viewModelPageContentValue = null;
            }

            if (viewModelPageContentValue != null) {
                pageShowError = viewModelPageContentValue.getShowError();
                pageShowLoading = viewModelPageContentValue.getShowLoading();
                pageShowContent = viewModelPageContentValue.getShowContent();
            } else {
                pageShowContent = false;
                pageShowError = false;
                pageShowLoading = false;
            }

            // mark which page flags are off so the addresses are only read where they matter
            if (pageContentFlags != 0) {
                if (pageShowError) {
                    // 0x4000 means the page shows an error. 0x2000 means it does not, and only
                    // then is the addresses error consulted.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x66L) != 0) {
                if (pageShowLoading) {
                    // 0x1000 or 0x800 mark page loading on or off. The addresses loading flag is
                    // used only under 0x800.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x66L) != 0) {
                if (pageShowContent) {
                    // 0x100 means page content is on, which lets the addresses content and empty
                    // flags be read. 0x80 means it is off.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            pageShowContent = false;
            pageShowError = false;
            pageShowLoading = false;
        }

        boolean addressesContentOrEmpty = true;
        boolean loadingVisibility;
        boolean errorVisibility;
        boolean addressesShowContent;

        // 0x2900 is 0x2000, 0x800 and 0x100. Addresses is read only when at least one page state
        // is off or content is on.
        if ((dirtyFlags & 0x2900L) != 0) {
            androidx.lifecycle.LiveData viewModelAddresses;
            if (viewModel != null) {
                // read viewModel.addresses
                viewModelAddresses = viewModel.getAddresses();
            } else {
                viewModelAddresses = null;
            }
            // Field 1 maps to bit 0x2, so new address results mark the binding dirty.
            updateLiveDataRegistration(1, viewModelAddresses);

            if (viewModelAddresses != null) {
                // read viewModel.addresses.getValue()
                addressesValue = (RewardResult) viewModelAddresses.getValue();
            }

            // These flags come from the addresses result and apply only while the page itself is
            // not loading or in error. A null result gives false.
            loadingVisibility = (dirtyFlags & 0x800L) != 0 && addressesValue != null ? addressesValue.getShowLoading() : false;
            errorVisibility = (dirtyFlags & 0x2000L) != 0 && addressesValue != null ? addressesValue.getShowError() : false;

            long addressesContentFlag = dirtyFlags & 0x100L;
            if (addressesContentFlag != 0) {
                if (addressesValue != null) {
                    addressesShowContent = addressesValue.getShowContent();
                } else {
                    addressesShowContent = false;
                }

                if (addressesContentFlag != 0) {
                    if (addressesShowContent) {
                        // 0x400 marks that addresses has content. 0x200 marks that it does not, in
                        // which case the empty flag decides content visibility.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                addressesShowContent = false;
            }
        } else {
            loadingVisibility = false;
            errorVisibility = false;
            addressesShowContent = false;
        }

        long visibilityFlags = dirtyFlags & 0x66L;
        if (visibilityFlags != 0) {
            // The page's own flags override. Loading shows if either the page or the addresses is
            // loading, and the same holds for error.
            if (pageShowLoading) {
                loadingVisibility = true;
            }
            if (pageShowError) {
                errorVisibility = true;
            }
        } else {
            loadingVisibility = false;
            errorVisibility = false;
        }

        // Read only when addresses reports no content (0x200).
        boolean addressesShowEmpty = (dirtyFlags & 0x200L) != 0 && addressesValue != null ? addressesValue.getShowEmpty() : false;
        if ((dirtyFlags & 0x100L) != 0) {
            if (!addressesShowContent) {
                addressesContentOrEmpty = addressesShowEmpty;
            }
        } else {
            addressesContentOrEmpty = false;
        }
        // Content shows only when the page shows content and addresses has content or is empty.
        // Example: page content on, addresses showContent false and showEmpty true gives true.
        // With showEmpty also false the content root is hidden.
        boolean contentVisibility = visibilityFlags != 0 && pageShowContent ? addressesContentOrEmpty : false;

        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is fixed, so it is attached only on a full bind.
            this.errorView.setPrimaryButtonListener(primaryButtonListener);
        }
        if (visibilityFlags != 0) {
            BindingAdapterKt.bindVisible(this.errorView, errorVisibility);
            BindingAdapterKt.bindVisible(this.addressContent.getRoot(), contentVisibility);
            BindingAdapterKt.bindVisible(this.addressLoading.getRoot(), loadingVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // the content binding's variable is set directly and the binding is marked dirty
            final LayoutRewardsHailSelectAddressContentBindingImpl binding = ((LayoutRewardsHailSelectAddressContentBindingImpl) this.addressContent);

            binding.viewModel = viewModel;
            synchronized (binding) {
                // Bit 2 of the child marks its view model as changed. The 0x50 branch below uses
                // bit 1 for the UI model.
                binding.dirtyFlags |= 2L;
            }
            binding.notifyPropertyChanged(31);
            requestRebind();
        }
        if ((dirtyFlags & 0x50L) != 0) {
            final LayoutRewardsHailSelectAddressContentBindingImpl binding = ((LayoutRewardsHailSelectAddressContentBindingImpl) this.addressContent);

            binding.selectAddressUIModel = viewModelSelectAddressUIModel;
            synchronized (binding) {
                binding.dirtyFlags |= 1L;
            }
            binding.notifyPropertyChanged(28);
            requestRebind();
        }
        // Child bindings run within this pass, so their state matches the visibilities just set.
        executeBindingsOn(this.addressContent);
        executeBindingsOn(this.addressLoading);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock; a pending child also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.addressContent.hasPendingBindings()) {
            return true;
        }
        if (this.addressLoading.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the full-bind bit, dropping any other pending bits, then invalidates both
            // children.
            mDirtyFlags = 0x40L;
        }

        this.addressContent.invalidateAll();

        this.addressLoading.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i1) {
        // Local field ids 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onFieldChangeAddressLoading((LayoutRewardsHailSelectAddressLoadingBinding) object, i1);
            case 1:
                return onFieldChangeViewModelAddresses((androidx.lifecycle.LiveData) object, i1);
            case 2:
                return onFieldChangeViewModelPageContent((androidx.lifecycle.LiveData) object, i1);
            case 3:
                return onFieldChangeAddressContent((LayoutRewardsHailSelectAddressContentBinding) object, i1);
        }
        return false;
    }

    private boolean onFieldChangeAddressLoading(LayoutRewardsHailSelectAddressLoadingBinding binding, int i1) {
        // Only a whole-value change (id 0) marks the binding dirty.
        if (i1 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onFieldChangeViewModelAddresses(androidx.lifecycle.LiveData viewModelAddresses, int i1) {
        if (i1 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onFieldChangeViewModelPageContent(androidx.lifecycle.LiveData viewModelPageContent, int i1) {
        if (i1 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onFieldChangeAddressContent(LayoutRewardsHailSelectAddressContentBinding binding, int i1) {
        if (i1 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children observe under the same lifecycle owner as this binding.
        this.addressContent.setLifecycleOwner(lifecycleOwner);
        this.addressLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onRetry() {
        final HailSelectAddressViewModel viewModel = this.viewModel;

        boolean viewModelNonNull = viewModel != null;
        // With no view model attached, a retry press does nothing.
        if (viewModelNonNull) {
            viewModel.onErrorPrimaryClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable ids, returning false for all.
        return false;
    }
}
