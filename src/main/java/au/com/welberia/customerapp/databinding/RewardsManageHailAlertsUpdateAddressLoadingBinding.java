/*
 * Abstract base binding that only forwards the local field count, root view and component to
 * ViewDataBinding, in the order the superclass expects.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


public abstract class RewardsManageHailAlertsUpdateAddressLoadingBinding extends ViewDataBinding {
  public RewardsManageHailAlertsUpdateAddressLoadingBinding(int i, View view, Object obj) {
    super(obj, view, i);
  }
}
