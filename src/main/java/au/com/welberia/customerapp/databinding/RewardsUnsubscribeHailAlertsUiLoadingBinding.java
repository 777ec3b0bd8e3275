/*
 * Abstract data-binding base with no views or variables of its own;
 * RewardsUnsubscribeHailAlertsUiLoadingBindingImpl supplies the view mapping and the empty bind
 * logic.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

/**
 * Passes the local-field count through to ViewDataBinding unchanged.
 */
public abstract class RewardsUnsubscribeHailAlertsUiLoadingBinding extends ViewDataBinding {
  public RewardsUnsubscribeHailAlertsUiLoadingBinding(final int _localFieldCount, final View _root,
      final Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
