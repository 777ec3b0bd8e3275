package app.rewards.databinding;

import android.view.View;

import W1.k_2;

import au.com.welberia.android.components.content.ActionItemView;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;

/**
 * Base for the cancel-rewards screen binding; it holds the three views the layout exposes. It
 * declares no observable fields, so the super call passes 0.
 */
public abstract class CancelRewardsBaseBinding extends k_2 {

  public final ActionItemView actionItem;

  public final ExtraSmallBodyBoldTextView titleText;

  public final NavigationBar navigationBar;

  public CancelRewardsBaseBinding(Object _bindingComponent, View _root,
      ActionItemView actionItem, ExtraSmallBodyBoldTextView titleText, NavigationBar navigationBar
  ) {
    // The 0 is the count of observed fields; this binding watches none.
    super(0, _root, _bindingComponent);
    this.actionItem = actionItem;
    this.titleText = titleText;
    this.navigationBar = navigationBar;
  }
}
