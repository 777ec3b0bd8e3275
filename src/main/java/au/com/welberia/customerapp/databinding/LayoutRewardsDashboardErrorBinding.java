/*
 * Abstract binding base that exposes the message and title text views and the current error.
 * setError is left to the concrete binding, which marks the binding dirty.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIDashboardError;


public abstract class LayoutRewardsDashboardErrorBinding extends ViewDataBinding {

  public final ExtraSmallBodyTextView message;

  public final Title3TextView title;

  public UIDashboardError error;

  public LayoutRewardsDashboardErrorBinding(View _root,
      ExtraSmallBodyTextView message, Title3TextView title,
      Object _bindingComponent) {
    // Passes zero local fields, so this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.message = message;
    this.title = title;
  }

  public abstract void setError(UIDashboardError error);
}
