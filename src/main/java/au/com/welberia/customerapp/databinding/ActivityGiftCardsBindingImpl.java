/*
 * Binding of a fragment-container layout that binds no data. The constructor passes the
 * FragmentContainerView on to FragmentContainerBinding, and the rest only tracks whether a rebind
 * is pending. invalidateAll sets mDirtyFlags to 1 and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings answers from it.
 */
package au.com.welberia.customerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import app.rewards.databinding.FragmentContainerBinding;

public final class ActivityGiftCardsBindingImpl extends FragmentContainerBinding {
  /**
   * Starts at 0, so hasPendingBindings returns false until invalidateAll is called.
   */
  public long mDirtyFlags;

  public ActivityGiftCardsBindingImpl(@Nullable final Object bindingComponent,
      @NonNull final View root,
      @NonNull final FragmentContainerView fragmentContainer) {
    super(bindingComponent, root, fragmentContainer);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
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
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
