/*
 * Wraps the inflated fragment_policy_details layout. It exposes the navigation bar, a refresh
 * layout, an app bar with a collapsing toolbar, a container holding a nested policy card binding,
 * a tab strip with a divider, a ViewPager2, a progress spinner and an error view. Creation goes
 * through inflate or bind directly. bind resolves all twelve children by id under the FrameLayout
 * root and builds the card's nested binding before constructing the holder. The binding stores
 * references only; linking the tabs to the pager is left to the caller.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.navigationtab.NavigationTab;
import au.com.welberia.customerapp.common.component.view.ErrorView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import nz.co.state.R;

/**
 * View binding of fragment_policy_details (the policy details screen: card, tabs and their pager).
 */
public final class FragmentPolicyDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final AppBarLayout appbar;
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;
  @NonNull
  public final LinearLayout imageAndCardContainer;
  /**
   * A nested binding rather than a view, created in bind from the view with id
   * policy_details_card_view.
   */
  @NonNull
  public final ViewPolicyDetailsCardBinding policyDetailsCardView;
  @NonNull
  public final LinearLayout tabContainer;
  @NonNull
  public final NavigationTab tabLayout;
  /**
   * Typed as plain View, so any view type carrying the tab_divider id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View tabDivider;
  @NonNull
  public final ViewPager2 viewPager;
  @NonNull
  public final ProgressBar spinner;
  @NonNull
  public final ErrorView errorView;

  /**
   * Parameter order must mirror the argument order in bind. imageAndCardContainer and tabContainer
   * are both LinearLayout, so swapping them would compile unnoticed.
   */
  private FragmentPolicyDetailsBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout imageAndCardContainer, @NonNull ViewPolicyDetailsCardBinding policyDetailsCardView, @NonNull LinearLayout tabContainer, @NonNull NavigationTab tabLayout, @NonNull View tabDivider, @NonNull ViewPager2 viewPager, @NonNull ProgressBar spinner, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.imageAndCardContainer = imageAndCardContainer;
    this.policyDetailsCardView = policyDetailsCardView;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.tabDivider = tabDivider;
    this.viewPager = viewPager;
    this.spinner = spinner;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Callers that have no container pass null and false. The parent is used only for layout params,
   * attachment is done below, and attachToParent true with a null parent throws from addView.
   */
  @NonNull
  public static FragmentPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_policy_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentPolicyDetailsBinding bind(@NonNull View rootView) {
    // After the FrameLayout cast, lookups follow argument order. The card's nested bind runs once
    // imageAndCardContainer is found, so any exception from it comes before tabContainer and the
    // later views are checked.
    return new FragmentPolicyDetailsBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.swipe_refresh_layout, "swipeRefreshLayout"),
        find(rootView, R.id.appbar, "appbar"),
        find(rootView, R.id.collapsing_toolbar, "collapsingToolbar"),
        find(rootView, R.id.image_and_card_container, "imageAndCardContainer"),
        ViewPolicyDetailsCardBinding.bind(find(rootView, R.id.policy_details_card_view, "policyDetailsCardView")),
        find(rootView, R.id.tab_container, "tabContainer"),
        find(rootView, R.id.tab_layout, "tabLayout"),
        find(rootView, R.id.tab_divider, "tabDivider"),
        find(rootView, R.id.view_pager, "viewPager"),
        find(rootView, R.id.spinner, "spinner"),
        find(rootView, R.id.error_view, "errorView"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // Returns null when no view below rootView carries this id, which becomes the
    // NullPointerException below naming the field.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
