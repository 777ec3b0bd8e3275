/*
 * Connects the manage hail alerts layout to its view model: it maps views into slots at
 * construction, observes two LiveData sources of the view model, and on each pass toggles the
 * error view and two included loading layouts. Changes arrive through onFieldChange, which sets a
 * bit in dirtyFlags; executeBindings takes and clears those bits under the lock, then recomputes
 * only the branches whose mask overlaps them. Bit 0x20 comes from invalidateAll and selects every
 * branch, while 0x04 and 0x08 come from the two LiveData observers. The error view's retry button
 * routes back through onRetry to the view model.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.RetryListener;
import app.rewards.generated.callback.HailAlertsClickListener;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import au.com.welberia.android.components.content.ActionView;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputSwitch;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.hail.ManageHailAlertsViewModel;

import nz.co.state.R;

/**
 * Implements RetryListener so the error view's primary button can call back into this binding,
 * which forwards to the current view model.
 */
public final class FragmentManageHailAlertsBindingImpl extends FragmentManageHailAlertsBinding implements RetryListener {
    /**
     * 17 is the total number of bound view slots: indices 0 to 3 are the root, the error view and
     * the two included layouts, and 4 to 16 come from sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(17);
    /**
     * Maps each remaining view id to its slot, 4 to 16, for mapBindings to fill.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor and handed to the error view only when bit 0x20 is dirty,
     * which invalidateAll sets.
     */
    public final HailAlertsClickListener callback1;
    /**
     * One bit per pending input: 0x01 and 0x02 the nested bindings, 0x04 the UI state LiveData,
     * 0x08 the update address LiveData, 0x20 a full refresh; 0x10 also falls in both LiveData
     * masks. Guarded by synchronized on this.
     */
    public long dirtyFlags;

    static {
        // Both included layouts sit inside the view at slot 0, and their bindings go into slots 2
        // and 3, which the private constructor casts to the two nested binding types.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"rewards_manage_hail_alerts_loading", "rewards_manage_hail_alerts_update_address_loading"}, new int[]{2, 3}, new int[]{R.layout.rewards_manage_hail_alerts_loading, R.layout.rewards_manage_hail_alerts_update_address_loading});
        sViewsWithIds = new SparseIntArray();
        SparseIntArray sviewsWithIds = FragmentManageHailAlertsBindingImpl.sViewsWithIds;
        sviewsWithIds.put(R.id.toolbar, 4);
        sviewsWithIds.put(R.id.header_group, 5);
        sviewsWithIds.put(R.id.hail_alerts_header, 6);
        sviewsWithIds.put(R.id.hail_alerts_subscribe_switch, 7);
        sviewsWithIds.put(R.id.subscribed_ui_group, 8);
        sviewsWithIds.put(R.id.active_address_header, 9);
        sviewsWithIds.put(R.id.active_address_info, 10);
        sviewsWithIds.put(R.id.mobile_number_header, 11);
        sviewsWithIds.put(R.id.mobile_number_info, 12);
        sviewsWithIds.put(R.id.mobile_number_footer, 13);
        sviewsWithIds.put(R.id.terms_and_conditions_description, 14);
        sviewsWithIds.put(R.id.terms_and_conditions_action_view, 15);
        sviewsWithIds.put(R.id.snackbar_anchor, 16);
    }

    public FragmentManageHailAlertsBindingImpl(final View root) {
        // mapBindings walks the inflated hierarchy once and returns the slot array the private
        // constructor unpacks.
        this(root, ViewDataBinding.mapBindings(null, root, 17, FragmentManageHailAlertsBindingImpl.INCLUDED_LAYOUTS, FragmentManageHailAlertsBindingImpl.sViewsWithIds));
    }

    private FragmentManageHailAlertsBindingImpl(final View root, Object[] mapBindings) {
        // Slots are passed in the parent's parameter order, so for example slot 9, the view with
        // id active_address_header, becomes sectionHeaderTop, and slot 4, the toolbar, becomes
        // navigationBar.
        super(null, root, (SectionHeaderView) mapBindings[9], (InfoLabelView) mapBindings[10], (RewardErrorView) mapBindings[1], (SectionHeaderView) mapBindings[6], (FormInputSwitch) mapBindings[7], (Group) mapBindings[5], (RewardsManageHailAlertsLoadingBinding) mapBindings[2], (InfoLabelView) mapBindings[13], (SectionHeaderView) mapBindings[11], (InfoLabelView) mapBindings[12], (Group) mapBindings[8], (ActionView) mapBindings[15], (InfoLabelView) mapBindings[14], (NavigationBar) mapBindings[4], (RewardsManageHailAlertsUpdateAddressLoadingBinding) mapBindings[3], (View) mapBindings[16]);
        // Slot indices in mapBindings must match INCLUDED_LAYOUTS and sViewsWithIds; changing one
        // without the others makes the casts below pick the wrong views.
        // -1 sets every dirty bit so the first executeBindings pass runs all branches.
        this.dirtyFlags = -1L;
        this.rewardErrorView.setTag(null);
        ViewDataBinding hailAlertsOptions = this.hailAlertsOptions;
        if (hailAlertsOptions != null) {
            // Makes this binding the container of the nested binding, so a rebind request from the
            // nested binding is routed through this one.
            setContainedBinding(hailAlertsOptions);
        }
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        ViewDataBinding footerContent = this.footerContent;
        if (footerContent != null) {
            setContainedBinding(footerContent);
        }
        this.setRootTag(root);
        this.callback1 = new HailAlertsClickListener(1, 0, this);
        // Replaces the -1 with 0x20, invalidates both nested bindings and schedules a rebind;
        // because 0x20 lies in every mask of executeBindings, the first pass still runs every
        // branch.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ManageHailAlertsViewModel manageHailAlertsViewModel = this.manageHailAlertsViewModel;
        // Defaults used when the view model, its LiveData or the current value is null: error and
        // loading views hidden and a null error given to the error view.
        boolean showError = false;
        boolean showLoading = false;
        boolean updateAddressLoading = false;
        ApiException errorOrNull = null;
        // 0x3C is the union of the two masks below; with only 0x01 or 0x02 dirty nothing is read
        // from the view model.
        if ((0x3CL & dirtyFlags) != 0L) {
            // UI state: error view and the main loading layout
            if ((0x34L & dirtyFlags) != 0L) {
                androidx.lifecycle.LiveData uiStateLiveData;
                if (manageHailAlertsViewModel != null) {
                    uiStateLiveData = manageHailAlertsViewModel.getUiStateLiveData();
                } else {
                    uiStateLiveData = null;
                }
                // Registers local id 2 on the current LiveData, replacing any earlier source, so a
                // later emission reaches onFieldChange case 2 and sets bit 0x04; a null source
                // just drops the registration.
                this.updateLiveDataRegistration(2, uiStateLiveData);
                RewardResult state;
                if (uiStateLiveData != null) {
                    state = (RewardResult) uiStateLiveData.getValue();
                } else {
                    state = null;
                }
                if (state != null) {
                    showError = state.getShowError();
                    errorOrNull = state.getErrorOrNull();
                    showLoading = state.getShowLoading();
                }
            }
            // Address update state: the update address loading layout
            if ((0x38L & dirtyFlags) != 0L) {
                androidx.lifecycle.LiveData updateAddressStateLiveData;
                if (manageHailAlertsViewModel != null) {
                    updateAddressStateLiveData = manageHailAlertsViewModel.getUpdateAddressStateLiveData();
                } else {
                    updateAddressStateLiveData = null;
                }
                // Same pattern with local id 3, whose emissions set bit 0x08.
                this.updateLiveDataRegistration(3, updateAddressStateLiveData);
                RewardResult rewardResult;
                if (updateAddressStateLiveData != null) {
                    rewardResult = (RewardResult) updateAddressStateLiveData.getValue();
                } else {
                    rewardResult = null;
                }
                if (rewardResult != null) {
                    updateAddressLoading = rewardResult.getShowLoading();
                }
            }
        }
        // Error and loading visibility are written together from one state value, so both reflect
        // the same emission.
        if ((0x34L & dirtyFlags) != 0L) {
            this.rewardErrorView.setError(errorOrNull);
            BindingAdapterKt.bindVisible(this.rewardErrorView, showError);
            // Toggles only the included layout's root; its inner views are refreshed by
            // executeBindingsOn below.
            BindingAdapterKt.bindVisible(this.hailAlertsOptions.getRoot(), showLoading);
        }
        if ((0x20L & dirtyFlags) != 0L) {
            // callback1 never changes, so the listener only needs setting on a full refresh.
            this.rewardErrorView.setPrimaryButtonListener(this.callback1);
        }
        if ((0x38L & dirtyFlags) != 0L) {
            BindingAdapterKt.bindVisible(this.footerContent.getRoot(), updateAddressLoading);
        }
        // Nested bindings run on every pass, after this binding's visibility changes, whether or
        // not any of its own bits were dirty.
        executeBindingsOn(this.hailAlertsOptions);
        executeBindingsOn(this.footerContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock; the nested bindings are asked outside it.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (hailAlertsOptions.hasPendingBindings()) return true;
        if (footerContent.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 0x20 rather than all bits; 0x20 alone enters every branch of executeBindings.
            this.dirtyFlags = 32L;
        }
        this.hailAlertsOptions.invalidateAll();
        this.footerContent.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each case matches the local id used at registration; only fieldId 0 counts as a change,
        // and returning true lets the framework schedule a rebind.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                androidx.lifecycle.LiveData updateAddressStateLiveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.LiveData uiStateLiveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            // Bits 0x01 and 0x02 record nested binding changes but sit in no mask of
            // executeBindings, so they only prompt a pass that runs the nested bindings.
            case 1: {
                RewardsManageHailAlertsLoadingBinding hailAlertsOptions = (RewardsManageHailAlertsLoadingBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                RewardsManageHailAlertsUpdateAddressLoadingBinding footerContent = (RewardsManageHailAlertsUpdateAddressLoadingBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both nested bindings so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.hailAlertsOptions.setLifecycleOwner(lifecycleOwner);
        this.footerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onRetry() {
        // Reads the field once into a local; a retry with no view model set does nothing.
        final ManageHailAlertsViewModel manageHailAlertsViewModel = this.manageHailAlertsViewModel;
        if (manageHailAlertsViewModel != null) {
            manageHailAlertsViewModel.onRetry();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so no variable can be set through the generic API; the view model reaches
        // this binding only by assigning the field.
        return false;
    }
}
