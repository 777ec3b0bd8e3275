/*
 * Holds two AlertBox views handed in by the constructor and exposes both as public final fields
 * behind the ViewBinding interface.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;


import au.com.welberia.android.components.alertbox.AlertBox;

public final class AlertPairAltBinding implements ViewBinding {
  public final AlertBox alertBottom;

  public final AlertBox alertTop;

  public AlertPairAltBinding(AlertBox alertBottom, AlertBox alertTop) {
    this.alertBottom = alertBottom;
    this.alertTop = alertTop;
  }

  @Override
  public final View getRoot() {
    // The bottom alert acts as root; getRoot never returns alertTop.
    return alertBottom;
  }
}
