/*
 * Abstract binding for the edit address screen that keeps the loading include, error view, content
 * include and navigation bar given at construction, plus a public view model the subclass reads
 * when binding and on retry.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.hail.editaddress.HailAlertsEditAddressViewModel;

public abstract class FragmentHailAlertsEditAddressBinding extends ViewDataBinding {

  public final RewardsManageHailAlertsUpdateAddressLoadingBinding loadingBinding;

  public final RewardErrorView errorView;

  public final LayoutHailEditAddressBinding contentBinding;

  public final NavigationBar navigationBar;

  public HailAlertsEditAddressViewModel viewModel;

  public FragmentHailAlertsEditAddressBinding(Object _bindingComponent, View _root,
      RewardsManageHailAlertsUpdateAddressLoadingBinding loadingBinding, RewardErrorView errorView, LayoutHailEditAddressBinding contentBinding,
      NavigationBar navigationBar
  ) {
    // Three local field slots, matching the ui state stream and the two includes that the subclass
    // tracks in onFieldChange.
    super(_bindingComponent, _root, 3);
    this.loadingBinding = loadingBinding;
    this.errorView = errorView;
    this.contentBinding = contentBinding;
    this.navigationBar = navigationBar;
  }
}
