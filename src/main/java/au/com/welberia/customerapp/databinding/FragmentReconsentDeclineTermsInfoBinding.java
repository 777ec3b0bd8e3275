/*
 * Abstract binding for the reconsent decline-terms info screen that exposes a primary button, a
 * secondary action view and a navigation bar. It passes 0 as the local field count and stores the
 * views its subclass casts out of the mapped layout.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.ActionView;
import au.com.welberia.android.components.navigationbar.NavigationBar;


public abstract class FragmentReconsentDeclineTermsInfoBinding extends ViewDataBinding {

  public final HeroPrimaryButton primaryButton;

  public final ActionView secondaryButton;

  public final NavigationBar navigationBar;

  public FragmentReconsentDeclineTermsInfoBinding(Object _bindingComponent, View _root,
      HeroPrimaryButton primaryButton, ActionView secondaryButton,
      NavigationBar navigationBar) {
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.navigationBar = navigationBar;
  }
}
