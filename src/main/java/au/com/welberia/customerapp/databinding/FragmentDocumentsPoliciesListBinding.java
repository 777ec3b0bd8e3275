/*
 * Inflates or wraps fragment_documents_policies_list and exposes its FrameLayout root plus six
 * typed children: a toolbar, a swipe-to-refresh wrapper, a list, a call button, an error view and
 * a loading spinner. Both inflate overloads build the tree and pass it to bind. bind resolves
 * every child by ID with find and constructs the immutable binding, so no field can be null. A
 * missing ID throws at bind time rather than later when a field is used.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_documents_policies_list.
 */
public final class FragmentDocumentsPoliciesListBinding implements ViewBinding {
  /**
   * FrameLayout, matching the layout root; bind casts to this type first.
   */
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView currentRecyclerView;
  @NonNull
  public final HeroSecondaryButton callUsButton;
  /**
   * Typed as ErrorView even though the field name says scroll view; the declared type, not the
   * name, decides what the lookup must find.
   */
  @NonNull
  public final ErrorView errorScrollView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;

  /**
   * Private, so instances only come from bind with all six children checked.
   */
  private FragmentDocumentsPoliciesListBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView currentRecyclerView, @NonNull HeroSecondaryButton callUsButton, @NonNull ErrorView errorScrollView, @NonNull LoadingSpinnerView loadingSpinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.currentRecyclerView = currentRecyclerView;
    this.callUsButton = callUsButton;
    this.errorScrollView = errorScrollView;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsPoliciesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsPoliciesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only lends layout parameters, so bind gets the
    // inflated FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_documents_policies_list, parent, false);
    if (attachToParent) {
      // Valid only when parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentDocumentsPoliciesListBinding bind(@NonNull View rootView) {
    // The root cast precedes the lookups, which then run left to right; the first absent ID ends
    // binding with its field name in the message.
    return new FragmentDocumentsPoliciesListBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.refresh_layout, "refreshLayout"),
        find(rootView, R.id.current_recycler_view, "currentRecyclerView"),
        find(rootView, R.id.call_us_button, "callUsButton"),
        find(rootView, R.id.error_scroll_view, "errorScrollView"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"));
  }

  /**
   * T is inferred from the constructor parameter, so a view of the wrong class under a matching ID
   * fails with ClassCastException in bind.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
