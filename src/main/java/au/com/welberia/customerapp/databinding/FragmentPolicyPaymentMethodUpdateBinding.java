/*
 * Binds fragment_policy_payment_method_update, a LinearLayout holding a radio group with
 * bank-account and credit-card buttons, a bank-account section, a credit-card alert text, a
 * credit-card container and a Bambora card registration form. Instances come only from bind,
 * called with an already inflated root. The bank-account section is stored as a
 * ViewPolicyPaymentBankAccountBinding, created by that class's bind on the view found under
 * bank_account_container, rather than as a view.
 */
package au.com.welberia.customerapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.bambora.nativepayment.CardRegistrationFormView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_policy_payment_method_update.
 */
public final class FragmentPolicyPaymentMethodUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final RadioGroup methodRadioGroup;
  @NonNull
  public final RadioButton bankAccountRadioButton;
  @NonNull
  public final RadioButton creditCardRadioButton;
  /**
   * A nested binding, not a view. The view it was built from is the one found under
   * bank_account_container.
   */
  @NonNull
  public final ViewPolicyPaymentBankAccountBinding bankAccountContainer;
  @NonNull
  public final TextView creditCardAlertTextView;
  @NonNull
  public final FrameLayout creditCardContainer;
  /**
   * CardRegistrationFormView is the Bambora native payment SDK's card form; this class only keeps
   * the reference.
   */
  @NonNull
  public final CardRegistrationFormView bamboraForm;

  private FragmentPolicyPaymentMethodUpdateBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup methodRadioGroup,
      @NonNull RadioButton bankAccountRadioButton, @NonNull RadioButton creditCardRadioButton,
      @NonNull ViewPolicyPaymentBankAccountBinding bankAccountContainer, @NonNull TextView creditCardAlertTextView,
      @NonNull FrameLayout creditCardContainer, @NonNull CardRegistrationFormView bamboraForm) {
    this.rootView = rootView;
    this.methodRadioGroup = methodRadioGroup;
    this.bankAccountRadioButton = bankAccountRadioButton;
    this.creditCardRadioButton = creditCardRadioButton;
    this.bankAccountContainer = bankAccountContainer;
    this.creditCardAlertTextView = creditCardAlertTextView;
    this.creditCardContainer = creditCardContainer;
    this.bamboraForm = bamboraForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentPolicyPaymentMethodUpdateBinding bind(@NonNull View rootView) {
    // The nested bind runs in argument order, after the three radio lookups and before the
    // credit-card ones. A failure inside it therefore surfaces before the credit-card views are
    // checked.
    return new FragmentPolicyPaymentMethodUpdateBinding((LinearLayout) rootView,
        find(rootView, R.id.method_radio_group, "methodRadioGroup"),
        find(rootView, R.id.bank_account_radio_button, "bankAccountRadioButton"),
        find(rootView, R.id.credit_card_radio_button, "creditCardRadioButton"),
        ViewPolicyPaymentBankAccountBinding.bind(find(rootView, R.id.bank_account_container, "bankAccountContainer")),
        find(rootView, R.id.credit_card_alert_text_view, "creditCardAlertTextView"),
        find(rootView, R.id.credit_card_container, "creditCardContainer"),
        find(rootView, R.id.bambora_form, "bamboraForm"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    // Null means no view under the root has the id. Throwing keeps every field, including the
    // nested binding's source view, non-null.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
