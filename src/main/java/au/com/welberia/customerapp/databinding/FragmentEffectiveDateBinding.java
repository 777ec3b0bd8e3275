/*
 * Binds the fragment_effective_date layout to sixteen typed view fields plus the root. These
 * include info labels, a radio group of date options, an alert, a date input container with its
 * text field and link, a continue button, an error view and a spinner. The inflate overloads
 * inflate the layout and send the root to bind. bind resolves each id with find and passes the
 * views to the private constructor, which stores them in final fields. A missing or mistyped view
 * makes bind throw, so every field of a returned instance is set.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_effective_date.
 */
public final class FragmentEffectiveDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final LinearLayout contentContainer;
  @NonNull
  public final InfoLabelView changeField;
  @NonNull
  public final InfoLabelView premiumField;
  @NonNull
  public final InfoLabelView futureDateOptionsLabel;
  @NonNull
  public final FormInputRadioGroup futureDateOptions;
  @NonNull
  public final AlertBox futureDateAlert;
  @NonNull
  public final LinearLayout futureDateInputContainer;
  @NonNull
  public final InfoLabelView futureDateInputInfo;
  /**
   * A Material Components TextInputLayout rather than one of the app's form inputs, so any text it
   * holds is reached through its EditText child, not through this field's own type.
   */
  @NonNull
  public final TextInputLayout futureDateInputEditBox;
  @NonNull
  public final TextLinkButton futureDateInputTextLink;
  /**
   * Typed as plain View, so the cast in bind accepts any widget placed under
   * continue_button_divider; only its absence can fail.
   */
  @NonNull
  public final View continueButtonDivider;
  @NonNull
  public final HeroPrimaryButton continueButton;
  @NonNull
  public final ErrorView errorScrollView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;

  private FragmentEffectiveDateBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentContainer, @NonNull InfoLabelView changeField, @NonNull InfoLabelView premiumField, @NonNull InfoLabelView futureDateOptionsLabel, @NonNull FormInputRadioGroup futureDateOptions, @NonNull AlertBox futureDateAlert, @NonNull LinearLayout futureDateInputContainer, @NonNull InfoLabelView futureDateInputInfo, @NonNull TextInputLayout futureDateInputEditBox, @NonNull TextLinkButton futureDateInputTextLink, @NonNull View continueButtonDivider, @NonNull HeroPrimaryButton continueButton, @NonNull ErrorView errorScrollView, @NonNull LoadingSpinnerView loadingSpinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.contentContainer = contentContainer;
    this.changeField = changeField;
    this.premiumField = premiumField;
    this.futureDateOptionsLabel = futureDateOptionsLabel;
    this.futureDateOptions = futureDateOptions;
    this.futureDateAlert = futureDateAlert;
    this.futureDateInputContainer = futureDateInputContainer;
    this.futureDateInputInfo = futureDateInputInfo;
    this.futureDateInputEditBox = futureDateInputEditBox;
    this.futureDateInputTextLink = futureDateInputTextLink;
    this.continueButtonDivider = continueButtonDivider;
    this.continueButton = continueButton;
    this.errorScrollView = errorScrollView;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEffectiveDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout_ attributes are not applied until the
    // caller places the view in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEffectiveDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so inflate returns the FrameLayout root rather than the parent; addView
    // below performs the attaching, and the parent contributes only LayoutParams.
    View root = inflater.inflate(R.layout.fragment_effective_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentEffectiveDateBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout or the cast throws ClassCastException. The sixteen lookups
    // run in argument order, so with future_date_alert and continue_button both missing the
    // message names futureDateAlert.
    return new FragmentEffectiveDateBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.content_container, "contentContainer"),
        find(rootView, R.id.change_field, "changeField"),
        find(rootView, R.id.premium_field, "premiumField"),
        find(rootView, R.id.future_date_options_label, "futureDateOptionsLabel"),
        find(rootView, R.id.future_date_options, "futureDateOptions"),
        find(rootView, R.id.future_date_alert, "futureDateAlert"),
        find(rootView, R.id.future_date_input_container, "futureDateInputContainer"),
        find(rootView, R.id.future_date_input_info, "futureDateInputInfo"),
        find(rootView, R.id.future_date_input_edit_box, "futureDateInputEditBox"),
        find(rootView, R.id.future_date_input_text_link, "futureDateInputTextLink"),
        find(rootView, R.id.continue_button_divider, "continueButtonDivider"),
        find(rootView, R.id.continue_button, "continueButton"),
        find(rootView, R.id.error_scroll_view, "errorScrollView"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"));
  }

  /**
   * The field name goes into the message, for example "Missing required view with ID:
   * futureDateInputEditBox" when future_date_input_edit_box is absent. A view of the wrong class
   * fails at the cast to the inferred T in bind, except continueButtonDivider, whose type View
   * accepts any view.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
