/*
 * Holds typed references to the views of the fragment_drivers_excess layout so callers reach them
 * without repeated lookups. Both inflate overloads create the layout and pass its root to bind,
 * and bind can also be called alone on a root inflated elsewhere. bind finds each required child
 * by id and hands all of them to the private constructor. Every field is final, so an instance
 * stays tied to the one view tree it was built from.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_drivers_excess.
 */
public final class FragmentDriversExcessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final SectionHeaderView headerField;
  @NonNull
  public final InfoLabelView infoField;
  @NonNull
  public final FormInputRadioGroup optionsRadioGroup;
  @NonNull
  public final TextLinkButton explainedTextLink;
  @NonNull
  public final SectionHeaderView driverExcessHeaderField;
  @NonNull
  public final LinearLayout driverDetailsContainer;
  @NonNull
  public final ErrorView errorView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentDriversExcessBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull NestedScrollView scrollView, @NonNull SectionHeaderView headerField, @NonNull InfoLabelView infoField, @NonNull FormInputRadioGroup optionsRadioGroup, @NonNull TextLinkButton explainedTextLink, @NonNull SectionHeaderView driverExcessHeaderField, @NonNull LinearLayout driverDetailsContainer, @NonNull ErrorView errorView, @NonNull LoadingSpinnerView loadingSpinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.headerField = headerField;
    this.infoField = infoField;
    this.optionsRadioGroup = optionsRadioGroup;
    this.explainedTextLink = explainedTextLink;
    this.driverExcessHeaderField = driverExcessHeaderField;
    this.driverDetailsContainer = driverDetailsContainer;
    this.errorView = errorView;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriversExcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriversExcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted: the inflater then only uses the parent to
    // build the root's layout params, and attaching happens below by hand.
    View root = inflater.inflate(R.layout.fragment_drivers_excess, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentDriversExcessBinding bind(@NonNull View rootView) {
    // The cast needs the layout's root to be a FrameLayout, or ClassCastException is thrown before
    // any lookup. The find calls then run left to right, so this order decides which view is
    // reported when several are missing.
    return new FragmentDriversExcessBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.header_field, "headerField"),
        find(rootView, R.id.info_field, "infoField"),
        find(rootView, R.id.options_radio_group, "optionsRadioGroup"),
        find(rootView, R.id.explained_text_link, "explainedTextLink"),
        find(rootView, R.id.driver_excess_header_field, "driverExcessHeaderField"),
        find(rootView, R.id.driver_details_container, "driverDetailsContainer"),
        find(rootView, R.id.error_view, "errorView"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"));
  }

  /**
   * T is inferred from the constructor parameter that receives the result, so a view found under
   * the id but of another class fails with ClassCastException in bind, not here. name is the field
   * name and is used only in the message.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
