/*
 * Maps the views of the reconsent cancel-rewards layout and has nothing to bind. invalidateAll
 * sets one dirty bit and requests a rebind, and executeBindings only clears that bit without
 * touching a view. The public constructor resolves seven slots with mapBindings and hands three of
 * them to the base class.
 */
package au.com.welberia.customerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.content.ActionItemView;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;

import nz.co.state.R;

public final class FragmentReconsentCancelRewardsBindingImpl extends FragmentReconsentCancelRewardsBinding {

  /**
   * Field initializers run after the base constructor returns, so -1 is in place before
   * invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  /**
   * Filled by the static block when the class is initialized, which happens before any constructor
   * calls mapBindings, even though the block sits later in the file.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public FragmentReconsentCancelRewardsBindingImpl(View view) {
    this(view, mapBindings(null, view, 7, null, viewIdMap));
  }

  // views are mapped before the base constructor receives them
  private FragmentReconsentCancelRewardsBindingImpl(View view, Object[] labels) {
    // Slot 4 is cancel_rewards_cta_action, slot 6 is terms_and_conditions_text (stored as
    // titleText) and slot 1 is the toolbar.
    super(null, view, (ActionItemView) labels[4], (ExtraSmallBodyBoldTextView) labels[6],
        (NavigationBar) labels[1]);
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
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.header_text, 2);
    viewIdMap.put(R.id.body_text, 3);
    viewIdMap.put(R.id.cancel_rewards_cta_action, 4);
    viewIdMap.put(R.id.body_text_2, 5);
    viewIdMap.put(R.id.terms_and_conditions_text, 6);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
