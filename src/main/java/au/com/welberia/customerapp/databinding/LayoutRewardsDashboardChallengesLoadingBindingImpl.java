/*
 * Binds a placeholder card with no data. The constructor maps the card and four inner views, tags
 * the root and marks the binding dirty. executeBindings only clears that flag.
 */
package au.com.welberia.customerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import au.com.welberia.android.components.theme.AppCardView;

import nz.co.state.R;

public final class LayoutRewardsDashboardChallengesLoadingBindingImpl extends LayoutRewardsDashboardChallengesLoadingBinding {

  public long mDirtyFlags = -1L;

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public LayoutRewardsDashboardChallengesLoadingBindingImpl(View view) {
    super(0, view, null);
    // Only slot 0, the card, is used from this array.
    Object[] labels = mapBindings(null, view, 5, null, viewIdMap);
    ((AppCardView) labels[0]).setTag(null);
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
    viewIdMap.put(R.id.image, 1);
    viewIdMap.put(R.id.line1, 2);
    viewIdMap.put(R.id.line2, 3);
    viewIdMap.put(R.id.line3, 4);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
