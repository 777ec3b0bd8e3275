/*
 * Abstract loading binding base that hands its field count, root view and component to
 * ViewDataBinding, in reordered argument order.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class RewardsHailAlertsLoadingBinding extends ViewDataBinding {
  public RewardsHailAlertsLoadingBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
