/*
 * Wraps a bank-account form made of three FormInputText fields (BSB, account number and account
 * name) under a FrameLayout root. inflate creates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each input by id through find and builds the binding. A
 * missing view stops construction with an exception instead of yielding a binding with null
 * fields.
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
 * View binding of layout_bank_account_form.
 */
public final class LayoutBankAccountFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final FormInputText bsbInput;
  @NonNull
  public final FormInputText accountNumberInput;
  @NonNull
  public final FormInputText accountNameInput;

  private LayoutBankAccountFormBinding(@NonNull FrameLayout rootView, @NonNull FormInputText bsbInput, @NonNull FormInputText accountNumberInput, @NonNull FormInputText accountNameInput) {
    this.rootView = rootView;
    this.bsbInput = bsbInput;
    this.accountNumberInput = accountNumberInput;
    this.accountNameInput = accountNameInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankAccountFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankAccountFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, passing the parent only for layout params, then adds the view by
    // hand; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bank_account_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static LayoutBankAccountFormBinding bind(@NonNull View rootView) {
    // The root is cast first, since arguments are evaluated left to right, so a root that is not a
    // FrameLayout fails with ClassCastException before any lookup.
    return new LayoutBankAccountFormBinding((FrameLayout) rootView,
        find(rootView, R.id.bsb_input, "bsbInput"),
        find(rootView, R.id.account_number_input, "accountNumberInput"),
        find(rootView, R.id.account_name_input, "accountNameInput"));
  }

  /**
   * The generic return type hands each call site its view typed as the matching field. The lookup
   * searches rootView's children by id, and a null result becomes a NullPointerException carrying
   * the field name.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
