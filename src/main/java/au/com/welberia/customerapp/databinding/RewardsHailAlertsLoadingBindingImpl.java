/*
 * Binds a loading layout whose only mapped child is a spinner inside a frame layout, with no data
 * to bind. The constructor maps two slots, clears the root tag and calls invalidateAll, and each
 * binding pass only zeroes the dirty bits.
 */
package au.com.welberia.customerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import nz.co.state.R;

public final class RewardsHailAlertsLoadingBindingImpl extends RewardsHailAlertsLoadingBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.loading_spinner, 1);
  }

  public RewardsHailAlertsLoadingBindingImpl(View root) {
    // Two slots: the root FrameLayout at 0 and the spinner id at 1.
    this(root, RewardsHailAlertsLoadingBindingImpl.mapBindings(null, root, 2, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout before the base class is set up.
  private RewardsHailAlertsLoadingBindingImpl(View root, Object[] arrobject) {
    super(0, root, null);
    ProgressBar progressBar = (ProgressBar) arrobject[1];
    ((FrameLayout) arrobject[0]).setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // With nothing bound, a pass only marks the binding clean, so hasPendingBindings then
      // returns false.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
