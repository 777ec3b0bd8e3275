/*
 * Wraps the inflated fragment_policies_base layout. It holds a LinearLayout root with a container,
 * a navigation bar, a refresh layout, a scroll view, an error view, and a nested binding for the
 * included policies list contents. Both inflate overloads delegate to bind, which resolves each
 * child by id, builds the nested binding from the view found for contents_view, and only then
 * constructs this holder.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_policies_base.
 */
public final class FragmentPoliciesBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * A separate LinearLayout found by the container id, not an alias of rootView.
   */
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final NestedScrollView scrollView;
  /**
   * Holds a binding object rather than a view, created in bind from the view with id
   * contents_view.
   */
  @NonNull
  public final PoliciesListContentsBinding contentsView;
  @NonNull
  public final ErrorView errorScrollView;

  private FragmentPoliciesBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull NavigationBar toolbar, @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView, @NonNull PoliciesListContentsBinding contentsView, @NonNull ErrorView errorScrollView) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.contentsView = contentsView;
    this.errorScrollView = errorScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoliciesBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoliciesBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_policies_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentPoliciesBaseBinding bind(@NonNull View rootView) {
    // The LinearLayout cast happens first, then the lookups in argument order. The nested bind
    // runs after refreshLayout and scrollView are found, so any exception it throws comes before
    // errorScrollView is looked up.
    return new FragmentPoliciesBaseBinding((LinearLayout) rootView,
        find(rootView, R.id.container, "container"),
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.refresh_layout, "refreshLayout"),
        find(rootView, R.id.scroll_view, "scrollView"),
        PoliciesListContentsBinding.bind(find(rootView, R.id.contents_view, "contentsView")),
        find(rootView, R.id.error_scroll_view, "errorScrollView"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
