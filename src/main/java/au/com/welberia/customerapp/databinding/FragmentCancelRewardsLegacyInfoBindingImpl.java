/*
 * Backs a static info layout whose root and three id'd views are mapped once at construction.
 * Nothing is bound to them and no listeners are set. The dirty flags track only whether a rebind
 * has been requested. Each pass of executeBindings simply resets the flags.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.content.ActionItemView;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;

import nz.co.state.R;
import app.rewards.databinding.RewardsBindingBase2;

public final class FragmentCancelRewardsLegacyInfoBindingImpl extends RewardsBindingBase2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    // The id'd views take slots 1 to 3 and the root is slot 0. This must agree with the slot count
    // of 4 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.body_text, 2);
    sViewsWithIds.put(R.id.priority_assistance_action_view, 3);
  }

  public long mDirtyFlags = -1L;

  public FragmentCancelRewardsLegacyInfoBindingImpl(View root) {
    this(null, root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private FragmentCancelRewardsLegacyInfoBindingImpl(Object bindingComponent, View root, Object[] bindings) {
    // The argument order for this base class differs from the other bindings: the field count 0
    // comes first, then root, then component.
    super(0, root, bindingComponent);
    BodyTextView bodyText = (BodyTextView) bindings[2];
    ActionItemView priorityAssistanceActionView = (ActionItemView) bindings[3];
    ExtraSmallBodyBoldTextView titleText = (ExtraSmallBodyBoldTextView) bindings[1];
    androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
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
        // 0x1 is the only flag bit used, and it marks a full rebind.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change is ever reported.
    return false;
  }

  @Override
  public final void executeBindings() {
    // executeBindings() binds nothing and only clears the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
