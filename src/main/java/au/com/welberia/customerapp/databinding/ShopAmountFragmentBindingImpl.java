/*
 * Binds a shop-amount screen made of a content layout, an error view, a fixed-amount loading
 * layout and a variable-amount loading layout, each shown or hidden from a view model's LiveData
 * values. The store item, theme, amount text, details and view model are held in fields that
 * executeBindings reads, and each feeds one or more of the three included bindings. Changes arrive
 * as dirty bits, either from observers routed through onFieldChange (bits 0x1 to 0x80) or from
 * invalidateAll (0x2000). executeBindings snapshots and clears the bits, recomputes only what the
 * set bits cover, then runs the three child bindings in the same pass.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.RetryListener;
import app.rewards.generated.callback.HailAlertsClickListener;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model.UIStoreItem;
import au.com.welberia.customerapp.feature.rewards.view.shop.model.ShopAmountTheme;
import au.com.welberia.customerapp.feature.rewards.view.shop.model.UIStoreItemDetails;
import au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount.ShopAmountViewModel;

import nz.co.state.R;

public final class ShopAmountFragmentBindingImpl extends ShopAmountFragmentBinding implements RetryListener {

    /**
     * Six slots in all; the three includes sit under the root (slot 0) and take slots 2, 3 and 4
     * in the order their layout names are listed.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_shop_amount_content", "rewards_shop_fixed_amount_loading", "rewards_shop_variable_amount_loading"}, new int[]{2, 3, 4},
                new int[]{R.layout.layout_shop_amount_content, R.layout.rewards_shop_fixed_amount_loading, R.layout.rewards_shop_variable_amount_loading});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 5);
    }

    public final HailAlertsClickListener primaryButtonListener;

    /**
     * Bits 0x1 to 0x80 mirror local field ids 0 to 7 from onFieldChange. 0x100, 0x200, 0x400,
     * 0x800 and 0x1000 gate the store item, theme, amount text, details and view model
     * respectively. 0x2000 is a full invalidation, and 0x4000 and 0x8000 are set only inside
     * executeBindings to pick an error branch.
     */
    public long dirtyFlags = -1L;

    public ShopAmountFragmentBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private ShopAmountFragmentBindingImpl(View view, Object[] os) {
        // Slot 2 is the content binding, 1 the error view, 3 the fixed-amount loading binding, 5
        // the toolbar and 4 the variable-amount loading binding.
        super(null, view, (LayoutShopAmountContentBinding) os[2], (RewardErrorView) os[1], (RewardsShopFixedAmountLoadingBinding) os[3], (NavigationBar) os[5], (RewardsShopVariableAmountLoadingBinding) os[4]);

        // A contained binding passes its rebind requests up to this binding, whose executeBindings
        // then runs it explicitly at the end.
        ViewDataBinding dataBindingBase = this.contentBinding;
        if (dataBindingBase != null) {
            setContainedBinding(dataBindingBase);
        }

        errorView.setTag(null);

        ViewDataBinding dataBindingBase1 = this.summaryBinding;
        if (dataBindingBase1 != null) {
            setContainedBinding(dataBindingBase1);
        }

        ((ConstraintLayout) os[0]).setTag(null);

        ViewDataBinding dataBindingBase2 = this.bottomBarBinding;
        if (dataBindingBase2 != null) {
            setContainedBinding(dataBindingBase2);
        }

        setRootTag(view);
        // Built before invalidateAll so that the first full pass, which alone carries bit 0x2000,
        // has a listener to give the error view.
        primaryButtonListener = new HailAlertsClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UIStoreItem storeItem = this.storeItem;
        ShopAmountTheme theme = this.theme;
        String amountText = this.amountText;
        UIStoreItemDetails details = this.details;
        ShopAmountViewModel viewModel = this.viewModel;

        boolean shouldShowPageError;
        ApiException profileError;
        boolean success;
        boolean showVariableAmount;
        boolean showFixedAmount;
        // 0x30f4 covers the full invalidation, a new view model and the LiveData bits 0x4, 0x10,
        // 0x20, 0x40 and 0x80. If none of these is set, every derived value falls back to false or
        // null.
        if ((dirtyFlags & 0x30f4L) != 0L) {
            // 0x3014 adds the profile-error bit 0x4 to the store-item-details triggers, because
            // the error branch chosen here decides whether that LiveData is read.
            long storeItemDetailsFlags = dirtyFlags & 0x3014L;
            if (storeItemDetailsFlags != 0L) {
                LiveData<? extends RewardResult> storeItemDetails = null;
                if (viewModel != null) {
                    storeItemDetails = viewModel.getStoreItemDetails();
                }

                // Re-registers the observer under local id 4 on each pass, so a later value change
                // comes back through onFieldChange case 4 as bit 0x10. A null LiveData, as when
                // there is no view model, drops the registration.
                updateLiveDataRegistration(4, storeItemDetails);

                RewardResult storeItemDetailsGet = null;
                if (storeItemDetails != null) {
                    storeItemDetailsGet = storeItemDetails.getValue();
                }

                // Content shows only when bit 0x10 or a full or view-model pass is set and a
                // result exists. For example, a pass triggered only by bit 0x4 gives false here,
                // but that value is never applied, because the content visibility below uses the
                // same mask.
                success = (dirtyFlags & 0x3010L) != 0L && storeItemDetailsGet != null ? storeItemDetailsGet.getShowContent() : false;

                if (storeItemDetailsGet != null) {
                    shouldShowPageError = storeItemDetailsGet.getShowError();
                } else {
                    shouldShowPageError = false;
                }

                // Marks which error source to consult: 0x8000 when the result itself reports an
                // error, otherwise 0x4000, which makes the block below read the profile-error
                // LiveData.
                if (storeItemDetailsFlags != 0L) {
                    if (shouldShowPageError) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                shouldShowPageError = false;
                success = false;
            }

            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData<Boolean> showVariableAmountLoading = null;
                if (viewModel != null) {
                    showVariableAmountLoading = viewModel.getShowVariableAmountLoading();
                }

                updateLiveDataRegistration(5, showVariableAmountLoading);

                // safeUnbox turns a missing LiveData or a null value into false.
                showVariableAmount = safeUnbox(showVariableAmountLoading != null ? showVariableAmountLoading.getValue() : null);
            } else {
                showVariableAmount = false;
            }

            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData<Boolean> showFixedAmountLoading = null;
                if (viewModel != null) {
                    showFixedAmountLoading = viewModel.getShowFixedAmountLoading();
                }

                updateLiveDataRegistration(6, showFixedAmountLoading);

                showFixedAmount = safeUnbox(showFixedAmountLoading != null ? showFixedAmountLoading.getValue() : null);
            } else {
                showFixedAmount = false;
            }

            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData<ApiException> error = null;
                if (viewModel != null) {
                    error = viewModel.getError();
                }
                updateLiveDataRegistration(7, error);

                ApiException apiExceptionGet = null;

                if (error != null) {
                    apiExceptionGet = error.getValue();
                }

                profileError = apiExceptionGet;
            } else {
                profileError = null;
            }
        } else {
            profileError = null;
            showVariableAmount = false;
            shouldShowPageError = false;
            showFixedAmount = false;
            success = false;
        }

        boolean showProfileErrorGet;
        // Read only when the store-item result reports no error, so when it does report one, the
        // profile-error LiveData is neither read nor re-registered in this pass.
        if ((dirtyFlags & 0x4000L) != 0L) {
            LiveData<Boolean> showProfileError = null;

            if (viewModel != null) {
                showProfileError = viewModel.getShowProfileError();
            }
            updateLiveDataRegistration(2, showProfileError);
            showProfileErrorGet = safeUnbox(showProfileError != null ? showProfileError.getValue() : null);
        } else {
            showProfileErrorGet = false;
        }

        long errorViewFlags = dirtyFlags & 0x3014L;
        boolean shouldShowErrorView;

        // Visible when the result reports an error or, failing that, the profile-error value is
        // true. For example, showError false and profile error true gives true, while both false
        // gives false.
        if (errorViewFlags != 0L) {
            boolean show = true;
            if (!shouldShowPageError) {
                show = showProfileErrorGet;
            }

            shouldShowErrorView = show;
        } else {
            shouldShowErrorView = false;
        }

        // The amount text is written straight into the content binding's field and dirty bit 0x20
        // rather than through a setter, and executeBindingsOn(contentBinding) at the end applies
        // it.
        if ((dirtyFlags & 0x2400L) != 0L) {
            LayoutShopAmountContentBindingImpl content = (LayoutShopAmountContentBindingImpl) this.contentBinding;
            content.amountDescriptionText = amountText;
            synchronized (content) {
                content.mDirtyFlags |= 0x20L;
            }
            content.notifyPropertyChanged(4);
            requestRebind();
        }
        if ((dirtyFlags & 0x2200L) != 0L) {
            LayoutShopAmountContentBindingImpl content = (LayoutShopAmountContentBindingImpl) this.contentBinding;
            content.shopAmountTheme = theme;
            synchronized (content) {
                content.mDirtyFlags |= 8L;
            }
            content.notifyPropertyChanged(25);
            requestRebind();
            // The fixed-amount loading binding gets the theme the same way, through mAmountTheme
            // and its bit 1, while the variable-amount binding uses its setTheme.
            RewardsShopFixedAmountLoadingBindingImpl summary = (RewardsShopFixedAmountLoadingBindingImpl) this.summaryBinding;
            summary.mAmountTheme = theme;
            synchronized (summary) {
                summary.mDirtyFlags |= 1L;
            }
            summary.notifyPropertyChanged(25);
            requestRebind();
            this.bottomBarBinding.setTheme(theme);
        }
        if ((dirtyFlags & 0x2800L) != 0L) {
            this.contentBinding.setDetails(details);
        }
        if ((dirtyFlags & 0x2100L) != 0L) {
            this.contentBinding.setStoreItem(storeItem);
            this.summaryBinding.setStoreItem(storeItem);
            this.bottomBarBinding.setItem(storeItem);
        }
        if ((dirtyFlags & 0x3000L) != 0L) {
            this.contentBinding.setViewModel(viewModel);
        }

        if ((dirtyFlags & 0x3010L) != 0L) {
            // Content visibility follows the result's showContent under the same mask that gated
            // computing it, so while there is no result yet the content is hidden.
            BindingAdapterKt.bindVisible(this.contentBinding.getRoot(), success);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            errorView.setError(profileError);
        }
        // 0x2000 comes only from invalidateAll, so the retry listener is handed over on full
        // passes only, the first of them queued by the constructor.
        if ((dirtyFlags & 0x2000L) != 0L) {
            errorView.setPrimaryButtonListener(primaryButtonListener);
        }
        if (errorViewFlags != 0L) {
            BindingAdapterKt.bindVisible(errorView, shouldShowErrorView);
        }
        // The fixed-amount loading layout shows while showFixedAmountLoading is true and the
        // variable-amount one while showVariableAmountLoading is true; both are hidden when their
        // LiveData is missing or null.
        if ((dirtyFlags & 0x3040L) != 0L) {
            BindingAdapterKt.bindVisible(this.summaryBinding.getRoot(), showFixedAmount);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            BindingAdapterKt.bindVisible(this.bottomBarBinding.getRoot(), showVariableAmount);
        }
        // Included bindings run after their inputs are set, so the values written above take
        // effect in this same pass.
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.summaryBinding);
        executeBindingsOn(this.bottomBarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.summaryBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2000, which every mask in executeBindings contains except
            // 0x4000, derived during the pass. It then invalidates the three includes so they
            // rebind fully too.
            this.dirtyFlags = 0x2000L;
        }
        this.contentBinding.invalidateAll();
        this.summaryBinding.invalidateAll();
        this.bottomBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids per the switch: 0 content, 1 variable-amount loading, 2 profile error, 3
        // fixed-amount loading, 4 store item details, 5 and 6 the two loading flags, 7 the error.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((LayoutShopAmountContentBinding) object, fieldId);
            case 1 :
                return onChangeBottomBarBinding((RewardsShopVariableAmountLoadingBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowProfileError((MediatorLiveData) object, fieldId);
            case 3 :
                return onChangeSummaryBinding((RewardsShopFixedAmountLoadingBinding) object, fieldId);
            case 4 :
                return onChangeViewModelStoreItemDetails((LiveData<Object>) object, fieldId);
            case 5 :
                return onChangeViewModelShowVariableAmountLoading((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelShowFixedAmountLoading((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelError((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentBinding(LayoutShopAmountContentBinding contentBinding, int fieldId) {
        boolean result = true;
        // Only fieldId 0, a whole-object change, marks the bit and reports a change; every handler
        // below follows the same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return result;
        }
        return false;
    }

    private boolean onChangeBottomBarBinding(RewardsShopVariableAmountLoadingBinding bottomBarBinding, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return result;
        }
        return false;
    }

    private boolean onChangeViewModelShowProfileError(MediatorLiveData viewModelShowProfileError, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return result;
        }
        return false;
    }

    private boolean onChangeSummaryBinding(RewardsShopFixedAmountLoadingBinding summaryBinding, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return result;
        }
        return false;
    }

    private boolean onChangeViewModelStoreItemDetails(LiveData<Object> viewModelStoreItemDetails, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return result;
        }
        return false;
    }

    private boolean onChangeViewModelShowVariableAmountLoading(MutableLiveData viewModelShowVariableAmountLoading, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return result;
        }
        return false;
    }

    private boolean onChangeViewModelShowFixedAmountLoading(MutableLiveData viewModelShowFixedAmountLoading, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return result;
        }
        return false;
    }

    private boolean onChangeViewModelError(MutableLiveData viewModelError, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return result;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the includes as well; LiveData registered in executeBindings
        // is observed only once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.summaryBinding.setLifecycleOwner(lifecycleOwner);
        this.bottomBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onRetry() {
        // Retry goes to the view model only when one is bound; otherwise the call does nothing.
        ShopAmountViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onRetryClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
