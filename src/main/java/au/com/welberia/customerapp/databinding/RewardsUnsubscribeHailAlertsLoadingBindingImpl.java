/*
 * Binds a constraint-layout screen holding a spinner and a title, with no variables to bind. The
 * constructor maps three slots, clears the root's tag and invalidates. The single dirty flag is
 * set to 1 by invalidateAll and cleared by executeBindings, so hasPendingBindings stays true from
 * creation until the first execution and again after each invalidation.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import nz.co.state.R;

/**
 * Binding for the unsubscribe hail alerts layout.
 */
public final class RewardsUnsubscribeHailAlertsLoadingBindingImpl extends RewardsUnsubscribeHailAlertsLoadingBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.loading_spinner, 1);
    sViewsWithIds.put(R.id.unsubscribe_hail_alerts_title, 2);
  }

  public long mDirtyFlags = -1L;
  public RewardsUnsubscribeHailAlertsLoadingBindingImpl(@NonNull View root) {
    // Slot 0 is the root and slots 1 and 2 come from sViewsWithIds; only the root slot is read
    // afterwards.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  // bindings holds the views mapped from the layout
  private RewardsUnsubscribeHailAlertsLoadingBindingImpl(@NonNull View root, Object[] bindings) {
    // Zero observed fields, so onFieldChange has nothing to route and always returns false.
    super(0, root, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
