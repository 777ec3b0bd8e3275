/*
 * Wraps the inflated fragment_payment_receipt layout and gives typed access to its views: the
 * toolbar and scroll area, a layout for receipt rows, the email input with its send button, and
 * the done button. It also exposes two alert boxes for email failure and success, a loading
 * spinner and an error view. Both inflate overloads delegate to bind, which resolves every child
 * by id under the FrameLayout root and passes them to the private constructor, so a built binding
 * always holds all ten views. The binding only holds references; showing, hiding or filling these
 * views is done by whoever uses it.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.forminput.FormInputText;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_payment_receipt.
 */
public final class FragmentPaymentReceiptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NestedScrollView scrollView;
  /**
   * Resolved as a LinearLayoutCompat; the binding itself adds nothing inside it.
   */
  @NonNull
  public final LinearLayoutCompat receiptDynamicDataLayout;
  @NonNull
  public final FormInputText emailFormInput;
  @NonNull
  public final HeroPrimaryButton sendEmailButton;
  @NonNull
  public final HeroPrimaryButton doneButton;
  @NonNull
  public final AlertBox emailErrorAlertBox;
  @NonNull
  public final AlertBox emailSentAlertBox;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;
  @NonNull
  public final ErrorView errorView;

  /**
   * Parameter order must match the argument order in bind. Several views share a type, such as
   * sendEmailButton and doneButton or the two AlertBox fields, so a swap would still compile and
   * has to be caught by hand.
   */
  private FragmentPaymentReceiptBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull NestedScrollView scrollView, @NonNull LinearLayoutCompat receiptDynamicDataLayout, @NonNull FormInputText emailFormInput, @NonNull HeroPrimaryButton sendEmailButton, @NonNull HeroPrimaryButton doneButton, @NonNull AlertBox emailErrorAlertBox, @NonNull AlertBox emailSentAlertBox, @NonNull LoadingSpinnerView loadingSpinner, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.receiptDynamicDataLayout = receiptDynamicDataLayout;
    this.emailFormInput = emailFormInput;
    this.sendEmailButton = sendEmailButton;
    this.doneButton = doneButton;
    this.emailErrorAlertBox = emailErrorAlertBox;
    this.emailSentAlertBox = emailSentAlertBox;
    this.loadingSpinner = loadingSpinner;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches. Attachment is done explicitly below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentPaymentReceiptBinding bind(@NonNull View rootView) {
    // Lookups run in argument order after the FrameLayout cast, so when several ids are absent the
    // exception names the earliest one in this list.
    return new FragmentPaymentReceiptBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.receipt_dynamic_data_layout, "receiptDynamicDataLayout"),
        find(rootView, R.id.email_form_input, "emailFormInput"),
        find(rootView, R.id.send_email_button, "sendEmailButton"),
        find(rootView, R.id.done_button, "doneButton"),
        find(rootView, R.id.email_error_alert_box, "emailErrorAlertBox"),
        find(rootView, R.id.email_sent_alert_box, "emailSentAlertBox"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"),
        find(rootView, R.id.error_view, "errorView"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
