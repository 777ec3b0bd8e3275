/*
 * Gives typed access to the views of the make-payment layout, whose root is a frame layout. It
 * binds a navigation bar, a scroll view, payment detail labels, an error alert, a payment-method
 * radio group, pay buttons, an overlay, a loading spinner and an error view. bind finds each view
 * by ID through find and hands them to the private constructor. The view with ID
 * google_pay_btn_layout is first found and then wrapped by LayoutGooglePayButtonBinding.bind, so
 * the constructor receives a nested binding rather than a view.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_make_payment.
 */
public final class FragmentMakePaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final LinearLayout topContentContainer;
  @NonNull
  public final SectionHeaderView paymentDetailsSectionHeaderView;
  /**
   * This field and policyNumberInfoLabelView share one type, so only their IDs keep amount and
   * policy number apart, and a swapped lookup would still compile.
   */
  @NonNull
  public final InfoLabelView amountInfoLabelView;
  @NonNull
  public final InfoLabelView policyNumberInfoLabelView;
  @NonNull
  public final AlertBox errorAlertBox;
  @NonNull
  public final FormInputRadioGroup paymentMethodRadioGroup;
  @NonNull
  public final HeroPrimaryButton payNowButton;
  /**
   * Holds a nested binding object built from the view with ID google_pay_btn_layout, not the view
   * itself.
   */
  @NonNull
  public final LayoutGooglePayButtonBinding googlePayBtnLayout;
  @NonNull
  public final AppCompatImageButton payPalPayButton;
  @NonNull
  public final ImageView adyenTrustBadgeImageView;
  @NonNull
  public final FrameLayout overlay;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;
  @NonNull
  public final ErrorView errorView;

  /**
   * Private; bind is the only path that creates a binding, and only after every lookup has
   * succeeded.
   */
  private FragmentMakePaymentBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull NestedScrollView scrollView, @NonNull LinearLayout topContentContainer, @NonNull SectionHeaderView paymentDetailsSectionHeaderView, @NonNull InfoLabelView amountInfoLabelView, @NonNull InfoLabelView policyNumberInfoLabelView, @NonNull AlertBox errorAlertBox, @NonNull FormInputRadioGroup paymentMethodRadioGroup, @NonNull HeroPrimaryButton payNowButton, @NonNull LayoutGooglePayButtonBinding googlePayBtnLayout, @NonNull AppCompatImageButton payPalPayButton, @NonNull ImageView adyenTrustBadgeImageView, @NonNull FrameLayout overlay, @NonNull LoadingSpinnerView loadingSpinner, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.topContentContainer = topContentContainer;
    this.paymentDetailsSectionHeaderView = paymentDetailsSectionHeaderView;
    this.amountInfoLabelView = amountInfoLabelView;
    this.policyNumberInfoLabelView = policyNumberInfoLabelView;
    this.errorAlertBox = errorAlertBox;
    this.paymentMethodRadioGroup = paymentMethodRadioGroup;
    this.payNowButton = payNowButton;
    this.googlePayBtnLayout = googlePayBtnLayout;
    this.payPalPayButton = payPalPayButton;
    this.adyenTrustBadgeImageView = adyenTrustBadgeImageView;
    this.overlay = overlay;
    this.loadingSpinner = loadingSpinner;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails at addView. With false, parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_make_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentMakePaymentBinding bind(@NonNull View rootView) {
    // Arguments evaluate left to right: the FrameLayout cast runs first, then each find in turn.
    // The first missing ID throws, and the IDs after it are not looked up.
    return new FragmentMakePaymentBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.top_content_container, "topContentContainer"),
        find(rootView, R.id.payment_details_section_header_view, "paymentDetailsSectionHeaderView"),
        find(rootView, R.id.amount_info_label_view, "amountInfoLabelView"),
        find(rootView, R.id.policy_number_info_label_view, "policyNumberInfoLabelView"),
        find(rootView, R.id.error_alert_box, "errorAlertBox"),
        find(rootView, R.id.payment_method_radio_group, "paymentMethodRadioGroup"),
        find(rootView, R.id.pay_now_button, "payNowButton"),
        LayoutGooglePayButtonBinding.bind(find(rootView, R.id.google_pay_btn_layout, "googlePayBtnLayout")),
        find(rootView, R.id.pay_pal_pay_button, "payPalPayButton"),
        find(rootView, R.id.adyen_trust_badge_image_view, "adyenTrustBadgeImageView"),
        find(rootView, R.id.overlay, "overlay"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"),
        find(rootView, R.id.error_view, "errorView"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // No cast happens here: T is inferred from the constructor parameter in bind, or from the
    // parameter of the nested bind call, and a view of the wrong class raises ClassCastException
    // there.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
