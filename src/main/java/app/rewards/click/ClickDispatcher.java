/*
 * Packs several click handlers into one View.OnClickListener: kind picks the handler, and first
 * and second are its two arguments, cast to the types that kind expects. Kinds 0 to 4 forward the
 * clicked view to a static handler on an adapter or fragment. For kinds 0 to 3, first is the
 * adapter or fragment and second is the item; kind 4 takes the result first and the fragment
 * second. Kind 5 runs a wrapped listener and then calls a(1) on first. A kind paired with the
 * wrong argument types fails with ClassCastException at click time, not at construction.
 */
package app.rewards.click;

import K8.j_2;
import K8.l_2;

import Z7.Intrinsics;

import android.view.View;

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction;
import au.com.welberia.customerapp.core.ui.rewards.UIContent;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.adapter.FaqAdapter;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.adapter.NavigationSectionAdapter;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.generic.GenericOfferDetailsFragment;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.StoresAdapter;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model.UIStoreItem;
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistResult;
import au.com.welberia.customerapp.feature.roadsideassist.view.RoadsideAssistConfirmedFragment;

/**
 * Click listener that forwards a click to the handler selected by {@code kind}.
 */
public final class ClickDispatcher implements View.OnClickListener {
  /**
   * Chooses the branch in onClick; any value outside 0 to 5 reaches the default branch.
   */
  public final int kind;

  public final Object first;

  public final Object second;

  /**
   * Example: new ClickDispatcher(3, storesAdapter, storeItem) sends a click to
   * StoresAdapter.onStoreClick with that adapter, item and view.
   */
  public ClickDispatcher(final int kind, final Object first, final Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void onClick(final View view) {
    switch (kind) {
      case 0:
        FaqAdapter.onFaqItemClick((FaqAdapter) first, (UIContent) second, view);
        return;
      case 1:
        NavigationSectionAdapter.onActionClick((NavigationSectionAdapter) first, (AemAction) second, view);
        return;
      case 2:
        GenericOfferDetailsFragment.onLinkClick((GenericOfferDetailsFragment) first, (String) second, view);
        return;
      case 3:
        StoresAdapter.onStoreClick((StoresAdapter) first, (UIStoreItem) second, view);
        return;
      case 4:
        // The argument order is the reverse of the other cases: the result comes first and the
        // fragment second.
        RoadsideAssistConfirmedFragment.onResultActionClick((RoadsideAssistResult) first, (RoadsideAssistConfirmedFragment) second, view);
        return;
      case 5:
        {
          j_2 owner = (l_2) first;
          View.OnClickListener listener = (View.OnClickListener) second;
          int[] attrs = l_2.C;
          // The wrapped listener runs before owner.a(1) is called.
          listener.onClick(view);
          owner.a(1);
          return;
        }
      default:
        com.google.android.libraries.places.internal.a_2.E(first);
        Intrinsics.checkNotNullParameter(null, "this$0");
        throw null;
    }
  }
}
