/*
 * Binds a scrolling terms screen made of a content container, a text link and primary and
 * secondary buttons, and it binds no variables. The constructor maps five slots from the inflated
 * hierarchy, hands the four id-tagged views to the superclass, then invalidates. After that the
 * only state is one dirty flag: invalidateAll sets it to 1, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.button.TextLinkButton;

import nz.co.state.R;

public final class RewardsReconsentTermsContentBindingImpl extends RewardsReconsentTermsContentBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
   * the four tagged views take slots 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dynamic_content, 1);
    sViewsWithIds.put(R.id.no_accept_link, 2);
    sViewsWithIds.put(R.id.continue_button, 3);
    sViewsWithIds.put(R.id.do_it_later_button, 4);
  }

  public long mDirtyFlags = -1L;

  public RewardsReconsentTermsContentBindingImpl(View root) {
    this(null, root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private RewardsReconsentTermsContentBindingImpl(Object bindingComponent, View root, Object[] bindings) {
    // Slots are passed by id, not by position: slot 3 is the primary button and slot 1 the
    // container, matching the static map above.
    super(bindingComponent, root, (HeroPrimaryButton) bindings[3],
        (HeroSecondaryButton) bindings[4], (LinearLayoutCompat) bindings[1],
        (TextLinkButton) bindings[2]);
    ScrollView mboundView0 = (ScrollView) bindings[0];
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
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // executeBindings() has nothing to bind; it only clears the flags so hasPendingBindings() then reports no pending work.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
