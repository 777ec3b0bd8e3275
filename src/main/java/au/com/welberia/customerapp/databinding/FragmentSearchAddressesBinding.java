/*
 * Binds the address search layout: a navigation bar, an action view, a loading spinner and a
 * RecyclerView for postal addresses under a LinearLayout root. Inflate builds the tree and always
 * ends in bind, which finds the four children by id in field order and passes them to the private
 * constructor. An instance therefore exists only once every one of these views has been found.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import au.com.welberia.android.components.content.ActionView;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_search_addresses.
 */
public final class FragmentSearchAddressesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar navigationBar;
  @NonNull
  public final ActionView actionView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;
  @NonNull
  public final RecyclerView postalAddressRecyclerView;

  /**
   * Private, so bind is the only way to create an instance, and every field is checked to be
   * non-null before construction.
   */
  private FragmentSearchAddressesBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar navigationBar, @NonNull ActionView actionView, @NonNull LoadingSpinnerView loadingSpinner, @NonNull RecyclerView postalAddressRecyclerView) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.actionView = actionView;
    this.loadingSpinner = loadingSpinner;
    this.postalAddressRecyclerView = postalAddressRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated but not attached, so the returned view is the layout root that bind
    // expects, sized with the parent's layout params when a parent is given.
    View root = inflater.inflate(R.layout.fragment_search_addresses, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentSearchAddressesBinding bind(@NonNull View rootView) {
    // Lookups run left to right, from navigation_bar through postal_address_recycler_view. The
    // first id not found stops binding, and a root that is not a LinearLayout fails at the cast.
    return new FragmentSearchAddressesBinding((LinearLayout) rootView,
        find(rootView, R.id.navigation_bar, "navigationBar"),
        find(rootView, R.id.action_view, "actionView"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"),
        find(rootView, R.id.postal_address_recycler_view, "postalAddressRecyclerView"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // The result type comes from the constructor parameter, so a view of another class under a
    // matching id fails with ClassCastException in bind.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // For example, a layout lacking postal_address_recycler_view reports "Missing required view
      // with ID: postalAddressRecyclerView".
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
