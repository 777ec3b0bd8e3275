/*
 * Binds the finance provider search layout: a navigation bar, a content container, a search
 * EditText, an action view, a RecyclerView of providers and a loading spinner under a LinearLayout
 * root. Inflate creates the tree and hands it to bind, which looks up the six children by id and
 * passes them to the private constructor. A missing or mistyped view therefore stops creation, so
 * no partly filled binding can exist.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import au.com.welberia.android.components.content.ActionView;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_search_finance_provider.
 */
public final class FragmentSearchFinanceProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar navigationBar;
  @NonNull
  public final LinearLayout contentContainer;
  @NonNull
  public final EditText searchEditText;
  @NonNull
  public final ActionView actionView;
  @NonNull
  public final RecyclerView financeProviderRecyclerView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;

  /**
   * Reachable only through bind, which guarantees each argument was found before this runs.
   */
  private FragmentSearchFinanceProviderBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar navigationBar, @NonNull LinearLayout contentContainer, @NonNull EditText searchEditText, @NonNull ActionView actionView, @NonNull RecyclerView financeProviderRecyclerView, @NonNull LoadingSpinnerView loadingSpinner) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.contentContainer = contentContainer;
    this.searchEditText = searchEditText;
    this.actionView = actionView;
    this.financeProviderRecyclerView = financeProviderRecyclerView;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFinanceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFinanceProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes inflate return the layout root rather than the
    // parent, which is what bind casts.
    View root = inflater.inflate(R.layout.fragment_search_finance_provider, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentSearchFinanceProviderBinding bind(@NonNull View rootView) {
    // The six lookups run in argument order, so a layout missing both content_container and
    // action_view reports contentContainer. A non-LinearLayout root fails the cast.
    return new FragmentSearchFinanceProviderBinding((LinearLayout) rootView,
        find(rootView, R.id.navigation_bar, "navigationBar"),
        find(rootView, R.id.content_container, "contentContainer"),
        find(rootView, R.id.search_edit_text, "searchEditText"),
        find(rootView, R.id.action_view, "actionView"),
        find(rootView, R.id.finance_provider_recycler_view, "financeProviderRecyclerView"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // T is taken from the constructor parameter at each call, so, for example, a non-EditText
    // under search_edit_text fails with ClassCastException in bind.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message names the field, as in "Missing required view with ID:
      // financeProviderRecyclerView".
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
