/*
 * Binds fragment_claims: inflate builds the tree, and bind looks up the toolbar, refresh layout,
 * segment control, ViewPager2, a fragment container, an error view and a contacts container. Each
 * field is final and non-null once construction returns, because every lookup either finds its
 * view or throws with the field's name. The binding only holds references. Paging, fragment
 * hosting and refresh handling are set up by whoever uses it.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.navigationsegment.NavigationSegment;
import au.com.welberia.customerapp.common.component.view.ErrorView;

import nz.co.state.R;

/**
 * View binding of fragment_claims.
 */
public final class FragmentClaimsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final NavigationSegment navigationSegment;
  /**
   * A ViewPager2 held by reference only; its adapter, and any link to navigationSegment, is set by
   * the caller.
   */
  @NonNull
  public final ViewPager2 viewPager;
  /**
   * Only the container view is bound; the fragment it hosts is reached through the fragment
   * manager, not through this field.
   */
  @NonNull
  public final FragmentContainerView unifiedClaimsList;
  @NonNull
  public final ErrorView errorScrollView;
  @NonNull
  public final LinearLayout otherClaimContactsContainer;

  public FragmentClaimsBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar toolbar, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull NavigationSegment navigationSegment, @NonNull ViewPager2 viewPager, @NonNull FragmentContainerView unifiedClaimsList, @NonNull ErrorView errorScrollView, @NonNull LinearLayout otherClaimContactsContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.navigationSegment = navigationSegment;
    this.viewPager = viewPager;
    this.unifiedClaimsList = unifiedClaimsList;
    this.errorScrollView = errorScrollView;
    this.otherClaimContactsContainer = otherClaimContactsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent, if any, only sets the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_claims, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentClaimsBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout; lookups go in argument order, so with several IDs absent
    // the exception names the first, such as "toolbar".
    return new FragmentClaimsBinding((LinearLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.swipe_refresh_layout, "swipeRefreshLayout"),
        find(rootView, R.id.navigation_segment, "navigationSegment"),
        find(rootView, R.id.view_pager, "viewPager"),
        find(rootView, R.id.unified_claims_list, "unifiedClaimsList"),
        find(rootView, R.id.error_scroll_view, "errorScrollView"),
        find(rootView, R.id.other_claim_contacts_container, "otherClaimContactsContainer"));
  }

  /**
   * T is inferred from the constructor parameter at each call, so a view of the wrong class throws
   * ClassCastException in bind, while a missing one throws NullPointerException here.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
