/*
 * Resolves fragment_app_link into its navigation bar, link container, nested scroll view and
 * progress spinner, under a LinearLayout root. Both inflate overloads funnel into bind, which
 * finds each view by id and throws NullPointerException with the field name of the first one
 * missing. getRoot returns the cast root.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.core.widget.NestedScrollView;
import au.com.welberia.android.components.navigationbar.NavigationBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_app_link.
 */
public final class FragmentAppLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final LinearLayoutCompat appLinkContainer;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final ProgressBar spinner;

  private FragmentAppLinkBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar toolbar, @NonNull LinearLayoutCompat appLinkContainer, @NonNull NestedScrollView scrollView, @NonNull ProgressBar spinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.appLinkContainer = appLinkContainer;
    this.scrollView = scrollView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is attached to nothing until getRoot is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the layout root, which bind needs to cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_app_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentAppLinkBinding bind(@NonNull View rootView) {
    // Lookups follow argument order, toolbar first, so a layout lacking both toolbar and spinner
    // reports toolbar.
    return new FragmentAppLinkBinding((LinearLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.app_link_container, "appLinkContainer"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.spinner, "spinner"));
  }

  /**
   * Returns whatever class the id resolves to; the caller's parameter type decides the cast, so a
   * toolbar id on the wrong widget fails as ClassCastException in bind.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
