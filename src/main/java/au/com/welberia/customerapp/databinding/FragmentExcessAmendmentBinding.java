/*
 * Wraps the inflated excess-amendment layout, whose root is a FrameLayout, and exposes its
 * thirteen named views as final fields so a fragment reaches them without repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind, which resolves every view by id
 * through find and passes them all to the private constructor. bind can also be called directly on
 * a view inflated elsewhere. A binding holds no mutable state, and any missing id aborts
 * construction with a NullPointerException, so no partly filled object is ever returned.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import au.com.welberia.android.components.button.HeroPrimaryButton;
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
 * View binding of fragment_excess_amendment.
 */
public final class FragmentExcessAmendmentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as FrameLayout rather
   * than plain View.
   */
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final SectionHeaderView header;
  @NonNull
  public final FormInputRadioGroup optionsRadioGroup;
  @NonNull
  public final TextLinkButton explainedTextLink;
  @NonNull
  public final SectionHeaderView applicableExcessesHeader;
  @NonNull
  public final LinearLayout applicableExcessesFieldsContainer;
  @NonNull
  public final SectionHeaderView totalPayableHeader;
  @NonNull
  public final InfoLabelView totalPayableDescription;
  @NonNull
  public final LinearLayout totalPayableList;
  @NonNull
  public final HeroPrimaryButton saveButton;
  @NonNull
  public final ErrorView errorView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself does no checks.
   */
  private FragmentExcessAmendmentBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull NestedScrollView scrollView, @NonNull SectionHeaderView header, @NonNull FormInputRadioGroup optionsRadioGroup, @NonNull TextLinkButton explainedTextLink, @NonNull SectionHeaderView applicableExcessesHeader, @NonNull LinearLayout applicableExcessesFieldsContainer, @NonNull SectionHeaderView totalPayableHeader, @NonNull InfoLabelView totalPayableDescription, @NonNull LinearLayout totalPayableList, @NonNull HeroPrimaryButton saveButton, @NonNull ErrorView errorView, @NonNull LoadingSpinnerView loadingSpinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.header = header;
    this.optionsRadioGroup = optionsRadioGroup;
    this.explainedTextLink = explainedTextLink;
    this.applicableExcessesHeader = applicableExcessesHeader;
    this.applicableExcessesFieldsContainer = applicableExcessesFieldsContainer;
    this.totalPayableHeader = totalPayableHeader;
    this.totalPayableDescription = totalPayableDescription;
    this.totalPayableList = totalPayableList;
    this.saveButton = saveButton;
    this.errorView = errorView;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExcessAmendmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so its layout
    // width and height attributes go unused until the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExcessAmendmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that LayoutInflater returns the layout's own root
    // rather than the parent; passing parent still lets it build matching layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_excess_amendment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a layout missing a view throws with its root already added to
    // parent.
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentExcessAmendmentBinding bind(@NonNull View rootView) {
    // The cast requires the root to be a FrameLayout, or it fails with ClassCastException. Java
    // evaluates the find calls left to right, so the exception names the first missing id in this
    // argument order; for example, a layout lacking both header and save_button reports header.
    return new FragmentExcessAmendmentBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.header, "header"),
        find(rootView, R.id.options_radio_group, "optionsRadioGroup"),
        find(rootView, R.id.explained_text_link, "explainedTextLink"),
        find(rootView, R.id.applicable_excesses_header, "applicableExcessesHeader"),
        find(rootView, R.id.applicable_excesses_fields_container, "applicableExcessesFieldsContainer"),
        find(rootView, R.id.total_payable_header, "totalPayableHeader"),
        find(rootView, R.id.total_payable_description, "totalPayableDescription"),
        find(rootView, R.id.total_payable_list, "totalPayableList"),
        find(rootView, R.id.save_button, "saveButton"),
        find(rootView, R.id.error_view, "errorView"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"));
  }

  /**
   * T is inferred from the constructor parameter at each call, so a view of the wrong class fails
   * with ClassCastException at its call in bind, not here. The name is the field name and is used
   * only in the error message.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    // Searches each child subtree of rootView in order and returns the first match; the id of
    // rootView itself is not checked.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
