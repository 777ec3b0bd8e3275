/*
 * Binds a layout with a ConstraintLayout root and a single OK button, resolving the button once in
 * bind and keeping it as a final field. The constructor is private, so bind is the only way to get
 * an instance, and it throws rather than return a binding with a null button.
 */
package au.com.welberia.customerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.welberia.android.components.button.HeroPrimaryButton;

import nz.co.state.R;

/**
 * View binding of rewards_join_decline_fragment.
 */
public final class RewardsJoinDeclineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final HeroPrimaryButton okButton;

  private RewardsJoinDeclineFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull HeroPrimaryButton okButton) {
    this.rootView = rootView;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static RewardsJoinDeclineFragmentBinding bind(@NonNull View rootView) {
    return new RewardsJoinDeclineFragmentBinding((ConstraintLayout) rootView,
        find(rootView, R.id.ok_button, "ok_button"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // The type parameter is inferred from the call site, so a view with this id but the wrong
    // class surfaces as a ClassCastException in bind, not here.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
