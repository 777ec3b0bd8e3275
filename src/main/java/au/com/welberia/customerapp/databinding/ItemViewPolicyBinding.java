/*
 * Binds the item_view_policy row, a LinearLayout with four TextViews for policy number, type,
 * description and rego. inflate builds the row, then bind resolves each child through find in
 * argument order and passes them to the private constructor. A partly built binding is never
 * returned: any missing view throws before construction.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of item_view_policy.
 */
public final class ItemViewPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView policyNumberTextView;
  @NonNull
  public final TextView policyTypeTextView;
  @NonNull
  public final TextView policyDescriptionTextView;
  @NonNull
  public final TextView policyRegoTextView;

  /**
   * All five references are final, so one binding stays tied to one inflated row for its whole
   * life.
   */
  private ItemViewPolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView policyNumberTextView, @NonNull TextView policyTypeTextView, @NonNull TextView policyDescriptionTextView, @NonNull TextView policyRegoTextView) {
    this.rootView = rootView;
    this.policyNumberTextView = policyNumberTextView;
    this.policyTypeTextView = policyTypeTextView;
    this.policyDescriptionTextView = policyDescriptionTextView;
    this.policyRegoTextView = policyRegoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload uses no parent and does not attach, so the row's root layout
    // params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static ItemViewPolicyBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right. If both type and rego were missing, the exception
    // would name policyTypeTextView, the earlier one.
    return new ItemViewPolicyBinding((LinearLayout) rootView,
        find(rootView, R.id.policy_number_text_view, "policyNumberTextView"),
        find(rootView, R.id.policy_type_text_view, "policyTypeTextView"),
        find(rootView, R.id.policy_description_text_view, "policyDescriptionTextView"),
        find(rootView, R.id.policy_rego_text_view, "policyRegoTextView"));
  }

  /**
   * The name string is the Java field name rather than the resource id, so the message points at
   * the binding field.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
