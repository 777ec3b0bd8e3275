package app.rewards.databinding;

import android.view.View;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.ActionView;
import au.com.welberia.android.components.navigationbar.NavigationBar;

import W1.k_2;

/**
 * Base for a screen with a primary and a secondary action and a navigation bar.
 */
public abstract class PrimaryActionBaseBinding extends k_2 {

  public final HeroPrimaryButton primaryButton;

  public final ActionView secondaryButton;

  public final NavigationBar navigationBar;

  public PrimaryActionBaseBinding(Object _bindingComponent, View _root,
      HeroPrimaryButton primaryButton, ActionView secondaryButton,
      NavigationBar navigationBar) {
    // Zero observed fields; it holds views only and binds no data.
    super(0, _root, _bindingComponent);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.navigationBar = navigationBar;
  }
}
