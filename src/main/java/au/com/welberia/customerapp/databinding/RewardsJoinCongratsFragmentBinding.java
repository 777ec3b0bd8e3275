/*
 * Wraps an inflated layout whose root must be a ConstraintLayout and exposes its primary and
 * secondary buttons as final fields. The constructor is private, so bind is the only way in. bind
 * casts the root, looks up each button by id through find, and fails on the first one that is
 * absent, so a returned binding always holds non-null views. getRoot hands back the same root that
 * bind was given.
 */
package au.com.welberia.customerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;

import nz.co.state.R;

/**
 * View binding of rewards_join_congrats_fragment.
 */
public final class RewardsJoinCongratsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final HeroPrimaryButton primaryButton;
  @NonNull
  public final HeroSecondaryButton secondaryButton;

  private RewardsJoinCongratsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull HeroPrimaryButton primaryButton, @NonNull HeroSecondaryButton secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static RewardsJoinCongratsFragmentBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any lookup, and a layout missing both buttons reports
    // primary_button.
    return new RewardsJoinCongratsFragmentBinding((ConstraintLayout) rootView,
        find(rootView, R.id.primary_button, "primary_button"),
        find(rootView, R.id.secondary_button, "secondary_button"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
