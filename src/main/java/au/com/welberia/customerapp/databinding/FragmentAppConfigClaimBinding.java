/*
 * Turns the fragment_app_config_claim layout into typed view references. inflate builds the view
 * tree without attaching it, adds it to the parent when asked, then hands the root to bind. bind
 * casts that root to LinearLayout and looks up each child by id, and getRoot returns that same
 * root.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.typography.BodyTextView;
import com.google.android.material.textfield.TextInputEditText;
import nz.co.state.R;

/**
 * View binding of fragment_app_config_claim (AppSettingsClaimFragment: a policy id to open claim lodgement with, and the ids used before).
 */
public final class FragmentAppConfigClaimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final BodyTextView claimLodgementDisabledText;
  @NonNull
  public final TextInputEditText policyIdInput;
  @NonNull
  public final Button openClaimLodgementButton;
  @NonNull
  public final LinearLayout savedPolicyIds;

  private FragmentAppConfigClaimBinding(@NonNull LinearLayout rootView, @NonNull BodyTextView claimLodgementDisabledText, @NonNull TextInputEditText policyIdInput, @NonNull Button openClaimLodgementButton, @NonNull LinearLayout savedPolicyIds) {
    this.rootView = rootView;
    this.claimLodgementDisabledText = claimLodgementDisabledText;
    this.policyIdInput = policyIdInput;
    this.openClaimLodgementButton = openClaimLodgementButton;
    this.savedPolicyIds = savedPolicyIds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppConfigClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root; passing true would return
    // the parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.fragment_app_config_claim, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentAppConfigClaimBinding bind(@NonNull View rootView) {
    // The root must itself be a LinearLayout, or the cast throws ClassCastException before any
    // child is looked up.
    return new FragmentAppConfigClaimBinding((LinearLayout) rootView,
        find(rootView, R.id.claim_lodgement_disabled_text, "claimLodgementDisabledText"),
        find(rootView, R.id.policy_id_input, "policyIdInput"),
        find(rootView, R.id.open_claim_lodgement_button, "openClaimLodgementButton"),
        find(rootView, R.id.saved_policy_ids, "savedPolicyIds"));
  }

  /**
   * T is inferred from the constructor parameter each result is passed to, so a view of the wrong
   * class throws ClassCastException in bind rather than here.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
