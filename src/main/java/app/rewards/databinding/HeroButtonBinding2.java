/*
 * Pairs a ConstraintLayout root with the HeroPrimaryButton it hosts, exposing the button as a
 * field while getRoot supplies the container.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.HeroPrimaryButton;

public final class HeroButtonBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HeroPrimaryButton heroButton;

  /**
   * Both references are stored as given, and the final fields keep each binding tied to one view
   * tree.
   */
  public HeroButtonBinding2(@NonNull final ConstraintLayout rootView,
      @NonNull final HeroPrimaryButton heroButton) {
    this.rootView = rootView;
    this.heroButton = heroButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
