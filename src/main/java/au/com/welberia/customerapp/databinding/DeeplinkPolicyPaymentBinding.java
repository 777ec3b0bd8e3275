/*
 * Binds deeplink_policy_payment: a title, description, launch button and four text fields for
 * payment activity, policy id, post code and source. Both inflate overloads end in bind, which
 * resolves each child through find and throws NullPointerException naming the first missing one;
 * the public constructor does no checks.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import com.google.android.material.textfield.TextInputEditText;
import nz.co.state.R;

/**
 * View binding of deeplink_policy_payment.
 */
public final class DeeplinkPolicyPaymentBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the root to ConstraintLayout before any lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Button launchButton;
  @NonNull
  public final BodyTextView description;
  @NonNull
  public final Title3TextView title;
  @NonNull
  public final TextInputEditText paymentActivityInput;
  @NonNull
  public final TextInputEditText policyIdInput;
  @NonNull
  public final TextInputEditText postCodeInput;
  @NonNull
  public final TextInputEditText sourceInput;

  /**
   * Four TextInputEditText parameters sit side by side, so swapping two of them still compiles and
   * silently misassigns the fields; bind passes them in the matching order.
   */
  public DeeplinkPolicyPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull BodyTextView description, @NonNull Button launchButton, @NonNull TextInputEditText paymentActivityInput, @NonNull TextInputEditText policyIdInput, @NonNull TextInputEditText postCodeInput, @NonNull TextInputEditText sourceInput, @NonNull Title3TextView title) {
    // Fields are assigned in a different order from the parameters; only the name pairing matters.
    this.rootView = rootView;
    this.launchButton = launchButton;
    this.description = description;
    this.title = title;
    this.paymentActivityInput = paymentActivityInput;
    this.policyIdInput = policyIdInput;
    this.postCodeInput = postCodeInput;
    this.sourceInput = sourceInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeeplinkPolicyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeeplinkPolicyPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent is used only to build the root's layout parameters, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.deeplink_policy_payment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static DeeplinkPolicyPaymentBinding bind(@NonNull View rootView) {
    // The root cast runs first, then the lookups from description through title, so a layout
    // missing both source_input and title reports sourceInput.
    return new DeeplinkPolicyPaymentBinding((ConstraintLayout) rootView,
        find(rootView, R.id.description, "description"),
        find(rootView, R.id.launch_button, "launchButton"),
        find(rootView, R.id.payment_activity_input, "paymentActivityInput"),
        find(rootView, R.id.policy_id_input, "policyIdInput"),
        find(rootView, R.id.post_code_input, "postCodeInput"),
        find(rootView, R.id.source_input, "sourceInput"),
        find(rootView, R.id.title, "title"));
  }

  /**
   * The cast to the expected view type happens at each call, so a wrong-class view under a
   * matching id fails with ClassCastException there.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
