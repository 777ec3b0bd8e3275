/*
 * Abstract data-binding base that keeps references to a layout's body text view and navigation
 * bar.
 */
package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.typography.BodyTextView;


public abstract class NavigationBodyBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final BodyTextView bodyText;

  public final NavigationBar navigationBar;

  static {
    DEFAULT_VALUE = 0;
  }

  public NavigationBodyBaseBinding(Object _bindingComponent, View _root,
      BodyTextView bodyText, NavigationBar navigationBar) {
    // The zero tells ViewDataBinding this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.bodyText = bodyText;
    this.navigationBar = navigationBar;
  }
}
