/*
 * Abstract binding for the reconsent cancel-rewards screen that exposes an action item, a title
 * text and a navigation bar. The constructor passes 0 as the local field count, so the binding
 * observes no fields, and it stores the views its subclass resolves.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


import au.com.welberia.android.components.content.ActionItemView;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;

public abstract class FragmentReconsentCancelRewardsBinding extends ViewDataBinding {

  public final ActionItemView actionItem;

  public final ExtraSmallBodyBoldTextView titleText;

  public final NavigationBar navigationBar;

  public FragmentReconsentCancelRewardsBinding(Object _bindingComponent, View _root,
      ActionItemView actionItem, ExtraSmallBodyBoldTextView titleText, NavigationBar navigationBar
  ) {
    super(_bindingComponent, _root, 0);
    this.actionItem = actionItem;
    this.titleText = titleText;
    this.navigationBar = navigationBar;
  }
}
