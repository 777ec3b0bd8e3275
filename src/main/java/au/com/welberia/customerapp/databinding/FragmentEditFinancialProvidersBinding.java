/*
 * Gives typed access to the fragment_edit_financial_providers layout, a FrameLayout root with
 * thirteen required children. Among them are a lender list container, an add-lender action, a
 * radio group, a validation alert box, a save button, an error view and a loading spinner. Callers
 * inflate through either overload, which ends in bind, or call bind on a root they already have.
 * bind resolves every child by id and throws on the first absent one, so the private constructor
 * only ever receives non-null views, held in final fields.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.ActionView;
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
 * View binding of fragment_edit_financial_providers.
 */
public final class FragmentEditFinancialProvidersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final LinearLayout contentContainer;
  @NonNull
  public final SectionHeaderView headerField;
  @NonNull
  public final InfoLabelView providersListHeader;
  @NonNull
  public final LinearLayout lenderList;
  @NonNull
  public final ActionView addLender;
  @NonNull
  public final InfoLabelView noFinanceView;

  @NonNull
  public final FormInputRadioGroup hasProvidersOptions;
  @NonNull
  public final AlertBox validationMessage;
  @NonNull
  public final HeroPrimaryButton saveButton;
  @NonNull
  public final ErrorView errorView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;

  /**
   * Parameters follow the order of the find calls in bind. Several share a type, such as the two
   * InfoLabelView and two LinearLayout slots, so a swap between those compiles but binds the wrong
   * views.
   */
  private FragmentEditFinancialProvidersBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentContainer, @NonNull SectionHeaderView headerField, @NonNull InfoLabelView providersListHeader, @NonNull LinearLayout lenderList, @NonNull ActionView addLender, @NonNull InfoLabelView noFinanceView, @NonNull FormInputRadioGroup hasProvidersOptions, @NonNull AlertBox validationMessage, @NonNull HeroPrimaryButton saveButton, @NonNull ErrorView errorView, @NonNull LoadingSpinnerView loadingSpinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.contentContainer = contentContainer;
    this.headerField = headerField;
    this.providersListHeader = providersListHeader;
    this.lenderList = lenderList;
    this.addLender = addLender;
    this.noFinanceView = noFinanceView;
    this.hasProvidersOptions = hasProvidersOptions;
    this.validationMessage = validationMessage;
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
  public static FragmentEditFinancialProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, and with a null parent no container layout params are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFinancialProvidersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the inflater never attaches. A non-null parent is used only to
    // build layout params, and the check below does any attaching.
    View root = inflater.inflate(R.layout.fragment_edit_financial_providers, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentEditFinancialProvidersBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException unless the root is a FrameLayout. The thirteen lookups
    // then run top to bottom and stop at the first missing view.
    return new FragmentEditFinancialProvidersBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.content_container, "contentContainer"),
        find(rootView, R.id.header_field, "headerField"),
        find(rootView, R.id.providers_list_header, "providersListHeader"),
        find(rootView, R.id.lender_list, "lenderList"),
        find(rootView, R.id.add_lender, "addLender"),
        find(rootView, R.id.no_finance_view, "noFinanceView"),
        find(rootView, R.id.has_providers_options, "hasProvidersOptions"),
        find(rootView, R.id.validation_message, "validationMessage"),
        find(rootView, R.id.save_button, "saveButton"),
        find(rootView, R.id.error_view, "errorView"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"));
  }

  /**
   * T takes the type of the matching constructor parameter, so a found view of the wrong class
   * throws ClassCastException in bind. name is used only for the message.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
