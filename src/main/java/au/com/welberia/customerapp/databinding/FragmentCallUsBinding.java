/*
 * Binds the views of fragment_call_us: a NavigationBar toolbar, a swipe-refresh container, a
 * scroll view, a recycler view, an error view and a spinner. The constructor is private, so
 * instances come only from bind, reached directly or through either inflate overload. bind
 * resolves every ID in argument order, and the constructor just stores the results.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_call_us.
 */
public final class FragmentCallUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ErrorView errorScrollView;
  @NonNull
  public final LoadingSpinnerView spinner;

  private FragmentCallUsBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar toolbar, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView, @NonNull ErrorView errorScrollView, @NonNull LoadingSpinnerView spinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.errorScrollView = errorScrollView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root, which bind casts to LinearLayout;
    // attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_call_us, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentCallUsBinding bind(@NonNull View rootView) {
    // Lookups go from toolbar to spinner. The first absent ID stops the rest and throws before any
    // binding exists.
    return new FragmentCallUsBinding((LinearLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.swipe_refresh_layout, "swipeRefreshLayout"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.recycler_view, "recyclerView"),
        find(rootView, R.id.error_scroll_view, "errorScrollView"),
        find(rootView, R.id.spinner, "spinner"));
  }

  /**
   * Returns the first match in child order from findChildViewById, which never checks the root
   * itself. A missing ID throws NullPointerException with the field name, such as
   * swipeRefreshLayout.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
