package app.rewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Has only a root view and nothing bound, so running the pending work only clears the flags.
 */
public final class EmptyLayoutBinding extends RewardsBindingBase2 {
  public long mDirtyFlags = -1L;

  public EmptyLayoutBinding(@NonNull final View root) {
    // A single slot, holding the root layout at index 0.
    this(root, W1.k_2.Q(root, 1, null, null));
  }

  // bindings holds the views mapped from the layout
  private EmptyLayoutBinding(@NonNull final View root, final Object[] bindings) {
    super(0, root, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    X(root);
    O();
  }

  @Override
  public final void J() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean M() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void O() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    U();
  }

  @Override
  public final boolean S(final int localFieldId, final int fieldId,
      final Object object) {
    return false;
  }

}
