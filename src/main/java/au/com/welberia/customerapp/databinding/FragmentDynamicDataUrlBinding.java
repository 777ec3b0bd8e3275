/*
 * Gives typed access to the views of the fragment_dynamic_data_url layout, whose root must be a
 * LinearLayout. Either inflate overload builds the layout and ends in bind, while bind alone wraps
 * a root inflated elsewhere. bind looks up six required children by id, and the private
 * constructor stores them in final fields that never change afterwards.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.widget.ProgressBar;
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
 * View binding of fragment_dynamic_data_url.
 */
public final class FragmentDynamicDataUrlBinding implements ViewBinding {
  /**
   * Declared as LinearLayout to match the cast in bind, so getRoot hands callers the concrete
   * type.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar fixedNavigationbarView;
  @NonNull
  public final SwipeRefreshLayout fragmentDynamicSwipeRefreshLayout;
  @NonNull
  public final NestedScrollView fragmentDynamicDataScrollView;
  @NonNull
  public final LinearLayoutCompat fragmentDynamicDataContainer;
  @NonNull
  public final ErrorView fragmentDynamicDataErrorScrollView;
  @NonNull
  public final ProgressBar fragmentDynamicDataSpinner;

  private FragmentDynamicDataUrlBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar fixedNavigationbarView, @NonNull SwipeRefreshLayout fragmentDynamicSwipeRefreshLayout, @NonNull NestedScrollView fragmentDynamicDataScrollView, @NonNull LinearLayoutCompat fragmentDynamicDataContainer, @NonNull ErrorView fragmentDynamicDataErrorScrollView, @NonNull ProgressBar fragmentDynamicDataSpinner) {
    this.rootView = rootView;
    this.fixedNavigationbarView = fixedNavigationbarView;
    this.fragmentDynamicSwipeRefreshLayout = fragmentDynamicSwipeRefreshLayout;
    this.fragmentDynamicDataScrollView = fragmentDynamicDataScrollView;
    this.fragmentDynamicDataContainer = fragmentDynamicDataContainer;
    this.fragmentDynamicDataErrorScrollView = fragmentDynamicDataErrorScrollView;
    this.fragmentDynamicDataSpinner = fragmentDynamicDataSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicDataUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicDataUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so the inflater gets false and only uses a non-null
    // parent to generate layout params.
    View root = inflater.inflate(R.layout.fragment_dynamic_data_url, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentDynamicDataUrlBinding bind(@NonNull View rootView) {
    // The cast is the first argument, so a root that is not a LinearLayout fails with
    // ClassCastException before any child is searched. The six lookups then run in the listed
    // order.
    return new FragmentDynamicDataUrlBinding((LinearLayout) rootView,
        find(rootView, R.id.fixed_navigationbar_view, "fixedNavigationbarView"),
        find(rootView, R.id.fragment_dynamic_swipe_refresh_layout, "fragmentDynamicSwipeRefreshLayout"),
        find(rootView, R.id.fragment_dynamic_data_scroll_view, "fragmentDynamicDataScrollView"),
        find(rootView, R.id.fragment_dynamic_data_container, "fragmentDynamicDataContainer"),
        find(rootView, R.id.fragment_dynamic_data_error_scroll_view, "fragmentDynamicDataErrorScrollView"),
        find(rootView, R.id.fragment_dynamic_data_spinner, "fragmentDynamicDataSpinner"));
  }

  /**
   * Any view under rootView with the id counts as found. A null result throws with the Java field
   * name rather than the resource id, so the message points at the binding member to check.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
