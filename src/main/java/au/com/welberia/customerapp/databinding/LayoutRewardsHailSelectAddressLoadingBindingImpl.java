/*
 * Wraps a loading placeholder whose root is a ScrollView. The constructor maps the root into slot
 * 0 and the shimmer ids into slots 1 to 12, then marks the binding dirty and requests a rebind. A
 * single dirty-flag word, guarded by the instance lock, is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings resets it, so one pass settles each requested
 * rebind. No variables or observed fields are accepted.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;


import nz.co.state.R;

/**
 * Binding for a placeholder layout with twelve shimmer views and nothing to bind, so
 * executeBindings only clears the flags.
 */
public final class LayoutRewardsHailSelectAddressLoadingBindingImpl extends LayoutRewardsHailSelectAddressLoadingBinding {

  /**
   * Zero means no pass is pending; any non-zero value, including the initial -1, counts as
   * pending.
   */
  public long mDirtyFlags;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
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
    // Index 12 is the last slot, so mapBindings must be given size 13.
    sViewsWithIds.put(R.id.shimmer15, 12);
  }

  public LayoutRewardsHailSelectAddressLoadingBindingImpl(View view) {
    // Zero observed fields and no binding component.
    super(0, view, null);
    // All bits start set, and the invalidateAll call at the end of the constructor then replaces
    // this with 1.
    this.mDirtyFlags = -1L;
    Object[] objArr = mapBindings(null, view, 13, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds);
    // The views are looked up only so mapBindings indexes resolve; none is stored or bound.
    View view2 = (View) objArr[1];
    View view3 = (View) objArr[10];
    View view4 = (View) objArr[11];
    View view5 = (View) objArr[12];
    View view6 = (View) objArr[2];
    View view7 = (View) objArr[3];
    View view8 = (View) objArr[4];
    View view9 = (View) objArr[5];
    View view10 = (View) objArr[6];
    View view11 = (View) objArr[7];
    View view12 = (View) objArr[8];
    View view13 = (View) objArr[9];
    ((ScrollView) objArr[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // The flag is read under the same lock that invalidateAll and executeBindings take, so a
      // concurrent write is seen.
      if (this.mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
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
      // Only non-zero matters here, because executeBindings tests no individual bits.
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object obj, int id) {
    // No fields are observed, so no change ever schedules a rebind.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, so no variable can be set through this method.
        return false;
    }
}
