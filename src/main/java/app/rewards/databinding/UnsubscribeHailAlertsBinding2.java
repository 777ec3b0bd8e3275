package app.rewards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import nz.co.state.R;

/**
 * Binding for the unsubscribe hail alerts layout.
 */
public final class UnsubscribeHailAlertsBinding2 extends SimpleBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.loading_spinner, 1);
    sViewsWithIds.put(R.id.unsubscribe_hail_alerts_title, 2);
  }

  public long mDirtyFlags = -1L;
  public UnsubscribeHailAlertsBinding2(@NonNull View root) {
    // 3 slots: the root at 0, the spinner at 1 and the title at 2, as set up in sViewsWithIds.
    this(root, W1.k_2.Q(root, 3, null, sViewsWithIds));
  }

  // bindings holds the views mapped from the layout
  private UnsubscribeHailAlertsBinding2(@NonNull View root, Object[] bindings) {
    super(0, root, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    X(root);
    O();
  }

  @Override
  public final void O() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    U();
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
  public final boolean S(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void J() {
    // There is nothing to bind, so running the pending work only clears the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
