/*
 * Wraps the inflated fragment_personal_details layout, whose root is a SwipeRefreshLayout holding
 * a scroll view, a container, an error view and a spinner. bind resolves the four children by id
 * and passes the root itself for the refresh field, so only four lookups can fail. Both inflate
 * overloads delegate to bind. The built holder keeps the same references, and getRoot returns the
 * same SwipeRefreshLayout.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_personal_details.
 */
public final class FragmentPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final LinearLayoutCompat container;
  @NonNull
  public final ErrorView errorScrollView;
  @NonNull
  public final LoadingSpinnerView spinner;
  /**
   * Same object as rootView, set in the constructor rather than looked up. Both names refer to one
   * view, so a change made through either is seen through both.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Takes five arguments, one fewer than there are fields, because swipeRefreshLayout is filled
   * from rootView.
   */
  private FragmentPersonalDetailsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull NestedScrollView scrollView, @NonNull LinearLayoutCompat container, @NonNull ErrorView errorScrollView, @NonNull LoadingSpinnerView spinner) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.container = container;
    this.errorScrollView = errorScrollView;
    this.spinner = spinner;
    this.swipeRefreshLayout = rootView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below, so attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentPersonalDetailsBinding bind(@NonNull View rootView) {
    // A root of any type other than SwipeRefreshLayout fails with ClassCastException before the
    // lookups run.
    return new FragmentPersonalDetailsBinding((SwipeRefreshLayout) rootView,
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.container, "container"),
        find(rootView, R.id.error_scroll_view, "errorScrollView"),
        find(rootView, R.id.spinner, "spinner"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
