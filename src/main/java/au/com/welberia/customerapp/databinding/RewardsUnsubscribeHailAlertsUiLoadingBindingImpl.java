/*
 * Binds a scrolling layout of fifteen id-tagged placeholder views and has no variables. The
 * constructor maps the hierarchy, clears the root's tag and invalidates. After that the only state
 * is a dirty flag that invalidateAll sets to 1, executeBindings clears and hasPendingBindings
 * tests.
 */
package au.com.welberia.customerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import nz.co.state.R;

public final class RewardsUnsubscribeHailAlertsUiLoadingBindingImpl extends RewardsUnsubscribeHailAlertsUiLoadingBinding {

  public long mDirtyFlags = -1L;

  /**
   * Filled by the static block near the end of the class; static initialisers run in textual
   * order, so the map is created first and filled before any constructor can use it.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public RewardsUnsubscribeHailAlertsUiLoadingBindingImpl(View view) {
    super(0, view, null);
    // Sixteen slots: the root at 0 and the fifteen mapped views at 1 to 15, none of which is kept.
    Object[] labels = mapBindings(null, view, 16, null, viewIdMap);
    ((ScrollView) labels[0]).setTag(null);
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
    viewIdMap.put(R.id.shimmer1, 1);
    viewIdMap.put(R.id.shimmer2, 2);
    viewIdMap.put(R.id.shimmer3, 3);
    viewIdMap.put(R.id.shimmer4, 4);
    viewIdMap.put(R.id.shimmer5, 5);
    viewIdMap.put(R.id.shimmer6, 6);
    viewIdMap.put(R.id.shimmer7, 7);
    viewIdMap.put(R.id.shimmer8, 8);
    viewIdMap.put(R.id.shimmer9, 9);
    viewIdMap.put(R.id.shimmer10, 10);
    viewIdMap.put(R.id.shimmer11, 11);
    viewIdMap.put(R.id.shimmer12, 12);
    viewIdMap.put(R.id.shimmer13, 13);
    viewIdMap.put(R.id.shimmer14, 14);
    viewIdMap.put(R.id.shimmer15, 15);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
