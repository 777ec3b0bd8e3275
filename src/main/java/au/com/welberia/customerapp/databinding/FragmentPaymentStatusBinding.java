/*
 * Wraps the inflated fragment_payment_status layout and exposes its toolbar and a group of ooc
 * views: a LinearLayout, a section header, a radio group and a continue button. It also exposes
 * the message, spinner and error views. Creation always ends in bind, which resolves every child
 * by id under the FrameLayout root and throws before construction if any is missing. The binding
 * does not tie the ooc fields together, so their visibility and input handling are left to the
 * caller.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.common.component.view.MessageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_payment_status.
 */
public final class FragmentPaymentStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  /**
   * Resolved by id like the views after it; the binding keeps no link between this layout and the
   * other ooc fields.
   */
  @NonNull
  public final LinearLayout oocContent;
  @NonNull
  public final SectionHeaderView oocDescription;
  @NonNull
  public final FormInputRadioGroup oocRadioGroup;
  @NonNull
  public final HeroPrimaryButton oocContinueButton;
  @NonNull
  public final MessageView messageView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;
  @NonNull
  public final ErrorView errorView;

  /**
   * All nine references are stored as given; bind is the only caller, so each one is non-null.
   */
  private FragmentPaymentStatusBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull LinearLayout oocContent, @NonNull SectionHeaderView oocDescription, @NonNull FormInputRadioGroup oocRadioGroup, @NonNull HeroPrimaryButton oocContinueButton, @NonNull MessageView messageView, @NonNull LoadingSpinnerView loadingSpinner, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.oocContent = oocContent;
    this.oocDescription = oocDescription;
    this.oocRadioGroup = oocRadioGroup;
    this.oocContinueButton = oocContinueButton;
    this.messageView = messageView;
    this.loadingSpinner = loadingSpinner;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentPaymentStatusBinding bind(@NonNull View rootView) {
    // Java evaluates arguments left to right. A root that is not a FrameLayout therefore fails
    // with ClassCastException before any lookup, and missing ids are detected in the listed order.
    return new FragmentPaymentStatusBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.ooc_content, "oocContent"),
        find(rootView, R.id.ooc_description, "oocDescription"),
        find(rootView, R.id.ooc_radio_group, "oocRadioGroup"),
        find(rootView, R.id.ooc_continue_button, "oocContinueButton"),
        find(rootView, R.id.message_view, "messageView"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"),
        find(rootView, R.id.error_view, "errorView"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // A null result means no view with this id exists below rootView. The field name in the
    // message, not the numeric id, tells which view was missing.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
