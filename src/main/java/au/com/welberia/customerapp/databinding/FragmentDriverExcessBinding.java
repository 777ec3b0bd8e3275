/*
 * Inflates or wraps fragment_driver_excess and holds its FrameLayout root with nine typed
 * children. These are a toolbar, a scroll view, a header, an option selection view, a container
 * frame holding the option values view, an alert for option errors, disclaimer text and a progress
 * spinner. Either inflate overload builds the tree and defers to bind. bind looks up each child by
 * ID through find in argument order and builds the immutable binding, throwing on the first one
 * missing. Fields are final, so a binding always refers to the one tree it was created from.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.field.HeaderView;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.OptionSelectionView;
import au.com.welberia.customerapp.common.component.view.OptionValuesView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_driver_excess.
 */
public final class FragmentDriverExcessBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Its FrameLayout type must match the layout root, or the cast in bind
   * fails.
   */
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final HeaderView header;
  @NonNull
  public final OptionSelectionView optionsSelectionLayout;
  /**
   * optionValuesContainer and optionValues are looked up separately by their own IDs, so each must
   * be present even though the field names suggest one holds the other.
   */
  @NonNull
  public final FrameLayout optionValuesContainer;
  @NonNull
  public final OptionValuesView optionValues;
  @NonNull
  public final AlertBox optionError;
  @NonNull
  public final TextView disclaimers;
  @NonNull
  public final ProgressBar spinner;

  /**
   * Private, so only bind builds instances, after every lookup has returned a non-null view.
   */
  private FragmentDriverExcessBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull NestedScrollView scrollView, @NonNull HeaderView header, @NonNull OptionSelectionView optionsSelectionLayout, @NonNull FrameLayout optionValuesContainer, @NonNull OptionValuesView optionValues, @NonNull AlertBox optionError, @NonNull TextView disclaimers, @NonNull ProgressBar spinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.header = header;
    this.optionsSelectionLayout = optionsSelectionLayout;
    this.optionValuesContainer = optionValuesContainer;
    this.optionValues = optionValues;
    this.optionError = optionError;
    this.disclaimers = disclaimers;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverExcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the tree stays detached and its root layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverExcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the return value is the layout's own root; a given parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_driver_excess, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentDriverExcessBinding bind(@NonNull View rootView) {
    // The FrameLayout cast is evaluated before the nine lookups, so a wrong root type is reported
    // before any missing ID.
    return new FragmentDriverExcessBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.header, "header"),
        find(rootView, R.id.options_selection_layout, "optionsSelectionLayout"),
        find(rootView, R.id.option_values_container, "optionValuesContainer"),
        find(rootView, R.id.option_values, "optionValues"),
        find(rootView, R.id.option_error, "optionError"),
        find(rootView, R.id.disclaimers, "disclaimers"),
        find(rootView, R.id.spinner, "spinner"));
  }

  /**
   * name is the binding's field name and serves only to label the exception; the class check for T
   * happens at the call site in bind.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    // Returns only a non-null view, which lets every field be declared NonNull.
    return view;
  }
}
