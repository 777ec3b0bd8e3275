/*
 * Data binding for a layout whose root ConstraintLayout holds a single RecyclerView. It declares
 * no variables and observes no fields, so binding does nothing beyond tracking whether a rebind is
 * pending.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import nz.co.state.R;

/**
 * Binding for the challenge list layout; nothing is bound, the RecyclerView is only exposed.
 */
public final class FragmentGenericChallengeListBindingImpl extends FragmentGenericChallengeListBinding {

  public long mDirtyFlags;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the list in slot 1; slot 0 is the root, giving the count of 2 passed to mapBindings.
    sViewsWithIds.put(R.id.challenge_list, 1);
  }

  public FragmentGenericChallengeListBindingImpl(View view) {
    this(view, mapBindings(null, view, 2, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private FragmentGenericChallengeListBindingImpl(View view, Object[] objArr) {
    // The view found for challenge_list becomes the recyclerView field; a view of another class
    // fails this cast.
    super((Object) null, view, (RecyclerView) objArr[1]);
    // Starts with every bit set; invalidateAll below narrows this to 1.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) objArr[0]).setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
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
      // Stays true from invalidateAll until executeBindings clears the flags.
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
        // Returns false for every id, since the layout declares no variables.
        return false;
    }
}
