package app.rewards.databinding;

import android.view.View;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.typography.BodyTextView;

import W1.k_2;

/**
 * Base for a screen with a navigation bar and body text.
 */
public abstract class NavigationBodyBaseBinding extends k_2 {

  public static final int DEFAULT_VALUE;

  public final BodyTextView bodyText;

  public final NavigationBar navigationBar;

  static {
    DEFAULT_VALUE = 0;
  }

  public NavigationBodyBaseBinding(Object _bindingComponent, View _root,
      BodyTextView bodyText, NavigationBar navigationBar) {
    // Zero observed fields; this binding holds views only.
    super(0, _root, _bindingComponent);
    this.bodyText = bodyText;
    this.navigationBar = navigationBar;
  }
}
