/*
 * Inflates the certificate-of-currency request layout into a FrameLayout root and resolves
 * seventeen child views by id into public final fields: form inputs with their containers, section
 * headers and labels, the generate button, and error and loading views. inflate always inflates
 * detached, adds the root to the parent only when asked, and hands that root to bind. bind looks
 * every view up in constructor order and throws on the first id it cannot find, so a binding is
 * only returned with every field set.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputEmail;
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
 * View binding of fragment_request_certificate_of_currency.
 */
public final class FragmentRequestCertificateOfCurrencyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NestedScrollView nestedScrollView;
  /**
   * Each container and the input it groups are separate fields, so either can be shown, hidden or
   * filled on its own by the caller.
   */
  @NonNull
  public final LinearLayout policyCoverContainer;
  @NonNull
  public final FormInputRadioGroup policyCoverRadioGroup;
  @NonNull
  public final LinearLayout deliveryMethodContainer;
  @NonNull
  public final SectionHeaderView deliveryMethodSectionHeader;
  @NonNull
  public final FormInputRadioGroup deliveryTypeRadioGroup;
  @NonNull
  public final LinearLayout postalAddressContainer;
  @NonNull
  public final InfoLabelView postalAddressInfoLabel;
  @NonNull
  public final LinearLayout emailAddressSelectionContainer;
  @NonNull
  public final SectionHeaderView emailAddressSectionHeader;
  @NonNull
  public final FormInputRadioGroup emailAddressRadioGroup;
  @NonNull
  public final InfoLabelView emailInputInfo;
  @NonNull
  public final FormInputEmail emailInput;
  @NonNull
  public final HeroPrimaryButton generateButton;
  @NonNull
  public final ErrorView errorView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;

  /**
   * Private, so an instance exists only after bind has found all seventeen views.
   */
  private FragmentRequestCertificateOfCurrencyBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout policyCoverContainer, @NonNull FormInputRadioGroup policyCoverRadioGroup, @NonNull LinearLayout deliveryMethodContainer, @NonNull SectionHeaderView deliveryMethodSectionHeader, @NonNull FormInputRadioGroup deliveryTypeRadioGroup, @NonNull LinearLayout postalAddressContainer, @NonNull InfoLabelView postalAddressInfoLabel, @NonNull LinearLayout emailAddressSelectionContainer, @NonNull SectionHeaderView emailAddressSectionHeader, @NonNull FormInputRadioGroup emailAddressRadioGroup, @NonNull InfoLabelView emailInputInfo, @NonNull FormInputEmail emailInput, @NonNull HeroPrimaryButton generateButton, @NonNull ErrorView errorView, @NonNull LoadingSpinnerView loadingSpinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nestedScrollView = nestedScrollView;
    this.policyCoverContainer = policyCoverContainer;
    this.policyCoverRadioGroup = policyCoverRadioGroup;
    this.deliveryMethodContainer = deliveryMethodContainer;
    this.deliveryMethodSectionHeader = deliveryMethodSectionHeader;
    this.deliveryTypeRadioGroup = deliveryTypeRadioGroup;
    this.postalAddressContainer = postalAddressContainer;
    this.postalAddressInfoLabel = postalAddressInfoLabel;
    this.emailAddressSelectionContainer = emailAddressSelectionContainer;
    this.emailAddressSectionHeader = emailAddressSectionHeader;
    this.emailAddressRadioGroup = emailAddressRadioGroup;
    this.emailInputInfo = emailInputInfo;
    this.emailInput = emailInput;
    this.generateButton = generateButton;
    this.errorView = errorView;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestCertificateOfCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is built without container LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestCertificateOfCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns the parent, not this
    // layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_request_certificate_of_currency, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null one fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentRequestCertificateOfCurrencyBinding bind(@NonNull View rootView) {
    // The root cast throws ClassCastException for anything but a FrameLayout; the lookups below
    // run top to bottom, so when several ids are absent only the first in this order is named.
    return new FragmentRequestCertificateOfCurrencyBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.nested_scroll_view, "nestedScrollView"),
        find(rootView, R.id.policy_cover_container, "policyCoverContainer"),
        find(rootView, R.id.policy_cover_radio_group, "policyCoverRadioGroup"),
        find(rootView, R.id.delivery_method_container, "deliveryMethodContainer"),
        find(rootView, R.id.delivery_method_section_header, "deliveryMethodSectionHeader"),
        find(rootView, R.id.delivery_type_radio_group, "deliveryTypeRadioGroup"),
        find(rootView, R.id.postal_address_container, "postalAddressContainer"),
        find(rootView, R.id.postal_address_info_label, "postalAddressInfoLabel"),
        find(rootView, R.id.email_address_selection_container, "emailAddressSelectionContainer"),
        find(rootView, R.id.email_address_section_header, "emailAddressSectionHeader"),
        find(rootView, R.id.email_address_radio_group, "emailAddressRadioGroup"),
        find(rootView, R.id.email_input_info, "emailInputInfo"),
        find(rootView, R.id.email_input, "emailInput"),
        find(rootView, R.id.generate_button, "generateButton"),
        find(rootView, R.id.error_view, "errorView"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // T is inferred from the parameter each call fills, so a view of the wrong class under an id
    // passes here and fails with ClassCastException in bind.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
