/*
 * Pairs a top and a bottom AlertBox supplied by the caller, storing each unchanged and reporting
 * the bottom one as the binding's root.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;


import au.com.welberia.android.components.alertbox.AlertBox;

public final class AlertPairBinding implements ViewBinding {
  public final AlertBox alertBottom;

  public final AlertBox alertTop;

  public AlertPairBinding(AlertBox alertBottom, AlertBox alertTop) {
    this.alertBottom = alertBottom;
    this.alertTop = alertTop;
  }

  @Override
  public final View getRoot() {
    // alertTop is reachable only through its field, not through getRoot.
    return alertBottom;
  }
}
