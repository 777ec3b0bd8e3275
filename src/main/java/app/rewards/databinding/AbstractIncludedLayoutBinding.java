/*
 * Abstract data-binding base for a layout, passing its constructor arguments on to
 * ViewDataBinding.
 */
package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class AbstractIncludedLayoutBinding extends ViewDataBinding {

  public static final int NO_VALUE = 0;

  public AbstractIncludedLayoutBinding(int localFieldCount, View root, Object bindingComponent) {
    // Arguments are reordered here to binding component, root view, then local field count.
    super(bindingComponent, root, localFieldCount);
  }

}
