/*
 * Builds the binding for the card payment form: a FrameLayout root with inputs for card name, card
 * number, expiry date and security code. inflate creates the tree and bind looks up the four
 * inputs by id, so a change to these ids in the layout must be matched in bind.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import au.com.welberia.android.components.forminput.FormInputText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of form_credit_debit.
 */
public final class FormCreditDebitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final FormInputText cardName;
  @NonNull
  public final FormInputText cardNumber;
  @NonNull
  public final FormInputText expiryDate;
  @NonNull
  public final FormInputText securityCode;

  /**
   * Private, so bind is the only way to create an instance, and every field has passed the null
   * check in find.
   */
  private FormCreditDebitBinding(@NonNull FrameLayout rootView, @NonNull FormInputText cardName, @NonNull FormInputText cardNumber, @NonNull FormInputText expiryDate, @NonNull FormInputText securityCode) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.expiryDate = expiryDate;
    this.securityCode = securityCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormCreditDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormCreditDebitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is inflated unattached and added to parent only when asked, so bind always
    // receives the card form's own root.
    View root = inflater.inflate(R.layout.form_credit_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FormCreditDebitBinding bind(@NonNull View rootView) {
    return new FormCreditDebitBinding((FrameLayout) rootView,
        find(rootView, R.id.card_name, "cardName"),
        find(rootView, R.id.card_number, "cardNumber"),
        find(rootView, R.id.expiry_date, "expiryDate"),
        find(rootView, R.id.security_code, "securityCode"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // A null result means the id is absent under rootView; the name argument only labels the
    // exception message.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
