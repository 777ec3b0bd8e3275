/*
 * Abstract binding for the hail alerts address change screen. It holds the error view, the two
 * address-content includes, the loading include and the toolbar, all fixed at construction, plus a
 * view model reference. The concrete subclass maps these views from the inflated layout, passes
 * them to this constructor and reads the view model when it binds.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.hail.addresschange.HailAlertsAddressChangeViewModel;

public abstract class FragmentHailAlertsAddressChangeBinding extends ViewDataBinding {
  //region Member Variables
  @NonNull
  public final RewardErrorView errorView;

  @NonNull
  public final LayoutHailAddressChangeBinding addressChangeLayout;

  @NonNull
  public final LayoutHailAddressChangeEmptyBinding addressChangeEmptyLayout;

  @NonNull
  public final NavigationBar toolbar;

  @NonNull
  public final RewardsManageHailAlertsUpdateAddressLoadingBindingImpl loadingLayout;

  /**
   * Public and not final, and nothing in these bindings assigns it, so whoever owns the binding
   * sets it directly; it is read on each bind and on retry.
   */
  public HailAlertsAddressChangeViewModel viewModel;
  //endregion

  //region Constructor
  public FragmentHailAlertsAddressChangeBinding(final Object _bindingComponent, final View _root,
      final RewardErrorView errorView, final LayoutHailAddressChangeBinding addressChangeLayout,
      final LayoutHailAddressChangeEmptyBinding addressChangeEmptyLayout, final NavigationBar toolbar,
      final RewardsManageHailAlertsUpdateAddressLoadingBindingImpl loadingLayout) {
    // 6 local fields match the six observed slots that FragmentHailAlertsAddressChangeBindingImpl.S switches on.
    super(_bindingComponent, _root, 6);
    this.errorView = errorView;
    this.addressChangeLayout = addressChangeLayout;
    this.addressChangeEmptyLayout = addressChangeEmptyLayout;
    this.toolbar = toolbar;
    this.loadingLayout = loadingLayout;
  }
  //endregion
}
