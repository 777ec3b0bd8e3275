/*
 * Binds a loading layout of sixteen shimmer placeholder views under a scroll view, with no data to
 * bind. The id table sends each shimmer id to slots 1 to 16, and the root sits in slot 0. The
 * constructor clears the root tag, links the root and calls invalidateAll. A binding pass only
 * resets the dirty bits, so hasPendingBindings turns false after the first pass.
 */
package au.com.welberia.customerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import nz.co.state.R;

public final class RewardsHailAlertDetailsLoadingBindingImpl extends RewardsHailAlertDetailsLoadingBinding {
  /**
   * Maps each shimmer view id to its slot in the array that mapBindings returns.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, so the binding reads as pending until invalidateAll sets 1 and a pass clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.shimmer1, 1);
    sViewsWithIds.put(R.id.shimmer2, 2);
    sViewsWithIds.put(R.id.shimmer3, 3);
    sViewsWithIds.put(R.id.shimmer4, 4);
    sViewsWithIds.put(R.id.shimmer5, 5);
    sViewsWithIds.put(R.id.shimmer6, 6);
    sViewsWithIds.put(R.id.shimmer7, 7);
    sViewsWithIds.put(R.id.shimmer8, 8);
    sViewsWithIds.put(R.id.shimmer9, 9);
    sViewsWithIds.put(R.id.shimmer10, 10);
    sViewsWithIds.put(R.id.shimmer11, 11);
    sViewsWithIds.put(R.id.shimmer12, 12);
    sViewsWithIds.put(R.id.shimmer13, 13);
    sViewsWithIds.put(R.id.shimmer14, 14);
    sViewsWithIds.put(R.id.shimmer15, 15);
    sViewsWithIds.put(R.id.shimmer16, 16);
  }

  public RewardsHailAlertDetailsLoadingBindingImpl(View root) {
    // Seventeen slots: the root plus the sixteen shimmer ids.
    this(root, RewardsHailAlertDetailsLoadingBindingImpl.mapBindings(null, root, 17, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout before the base class is set up.
  private RewardsHailAlertDetailsLoadingBindingImpl(View root, Object[] arrobject) {
    // No local fields and no binding component.
    super(0, root, null);
    View view = (View) arrobject[1];
    view = (View) arrobject[2];
    view = (View) arrobject[3];
    view = (View) arrobject[4];
    view = (View) arrobject[5];
    view = (View) arrobject[6];
    view = (View) arrobject[7];
    view = (View) arrobject[8];
    view = (View) arrobject[9];
    view = (View) arrobject[10];
    view = (View) arrobject[11];
    view = (View) arrobject[12];
    view = (View) arrobject[13];
    view = (View) arrobject[14];
    view = (View) arrobject[15];
    view = (View) arrobject[16];
    ((ScrollView) arrobject[0]).setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so a pass only marks the binding clean.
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
