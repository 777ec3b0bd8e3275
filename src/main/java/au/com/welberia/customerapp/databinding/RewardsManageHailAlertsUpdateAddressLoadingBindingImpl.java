/*
 * Binds a loading layout with a spinner and a title view inside a constraint layout, with no data
 * to bind. Unlike the other loading bindings, it calls the superclass first and maps its three
 * slots inside the constructor. It then clears the root tag and calls invalidateAll, and a binding
 * pass only zeroes the dirty bits.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.typography.Title3TextView;


import nz.co.state.R;

public final class RewardsManageHailAlertsUpdateAddressLoadingBindingImpl extends RewardsManageHailAlertsUpdateAddressLoadingBinding {

  public long mDirtyFlags;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_spinner, 1);
    sViewsWithIds.put(R.id.updating_address_settings, 2);
  }

  public RewardsManageHailAlertsUpdateAddressLoadingBindingImpl(View view) {
    super(0, view, (Object) null);
    // Set to all bits before mapping, then replaced with 1 by invalidateAll at the end.
    this.mDirtyFlags = -1L;
    // Three slots: the root at 0, the spinner at 1 and the title at 2; the last two are found
    // through the id table.
    Object[] objArr = mapBindings(null, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds);
    ProgressBar progressBar = (ProgressBar) objArr[1];
    Title3TextView title3TextView = (Title3TextView) objArr[2];
    ((ConstraintLayout) objArr[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object obj, int id) {
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
