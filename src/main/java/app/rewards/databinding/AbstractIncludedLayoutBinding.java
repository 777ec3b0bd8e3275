package app.rewards.databinding;

import android.view.View;

public abstract class AbstractIncludedLayoutBinding extends W1.k_2 {

  /**
   * Zero is used as the no-value marker.
   */
  public static final int NO_VALUE = 0;

  public AbstractIncludedLayoutBinding(int localFieldCount, View root, Object bindingComponent) {
    super(localFieldCount, root, bindingComponent);
  }

}
