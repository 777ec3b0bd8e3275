/*
 * Binds an already inflated view_policy_payment_bank_account form, giving typed access to its
 * three form inputs and its update button. It offers no inflate method, so the caller passes an
 * existing root to bind. bind casts the root to LinearLayout and finds each child in declaration
 * order, throwing a NullPointerException that names the first absent field.
 */
package au.com.welberia.customerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.forminput.FormInputText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of view_policy_payment_bank_account (the bank account form of the payment method update).
 */
public final class ViewPolicyPaymentBankAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final FormInputText nameFormInput;
  @NonNull
  public final FormInputText bsbFormInput;
  @NonNull
  public final FormInputText numberFormInput;
  @NonNull
  public final HeroPrimaryButton updateButton;

  /**
   * Takes the views as given. Only bind calls this, after find has rejected nulls.
   */
  private ViewPolicyPaymentBankAccountBinding(@NonNull LinearLayout rootView, @NonNull FormInputText nameFormInput,
      @NonNull FormInputText bsbFormInput, @NonNull FormInputText numberFormInput, @NonNull HeroPrimaryButton updateButton) {
    this.rootView = rootView;
    this.nameFormInput = nameFormInput;
    this.bsbFormInput = bsbFormInput;
    this.numberFormInput = numberFormInput;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static ViewPolicyPaymentBankAccountBinding bind(@NonNull View rootView) {
    // The order is name, bsb, number, then the button. A layout missing both the number input and
    // the button reports numberFormInput.
    return new ViewPolicyPaymentBankAccountBinding((LinearLayout) rootView,
        find(rootView, R.id.name_form_input, "nameFormInput"),
        find(rootView, R.id.bsb_form_input, "bsbFormInput"),
        find(rootView, R.id.number_form_input, "numberFormInput"),
        find(rootView, R.id.update_button, "updateButton"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // Returns null rather than throwing for an absent id, and the check below converts that null
    // into the exception.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
