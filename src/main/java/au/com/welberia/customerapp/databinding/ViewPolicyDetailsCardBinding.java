/*
 * Maps an already inflated view_policy_details_card tree onto typed fields for its image, title,
 * separators, description and access row. There is no inflate method, so the caller must supply an
 * existing root, for instance one included in a larger layout, and call bind. bind casts that root
 * to LinearLayout and resolves the seven children through find, stopping at the first that is
 * missing.
 */
package au.com.welberia.customerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.welberia.android.components.field.LargeIconItemView;

import nz.co.state.R;

/**
 * View binding of view_policy_details_card (the policy details screen's card, included as policy_details_card_view).
 */
public final class ViewPolicyDetailsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView policyImage;
  @NonNull
  public final TextView policyTitle;
  @NonNull
  public final View policyTitleSeparator;
  @NonNull
  public final TextView policyRego;
  @NonNull
  public final TextView policyDescription;
  @NonNull
  public final View policyTpaSeparator;
  @NonNull
  public final LargeIconItemView policyTpaAccess;

  /**
   * Private, so the only way in is bind, which guarantees that every argument is non-null.
   */
  private ViewPolicyDetailsCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView policyImage, @NonNull TextView policyTitle, @NonNull View policyTitleSeparator, @NonNull TextView policyRego, @NonNull TextView policyDescription, @NonNull View policyTpaSeparator, @NonNull LargeIconItemView policyTpaAccess) {
    this.rootView = rootView;
    this.policyImage = policyImage;
    this.policyTitle = policyTitle;
    this.policyTitleSeparator = policyTitleSeparator;
    this.policyRego = policyRego;
    this.policyDescription = policyDescription;
    this.policyTpaSeparator = policyTpaSeparator;
    this.policyTpaAccess = policyTpaAccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, not a new or copied view.
    return rootView;
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static ViewPolicyDetailsCardBinding bind(@NonNull View rootView) {
    // Lookups follow the field order from policyImage down to policyTpaAccess. A missing
    // policyRego, for example, throws after three successful finds, and the remaining lookups are
    // skipped.
    return new ViewPolicyDetailsCardBinding((LinearLayout) rootView,
        find(rootView, R.id.policy_image, "policyImage"),
        find(rootView, R.id.policy_title, "policyTitle"),
        find(rootView, R.id.policy_title_separator, "policyTitleSeparator"),
        find(rootView, R.id.policy_rego, "policyRego"),
        find(rootView, R.id.policy_description, "policyDescription"),
        find(rootView, R.id.policy_tpa_separator, "policyTpaSeparator"),
        find(rootView, R.id.policy_tpa_access, "policyTpaAccess"));
  }

  /**
   * Shared by every lookup in bind. name appears only in the error text and plays no part in the
   * search.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    // Searches only beneath rootView, so matching ids in other parts of the screen are not picked
    // up.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
