/*
 * Binds the onboarding layout: a ConstraintLayout root holding a FragmentContainerView, with no
 * bound data. The public constructor collects the views through mapBindings and viewIdMap, which
 * the static block fills, before the base constructor stores the container. Construction ends with
 * invalidateAll, and executeBindings then only clears mDirtyFlags.
 */
package au.com.welberia.customerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import nz.co.state.R;

public final class ActivityHailOnboardingBindingImpl extends ActivityHailOnboardingBinding {

  public long mDirtyFlags = -1L;

  /**
   * Filled by the static block with nav_host_fragment at slot 1. mapBindings reads it to put that
   * view in labels[1].
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public ActivityHailOnboardingBindingImpl(View view) {
    // Two slots: index 0 for the root and index 1 for the container.
    this(view, mapBindings(null, view, 2, null, viewIdMap));
  }

  // views are mapped before the base constructor receives them
  private ActivityHailOnboardingBindingImpl(View view, Object[] labels) {
    // The cast requires the nav_host_fragment view to be a FragmentContainerView, or a
    // ClassCastException is thrown.
    super(null, view, (FragmentContainerView) labels[1]);
    ((ConstraintLayout) labels[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  static {
    viewIdMap.put(R.id.nav_host_fragment, 1);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
