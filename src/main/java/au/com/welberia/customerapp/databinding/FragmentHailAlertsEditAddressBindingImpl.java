/*
 * Concrete binding for the edit address layout that watches the view model's ui state stream and
 * two included layouts, and marks dirty bits when they change. executeBindings turns the latest
 * state into loading visibility, the shown error and error visibility, then flushes both includes.
 * invalidateAll sets the full-rebind bit, so the first pass after construction reads the stream
 * and attaches the retry listener, which sends taps back to the view model through onRetry.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.RetryListener;
import app.rewards.generated.callback.HailAlertsClickListener;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.hail.editaddress.HailAlertsEditAddressViewModel;

import nz.co.state.R;




public final class FragmentHailAlertsEditAddressBindingImpl extends FragmentHailAlertsEditAddressBinding
  implements RetryListener {

  /**
   * Sized 5 for the slots passed to mapBindings; its includes are filled in by the static block at
   * the end, which runs during class initialisation before any instance is built.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
  public static final SparseIntArray viewIdMap;

  // dirty bits: 0x1 ui state, 0x2 loading layout, 0x4 content layout, 0x10 full rebind
  public long mDirtyFlags = -1L;

  /**
   * Built with this binding as its RetryListener and attached to the error view's primary button
   * on a full rebind.
   */
  public final HailAlertsClickListener errorRetryListener;

  public FragmentHailAlertsEditAddressBindingImpl(View view) {
    this(view, mapBindings(null, view, 5, includes, viewIdMap));
  }

  // views are mapped before the base constructor receives them
  private FragmentHailAlertsEditAddressBindingImpl(View view, Object[] labels) {
    // Slot order: 1 error view, 2 content include, 3 loading include, 4 navigation bar found by
    // the toolbar id; slot 0 is the root layout.
    super(null, view, (RewardsManageHailAlertsUpdateAddressLoadingBinding) labels[3], (RewardErrorView) labels[1],
        (LayoutHailEditAddressBinding) labels[2], (NavigationBar) labels[4]);
    ViewDataBinding loadingBinding = this.loadingBinding;
    if (loadingBinding != null) {
      setContainedBinding(loadingBinding);
    }
    this.errorView.setTag(null);
    ViewDataBinding contentBinding = this.contentBinding;
    if (contentBinding != null) {
      setContainedBinding(contentBinding);
    }
    ((ConstraintLayout) labels[0]).setTag(null);
    setRootTag(view);
    errorRetryListener = new HailAlertsClickListener(1, 0, this);
    // Runs last, so the listener already exists when the first bind attaches it.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the ui state stream registered in executeBindings; 1 and 2 are the includes. Any
    // other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeUiState((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeLoadingBinding((RewardsManageHailAlertsUpdateAddressLoadingBinding) object, fieldId);
      case 2 :
        return onChangeContentBinding((LayoutHailEditAddressBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeUiState(androidx.lifecycle.LiveData uiState, int fieldId) {
        // Only field id 0 marks dirty; other ids return false and trigger nothing.
        if (fieldId == 0) {
              synchronized (this) {
                    mDirtyFlags |= 0x1L;
              }
              return true;
          }
        return false;
  }

  private boolean onChangeLoadingBinding(RewardsManageHailAlertsUpdateAddressLoadingBinding loadingBinding, int fieldId) {
    switch (fieldId) {
      case 0 :
        {
                    synchronized (this) {
                          mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
    }
    return false;
  }

  private boolean onChangeContentBinding(LayoutHailEditAddressBinding contentBinding, int fieldId) {
    switch (fieldId) {
      case 0 :
        {
                    synchronized (this) {
                          mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.contentBinding.setLifecycleOwner(lifecycleOwner);
    this.loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so changes made during binding are kept for the next
    // pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean retrieveItemsErrorGet = false;
    androidx.lifecycle.LiveData uiState = null;
    HailAlertsEditAddressViewModel viewModel = this.viewModel;
    boolean retrieveItemsLoadingGet = false;
    ApiException retrieveItemsErrorGetError = null;

    // Mask 0x19 contains the ui state bit and the full-rebind bit 0x10. Example: if only the
    // loading include changed, dirtyFlags is 0x2, 0x2 & 0x19 is 0, so no state is read and only
    // the includes are flushed below.
    if ((dirtyFlags & 0x19L) != 0) {
      if (viewModel != null) {
        uiState = viewModel.getUiStateLiveData();
      }
      // Slot 0 ties this stream back to onFieldChange case 0 and bit 0x1.
      updateLiveDataRegistration(0, uiState);

      RewardResult uiStateValue = null;

        if (uiState != null) {
              uiStateValue = (RewardResult) uiState.getValue();
          }
        // A missing view model or value leaves loading and error false and the error null, and
        // these defaults are still applied below.
        if (uiStateValue != null) {
              retrieveItemsLoadingGet = uiStateValue.getShowLoading();
              retrieveItemsErrorGet = uiStateValue.getShowError();
              retrieveItemsErrorGetError = uiStateValue.getErrorOrNull();
          }
      }
    if ((dirtyFlags & 0x19L) != 0) {
      BindingAdapterKt.bindVisible(this.loadingBinding.getRoot(), retrieveItemsLoadingGet);
      this.errorView.setError(retrieveItemsErrorGetError);
      BindingAdapterKt.bindVisible(this.errorView, retrieveItemsErrorGet);
    }
    // The listener only needs attaching once, so it is tied to the full-rebind bit.
    if ((dirtyFlags & 0x10L) != 0) {
      this.errorView.setPrimaryButtonListener(this.errorRetryListener);
    }
    // Runs every pass so the includes flush their own pending changes, which is all that bits 0x2
    // and 0x4 lead to.
    executeBindingsOn(this.contentBinding);
    executeBindingsOn(this.loadingBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
            // Own bits first, then each include, so a change pending only in a child still counts.
            if (mDirtyFlags != 0) 
            return true;

    }
    if (contentBinding.hasPendingBindings()) 
    return true;

    if (loadingBinding.hasPendingBindings()) 
    return true;

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces pending bits with the full-rebind bit, which the 0x19 mask includes, so the next
      // bind refreshes everything; unlike the constructor, the include calls below assume both
      // includes exist.
      mDirtyFlags = 0x10L;
    }
    this.contentBinding.invalidateAll();
    this.loadingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final void onRetry() {
        final HailAlertsEditAddressViewModel viewModel = this.viewModel;

        // With no view model set, retry taps are ignored.
        if (viewModel != null) 
            viewModel.onRetry();

  }

  static {
        // Both includes hang off root slot 0 into slots 2 and 3; the three arrays must stay in the
        // same order.
        int[] includedLayouts = { 2, 3 };
        String[] includedLayoutsNames = { "layout_hail_edit_address", "rewards_manage_hail_alerts_update_address_loading"};
        int[] includedResources = { R.layout.layout_hail_edit_address, R.layout.rewards_manage_hail_alerts_update_address_loading};
        includes.setIncludes(0, includedLayoutsNames, includedLayouts, includedResources);
    viewIdMap = new SparseIntArray();
    // The navigation bar is located by the toolbar id and stored in slot 4.
    viewIdMap.put(R.id.toolbar, 4);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the view model is set only through the public field.
        return false;
    }
}
