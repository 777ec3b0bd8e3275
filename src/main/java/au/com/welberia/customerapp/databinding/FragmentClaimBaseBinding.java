/*
 * Wraps the inflated fragment_claim_base tree and keeps direct references to its toolbar, refresh
 * layout, content frame, scroll view, error view and spinner. Both inflate overloads end in bind,
 * which looks up each view by ID once and passes them to the constructor. Callers then read these
 * final fields instead of searching the tree again. An instance belongs to one inflated tree and
 * never changes after it is built.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import nz.co.state.R;

/**
 * View binding of fragment_claim_base, the frame of the claims lists and the make-a-claim screen; the refresh layout is reached under both of its names.
 */
public final class FragmentClaimBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  /**
   * Looked up with the same ID as swipeRefreshLayout, so both fields hold the one view instance,
   * and a refresh state set through either shows through the other.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final FrameLayout contentLayout;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final ErrorView errorScrollView;
  @NonNull
  public final LoadingSpinnerView spinner;

  public FragmentClaimBaseBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull SwipeRefreshLayout refreshLayout, @NonNull FrameLayout contentLayout, @NonNull NestedScrollView scrollView, @NonNull ErrorView errorScrollView, @NonNull LoadingSpinnerView spinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.errorScrollView = errorScrollView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies the root's layout parameters; any
    // attaching happens once, just below.
    View root = inflater.inflate(R.layout.fragment_claim_base, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentClaimBaseBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout or the cast throws ClassCastException; the lookups run in
    // argument order, and that order decides which missing view gets named.
    return new FragmentClaimBaseBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.swipe_refresh_layout, "swipeRefreshLayout"),
        find(rootView, R.id.swipe_refresh_layout, "refreshLayout"),
        find(rootView, R.id.content_layout, "contentLayout"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.error_scroll_view, "errorScrollView"),
        find(rootView, R.id.spinner, "spinner"));
  }

  /**
   * T is inferred from the constructor parameter the result feeds, so a view of the wrong class
   * throws ClassCastException back in bind rather than here; a missing ID gives, for example,
   * "Missing required view with ID: spinner".
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
