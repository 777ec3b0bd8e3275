/*
 * Data binding for the rewards info layout, which has no variables or expressions. It maps four
 * views by index, hands the title and text views to its base class, and tracks pending work with a
 * single dirty flag. setVariable rejects every variable.
 */
package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.typography.BodyBoldTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;


import nz.co.state.R;

public final class RewardsInfoBinding extends RewardsInfoBindingBase {

  public long mDirtyFlags;
  public static final SparseIntArray sViewsWithIds;

  static {
    // The values 1 to 3 are slots in the array that mapBindings fills, and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.text, 3);
  }

  public RewardsInfoBinding(View view) {
    // The 4 is the size of the view array, covering the root and the three views with IDs.
    this(view, mapBindings(null, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private RewardsInfoBinding(View view, Object[] objArr) {
    super((Object) null, view, (ExtraSmallBodyTextView) objArr[3], (BodyBoldTextView) objArr[2]);
    // -1 sets every bit, so the binding reports pending work until the first executeBindings.
    this.mDirtyFlags = -1L;
    ImageView imageView = (ImageView) objArr[1];
    ((ConstraintLayout) objArr[0]).setTag(null);
    setRootTag(view);
    // Resets the flag to 1 and schedules a rebind, so the first pass runs after construction.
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
      // With no expressions to evaluate, a binding pass only clears the dirty flag.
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
        // The layout declares no variables, so this returns false for every ID.
        return false;
    }
}
