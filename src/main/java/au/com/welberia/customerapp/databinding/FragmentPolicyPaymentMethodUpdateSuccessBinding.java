/*
 * Exposes the fragment_policy_payment_method_update_success layout as typed fields under a
 * LinearLayout root: an animation, a title, a body, a show-policies text link, a policies list
 * container and a primary button. The inflate overloads build the tree and pass the root to bind.
 * bind finds each of the six children, throws if one is missing, and only then constructs the
 * instance. The fields are final, so the binding always refers to the views it was built with.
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
 * View binding of fragment_policy_payment_method_update_success.
 */
public final class FragmentPolicyPaymentMethodUpdateSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LottieAnimationView updateSuccessfulAnimation;
  @NonNull
  public final TextView updateSuccessfulTitle;
  @NonNull
  public final TextView updateSuccessfulBody;
  @NonNull
  public final TextLinkButton showPoliciesButton;
  /**
   * Only the container itself is bound. Views inside it are not fields here and are reached or
   * added through this reference.
   */
  @NonNull
  public final LinearLayout policiesListLayout;
  @NonNull
  public final HeroPrimaryButton updateSuccessfulPrimaryButton;

  /**
   * Takes views that bind has already resolved and cast, and assigns them without checks, which is
   * why it is private.
   */
  private FragmentPolicyPaymentMethodUpdateSuccessBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView updateSuccessfulAnimation, @NonNull TextView updateSuccessfulTitle, @NonNull TextView updateSuccessfulBody, @NonNull TextLinkButton showPoliciesButton, @NonNull LinearLayout policiesListLayout, @NonNull HeroPrimaryButton updateSuccessfulPrimaryButton) {
    this.rootView = rootView;
    this.updateSuccessfulAnimation = updateSuccessfulAnimation;
    this.updateSuccessfulTitle = updateSuccessfulTitle;
    this.updateSuccessfulBody = updateSuccessfulBody;
    this.showPoliciesButton = showPoliciesButton;
    this.policiesListLayout = policiesListLayout;
    this.updateSuccessfulPrimaryButton = updateSuccessfulPrimaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyPaymentMethodUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyPaymentMethodUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false regardless of attachToParent, so the inflater returns the
    // layout root rather than the parent, and bind gets the view it expects.
    View root = inflater.inflate(R.layout.fragment_policy_payment_method_update_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentPolicyPaymentMethodUpdateSuccessBinding bind(@NonNull View rootView) {
    // Arguments resolve left to right after the LinearLayout cast. With both the animation and the
    // title absent, the message names updateSuccessfulAnimation.
    return new FragmentPolicyPaymentMethodUpdateSuccessBinding((LinearLayout) rootView,
        find(rootView, R.id.update_successful_animation, "updateSuccessfulAnimation"),
        find(rootView, R.id.update_successful_title, "updateSuccessfulTitle"),
        find(rootView, R.id.update_successful_body, "updateSuccessfulBody"),
        find(rootView, R.id.show_policies_button, "showPoliciesButton"),
        find(rootView, R.id.policies_list_layout, "policiesListLayout"),
        find(rootView, R.id.update_successful_primary_button, "updateSuccessfulPrimaryButton"));
  }

  /**
   * The lookup has an unchecked generic return. The real type check happens where the result is
   * passed to the constructor parameter in bind.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
