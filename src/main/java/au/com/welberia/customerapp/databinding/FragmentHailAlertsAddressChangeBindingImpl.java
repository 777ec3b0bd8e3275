/*
 * Concrete binding that maps the address change layout's views, watches three LiveData streams on
 * the view model and three included layouts, and pushes their state into view visibility and the
 * error view. Each change callback ORs a bit into mDirtyFlags under the object lock.
 * executeBindings snapshots and clears those bits, recomputes only the groups whose mask overlaps
 * the snapshot, then flushes the included bindings. invalidateAll sets the full-rebind bit, so the
 * first pass after construction reads every stream and wires the retry listener, which forwards
 * taps to the view model through onRetry.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.hail.addresschange.HailAlertsAddressChangeViewModel;


import nz.co.state.R;

/**
 * Binding class for Hail alerts address change layout.
 */
public final class FragmentHailAlertsAddressChangeBindingImpl extends FragmentHailAlertsAddressChangeBinding implements RetryListener {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized 6 to match the slot count passed to mapBindings and to the base constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The three included layouts hang off root slot 0 and land in slots 2, 3 and 4, in the same
    // order as their names and resource ids, so the three arrays must stay aligned.
    sIncludes.setIncludes(0,
        new String[] {"layout_hail_address_change", "layout_hail_address_change_empty", "rewards_manage_hail_alerts_update_address_loading"},
        new int[] {2, 3, 4},
        new int[] {R.layout.layout_hail_address_change, R.layout.layout_hail_address_change_empty, R.layout.rewards_manage_hail_alerts_update_address_loading});
    sViewsWithIds = new SparseIntArray();
    // The toolbar is found by its id and stored in slot 5; slots 0 and 1, the root
    // ConstraintLayout and the error view, are not listed here.
    sViewsWithIds.put(R.id.toolbar, 5);
  }

  // listeners
  @NonNull
  public final HailAlertsClickListener mCallback1;

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80 before
   * any bind. Bits: 0x1 address change include, 0x2 ui state stream, 0x4 loading include, 0x8
   * address change stream, 0x10 empty-address stream, 0x20 empty-address include, 0x80 full
   * rebind.
   */
  public long mDirtyFlags = -1L;
  public FragmentHailAlertsAddressChangeBindingImpl(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
  }

  // bindings holds the views mapped from the layout, indexed as in sIncludes and sViewsWithIds
  private FragmentHailAlertsAddressChangeBindingImpl(@NonNull View root, Object[] bindings) {
    // The casts fix what each slot means: 1 error view, 2 and 3 the two address includes, 4
    // loading include, 5 toolbar; reordering the layout's includes breaks these casts.
    super(null, root
        , (RewardErrorView) bindings[1]
        , (LayoutHailAddressChangeBinding) bindings[2]
        , (LayoutHailAddressChangeEmptyBinding) bindings[3]
        , (NavigationBar) bindings[5]
        , (RewardsManageHailAlertsUpdateAddressLoadingBindingImpl) bindings[4]
        );
    // Tags used to locate views during mapping are cleared once the views are held in fields.
    this.errorView.setTag(null);
    if (this.addressChangeLayout != null) {
      // Links the include to this binding as its container, so its rebind requests run through
      // this binding.
      setContainedBinding(this.addressChangeLayout);
    }
    if (this.addressChangeEmptyLayout != null) {
      setContainedBinding(this.addressChangeEmptyLayout);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (this.loadingLayout != null) {
      setContainedBinding(this.loadingLayout);
    }
    setRootTag(root);
    // listeners
    mCallback1 = new HailAlertsClickListener(1, 0, this);
    // Must come after the listener is created, because the first bind requested from here attaches
    // mCallback1 to the error view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: pending partial bits are replaced by the full-rebind bit, which
        // is in every recompute mask, so the next pass refreshes all groups.
        mDirtyFlags = 0x80L;
    }
    // Unlike the constructor these calls do not check for null, so all three includes must exist
    // in the layout.
    addressChangeLayout.invalidateAll();
    addressChangeEmptyLayout.invalidateAll();
    loadingLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Own bits are checked first under the lock, then each include, so a change pending only
      // inside a child still counts.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (addressChangeLayout.hasPendingBindings()) {
        return true;
    }
    if (addressChangeEmptyLayout.hasPendingBindings()) {
        return true;
    }
    if (loadingLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 1, 3 and 4 are the streams registered in executeBindings; 0, 2 and 5 are the includes.
    // Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeAddressChangeLayout((LayoutHailAddressChangeBinding) object, fieldId);
      case 1 :
        return onChangeUiStateLiveData((LiveData<?>) object, fieldId);
      case 2 :
        return onChangeLoadingLayout((RewardsManageHailAlertsUpdateAddressLoadingBindingImpl) object, fieldId);
      case 3 :
        return onChangeAddressChangeUiLiveData((LiveData<?>) object, fieldId);
      case 4 :
        return onChangeAddressChangeEmptyUiLiveData((LiveData<?>) object, fieldId);
      case 5 :
        return onChangeAddressChangeEmptyLayout((LayoutHailAddressChangeEmptyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAddressChangeLayout(LayoutHailAddressChangeBinding AddressChangeLayout, int fieldId) {
    // Only field id 0 marks the binding dirty; any other id returns false and no rebind follows.
    // The other handlers below follow the same rule with their own bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUiStateLiveData(LiveData<?> UiStateLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingLayout(RewardsManageHailAlertsUpdateAddressLoadingBindingImpl LoadingLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAddressChangeUiLiveData(LiveData<?> AddressChangeUiLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAddressChangeEmptyUiLiveData(LiveData<?> AddressChangeEmptyUiLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAddressChangeEmptyLayout(LayoutHailAddressChangeEmptyBinding AddressChangeEmptyLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    addressChangeLayout.setLifecycleOwner(lifecycleOwner);
    addressChangeEmptyLayout.setLifecycleOwner(lifecycleOwner);
    loadingLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits for the
    // next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HailAlertsAddressChangeViewModel viewModel = this.viewModel;
    LiveData<?> addressChangeUiLiveData = null;
    LiveData<?> addressChangeEmptyUiLiveData = null;
    LiveData<?> uiStateLiveData = null;
    RewardResult addressChangeUiLiveDataGetValue = null;
    ApiException uiStateLiveDataErrorOrNull = null;
    boolean addressChangeEmptyUiLiveDataShowContent = false;
    RewardResult addressChangeEmptyUiLiveDataGetValue = null;
    boolean uiStateLiveDataShowLoading = false;
    RewardResult uiStateLiveDataGetValue = null;
    boolean addressChangeUiLiveDataShowContent = false;
    boolean uiStateLiveDataShowError = false;

    // Mask 0xc2 includes the ui state bit 0x2 and the full-rebind bit 0x80. Example: if only the
    // address change stream fired, dirtyFlags is 0x8, 0x8 & 0xc2 is 0, so this block and its view
    // updates are skipped.
    if ((dirtyFlags & 0xc2L) != 0) {


        if (viewModel != null) {
            // read viewModel.getUiStateLiveData()
            uiStateLiveData = viewModel.getUiStateLiveData();
        }
        // Slot 1 matches onFieldChange case 1, so the next value this stream emits sets bit 0x2;
        // with no view model, null is passed.
        updateLiveDataRegistration(1, uiStateLiveData);


        if (uiStateLiveData != null) {
            // read viewModel.getUiStateLiveData().getValue()
            uiStateLiveDataGetValue = (RewardResult) uiStateLiveData.getValue();
        }


        // With no view model or no current value, loading and error stay false and the error stays
        // null, and those defaults are still pushed to the views below.
        if (uiStateLiveDataGetValue != null) {
            // read viewModel.getUiStateLiveData().getValue().getShowLoading()
            uiStateLiveDataShowLoading = uiStateLiveDataGetValue.getShowLoading();
            // read viewModel.getUiStateLiveData().getValue().getShowError()
            uiStateLiveDataShowError = uiStateLiveDataGetValue.getShowError();
            // read viewModel.getUiStateLiveData().getValue().getErrorOrNull()
            uiStateLiveDataErrorOrNull = uiStateLiveDataGetValue.getErrorOrNull();
        }
    }
    // Mask 0xc8 covers bit 0x8 and full rebind; with dirtyFlags 0x8 this gives 0x8, so only the
    // address content visibility is recomputed.
    if ((dirtyFlags & 0xc8L) != 0) {

        if (viewModel != null) {
            // read viewModel.getAddressChangeUiLiveData()
            addressChangeUiLiveData = viewModel.getAddressChangeUiLiveData();
        }
        // Slot 3 matches case 3 and bit 0x8.
        updateLiveDataRegistration(3, addressChangeUiLiveData);


        if (addressChangeUiLiveData != null) {
            // read viewModel.getAddressChangeUiLiveData().getValue()
            addressChangeUiLiveDataGetValue = (RewardResult) addressChangeUiLiveData.getValue();
        }


        if (addressChangeUiLiveDataGetValue != null) {
            // read viewModel.getAddressChangeUiLiveData().getValue().getShowContent()
            addressChangeUiLiveDataShowContent = addressChangeUiLiveDataGetValue.getShowContent();
        }
    }
    // Mask 0xd0 covers the empty-address stream bit 0x10 and full rebind; the stream registers at
    // slot 4, matching case 4.
    if ((dirtyFlags & 0xd0L) != 0) {

        if (viewModel != null) {
            // read viewModel.getAddressChangeEmptyUiLiveData()
            addressChangeEmptyUiLiveData = viewModel.getAddressChangeEmptyUiLiveData();
        }
        updateLiveDataRegistration(4, addressChangeEmptyUiLiveData);


        if (addressChangeEmptyUiLiveData != null) {
            // read viewModel.getAddressChangeEmptyUiLiveData().getValue()
            addressChangeEmptyUiLiveDataGetValue = (RewardResult) addressChangeEmptyUiLiveData.getValue();
        }


        if (addressChangeEmptyUiLiveDataGetValue != null) {
            // read viewModel.getAddressChangeEmptyUiLiveData().getValue().getShowContent()
            addressChangeEmptyUiLiveDataShowContent = addressChangeEmptyUiLiveDataGetValue.getShowContent();
        }
    }
    // Views are written only after all reads, under the same masks, so each view changes only when
    // its source group was recomputed.
    if ((dirtyFlags & 0xc2L) != 0) {

        this.errorView.setError(uiStateLiveDataErrorOrNull);
        BindingAdapterKt.bindVisible(this.errorView, uiStateLiveDataShowError);
        BindingAdapterKt.bindVisible(loadingLayout.getRoot(), uiStateLiveDataShowLoading);
    }
    if ((dirtyFlags & 0x80L) != 0) {

        // The retry listener never changes after construction, so it is attached only on a full
        // rebind.
        this.errorView.setPrimaryButtonListener(mCallback1);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        BindingAdapterKt.bindVisible(addressChangeLayout.getRoot(), addressChangeUiLiveDataShowContent);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        BindingAdapterKt.bindVisible(addressChangeEmptyLayout.getRoot(), addressChangeEmptyUiLiveDataShowContent);
    }
    // Runs every pass regardless of flags so the includes flush their own pending work; this is
    // all that bits 0x1, 0x4 and 0x20 lead to.
    executeBindingsOn(this.addressChangeLayout);
    executeBindingsOn(this.addressChangeEmptyLayout);
    executeBindingsOn(this.loadingLayout);
  }
  // Listeners
  @Override
  public final void onRetry() {
    // With no view model set, a retry tap does nothing.
    HailAlertsAddressChangeViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.onRetry();
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the view model reaches this binding only through the
        // public field.
        return false;
    }
}
