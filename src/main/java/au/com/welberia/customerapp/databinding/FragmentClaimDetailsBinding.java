/*
 * Binds fragment_claim_details: inflate builds the tree, and bind looks up the navigation bar,
 * refresh layout, header, quick-links container, progress steps, loading placeholder and error
 * view by ID. The loading placeholder is not kept as a raw view. A helper wraps the view found
 * under loading_shimmer in a nested ViewClaimDetailsLoadingBinding. Each lookup either succeeds or
 * throws, so every field is non-null once construction returns.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;

import nz.co.state.R;

/**
 * View binding of fragment_claim_details.
 */
public final class FragmentClaimDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar navbar;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final SectionHeaderView header;
  @NonNull
  public final LinearLayout quicklinksContainer;
  @NonNull
  public final LinearLayoutCompat progressSteps;
  /**
   * Nested binding rather than a view, so callers reach the placeholder through its own binding
   * object.
   */
  @NonNull
  public final ViewClaimDetailsLoadingBinding loadingShimmer;
  @NonNull
  public final ErrorView errorView;

  public FragmentClaimDetailsBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar navbar, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull SectionHeaderView header, @NonNull LinearLayout quicklinksContainer, @NonNull LinearLayoutCompat progressSteps, @NonNull ViewClaimDetailsLoadingBinding loadingShimmer, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.navbar = navbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.header = header;
    this.quicklinksContainer = quicklinksContainer;
    this.progressSteps = progressSteps;
    this.loadingShimmer = loadingShimmer;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.fragment_claim_details, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentClaimDetailsBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout; the views are resolved left to right, so the first absent
    // one in this list stops the build.
    return new FragmentClaimDetailsBinding((LinearLayout) rootView,
        find(rootView, R.id.navbar, "navbar"),
        find(rootView, R.id.swipe_refresh_layout, "swipeRefreshLayout"),
        find(rootView, R.id.header, "header"),
        find(rootView, R.id.quicklinks_container, "quicklinksContainer"),
        find(rootView, R.id.progress_steps, "progressSteps"),
        loadingShimmer(find(rootView, R.id.loading_shimmer, "loadingShimmer")),
        find(rootView, R.id.error_view, "errorView"));
  }

  /** The loading placeholder is the included view_claim_details_loading; its root is its scroll view. */
  private static ViewClaimDetailsLoadingBinding loadingShimmer(View root) {
    // Passes the one found view twice, once as a View and once cast to ScrollView, so a
    // loading_shimmer view of any other class throws ClassCastException during bind.
    return new ViewClaimDetailsLoadingBinding(null, root, (ScrollView) root);
  }

  /**
   * Returns either a non-null view or throws NullPointerException carrying the field name, so the
   * constructor never receives null.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
