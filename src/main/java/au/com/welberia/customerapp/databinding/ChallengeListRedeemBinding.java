/*
 * Binds the challenge_list_redeem layout to typed fields: a title, the redemption code text, a
 * copy button and a confirmation text. inflate creates the view tree, unattached, and optionally
 * adds it to the parent. It then hands the root to bind, which looks up the four views in a fixed
 * order and builds the holder only when all are present. The root must be a LinearLayout, since
 * bind casts it without a check. Callers reach the views through the public final fields and the
 * tree through getRoot.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.typography.BodyBoldTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import nz.co.state.R;

/**
 * View binding of challenge_list_redeem: the redemption-code row of the challenge list (ChallengeListAdapter).
 */
public final class ChallengeListRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Title3TextView title;

  @NonNull
  public final BodyBoldTextView redemptionCode;

  @NonNull
  public final TextLinkButton copyButton;

  @NonNull
  public final ExtraSmallBodyTextView redeemActionConfirmationText;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has found.
   */
  private ChallengeListRedeemBinding(@NonNull LinearLayout rootView, @NonNull Title3TextView title, @NonNull BodyBoldTextView redemptionCode, @NonNull TextLinkButton copyButton, @NonNull ExtraSmallBodyTextView redeemActionConfirmationText) {
    this.rootView = rootView;
    this.title = title;
    this.redemptionCode = redemptionCode;
    this.copyButton = copyButton;
    this.redeemActionConfirmationText = redeemActionConfirmationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeListRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeListRedeemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose, so the inflater returns the layout root rather than
    // the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.challenge_list_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeListRedeemBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing names it in the exception.
    int id;
    // Lookups run title, redemption_code, copy_button, then redeem_action_confirmation_text. If
    // two views are missing, only the earlier one in this order is reported, because the first
    // break leaves id at that view.
    missingId: {
      id = R.id.title;
      Title3TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.redemption_code;
      BodyBoldTextView redemptionCode = ViewBindings.findChildViewById(rootView, id);
      if (redemptionCode == null) {
        break missingId;
      }

      id = R.id.copy_button;
      TextLinkButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.redeem_action_confirmation_text;
      ExtraSmallBodyTextView redeemActionConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (redeemActionConfirmationText == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a LinearLayout; any other root
      // type throws ClassCastException here.
      return new ChallengeListRedeemBinding((LinearLayout) rootView, title, redemptionCode, copyButton, redeemActionConfirmationText);
    }
    // The numeric id is turned into its resource name, so the exception names the view that is
    // missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
