/*
 * Binding for a layout whose root is a ConstraintLayout and which binds no data. The public
 * constructor maps the view tree first. The private one then clears the root's tag, stores this
 * binding on the root view and calls invalidateAll, which schedules the first pass. mDirtyFlags
 * drives hasPendingBindings and is cleared by executeBindings.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.rewards.databinding.RewardsBindingBase2;

public final class ActivityHailAlertDetailsBindingImpl extends RewardsBindingBase2 {
  /**
   * Starts at -1, with all bits set, so the binding counts as pending from construction until the
   * first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ActivityHailAlertDetailsBindingImpl(@NonNull final View root) {
    // mapBindings is asked for one slot and given no id map, so only the root is collected, at
    // index 0.
    this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
  }

  // bindings holds the views mapped from the layout
  private ActivityHailAlertDetailsBindingImpl(@NonNull final View root, final Object[] bindings) {
    super(0, root, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Comes after the root's tag is cleared. It stores this binding on the root view so that a
    // later lookup from that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
