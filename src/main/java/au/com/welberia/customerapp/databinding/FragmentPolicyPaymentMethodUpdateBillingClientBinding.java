/*
 * Holds typed references into fragment_policy_payment_method_update_billing_client: a Lottie
 * animation, a body text, a primary button and a text link button under a LinearLayout root.
 * Instances are built only through inflate or bind. bind checks all four children before the
 * private constructor runs, so callers can use the fields without null checks.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.TextLinkButton;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_policy_payment_method_update_billing_client.
 */
public final class FragmentPolicyPaymentMethodUpdateBillingClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * LottieAnimationView comes from the Lottie library. This binding only stores it and neither
   * starts nor configures the animation.
   */
  @NonNull
  public final LottieAnimationView animation;
  @NonNull
  public final TextView bodyTextView;
  @NonNull
  public final HeroPrimaryButton primaryButton;
  @NonNull
  public final TextLinkButton textLinkButton;

  private FragmentPolicyPaymentMethodUpdateBillingClientBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animation, @NonNull TextView bodyTextView, @NonNull HeroPrimaryButton primaryButton, @NonNull TextLinkButton textLinkButton) {
    this.rootView = rootView;
    this.animation = animation;
    this.bodyTextView = bodyTextView;
    this.primaryButton = primaryButton;
    this.textLinkButton = textLinkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyPaymentMethodUpdateBillingClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, so the returned root is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyPaymentMethodUpdateBillingClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the inflater returns the layout root itself. Attaching, when asked,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_policy_payment_method_update_billing_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentPolicyPaymentMethodUpdateBillingClientBinding bind(@NonNull View rootView) {
    // If the root is not a LinearLayout, the cast throws ClassCastException before any child
    // lookup. With a correct root, lookups run from animation onward and stop at the first missing
    // id.
    return new FragmentPolicyPaymentMethodUpdateBillingClientBinding((LinearLayout) rootView,
        find(rootView, R.id.animation, "animation"),
        find(rootView, R.id.body_text_view, "bodyTextView"),
        find(rootView, R.id.primary_button, "primaryButton"),
        find(rootView, R.id.text_link_button, "textLinkButton"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The name passed in is the field name, so the message identifies which field could not be
      // filled.
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
