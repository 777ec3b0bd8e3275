/*
 * Binds the terms of use consent layout. Under a FrameLayout root sit a NestedScrollView, the
 * headline and body text, a terms link button, accept and decline buttons, and an ErrorView.
 * Inflate builds the tree and always ends in bind, which finds the seven children by id in field
 * order and passes them to the private constructor, so the binding exists only when every view is
 * present and of the declared class.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.customerapp.common.component.view.ErrorView;

import nz.co.state.R;

/**
 * View binding of fragment_terms_of_use_consent.
 */
public final class FragmentTermsOfUseConsentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NestedScrollView consentViewRoot;
  @NonNull
  public final HeadlineTextView headline;
  @NonNull
  public final BodyTextView featureBodyTextView;
  @NonNull
  public final TextLinkButton termsLinkButton;
  @NonNull
  public final HeroPrimaryButton acceptButton;
  @NonNull
  public final HeroSecondaryButton declineButton;
  @NonNull
  public final ErrorView errorScrollView;

  /**
   * Private, so bind is the sole entry point and each field is known non-null.
   */
  private FragmentTermsOfUseConsentBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView consentViewRoot, @NonNull HeadlineTextView headline, @NonNull BodyTextView featureBodyTextView, @NonNull TextLinkButton termsLinkButton, @NonNull HeroPrimaryButton acceptButton, @NonNull HeroSecondaryButton declineButton, @NonNull ErrorView errorScrollView) {
    this.rootView = rootView;
    this.consentViewRoot = consentViewRoot;
    this.headline = headline;
    this.featureBodyTextView = featureBodyTextView;
    this.termsLinkButton = termsLinkButton;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.errorScrollView = errorScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsOfUseConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsOfUseConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because attachToRoot is false. A parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_terms_of_use_consent, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentTermsOfUseConsentBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout. Lookups then run from consent_view_root to
    // error_scroll_view, and the first missing id aborts binding.
    return new FragmentTermsOfUseConsentBinding((FrameLayout) rootView,
        find(rootView, R.id.consent_view_root, "consentViewRoot"),
        find(rootView, R.id.headline, "headline"),
        find(rootView, R.id.feature_body_text_view, "featureBodyTextView"),
        find(rootView, R.id.terms_link_button, "termsLinkButton"),
        find(rootView, R.id.accept_button, "acceptButton"),
        find(rootView, R.id.decline_button, "declineButton"),
        find(rootView, R.id.error_scroll_view, "errorScrollView"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // T follows the constructor parameter type. For instance, a plain ScrollView under
    // error_scroll_view would fail with ClassCastException in bind, since the field expects an
    // ErrorView.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // A missing decline_button, for example, reports "Missing required view with ID:
      // declineButton".
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
