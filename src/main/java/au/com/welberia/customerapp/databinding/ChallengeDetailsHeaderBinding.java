/*
 * Abstract base for the challenge details header binding. It holds the icon, container,
 * description, tag and title views, together with the challengeDetails and rewardsEnabled
 * variables that ChallengeDetailsHeaderBindingImpl reads when it binds.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.customerapp.feature.rewards.customview.RewardsTagView;
import au.com.welberia.customerapp.feature.rewards.view.challenges.model.UIChallengeDetails;


public abstract class ChallengeDetailsHeaderBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public final ImageView iconView;

  public final ExtraSmallBodyTextView descriptionView;

  public final RewardsTagView tagView;

  public final Title2TextView titleView;

  public UIChallengeDetails challengeDetails;

  /**
   * Boxed, so it can be null. The Impl reads it with safeUnbox, which treats null as false.
   */
  public Boolean rewardsEnabled;

  public ChallengeDetailsHeaderBinding(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout,
                             ExtraSmallBodyTextView descriptionView, RewardsTagView rewardsTagView,
                             Title2TextView titleView) {
    // Zero observed local fields: the variables are plain fields, read only when executeBindings
    // runs.
    super(obj, view, 0);
    this.iconView = imageView;
    this.container = constraintLayout;
    this.descriptionView = descriptionView;
    this.tagView = rewardsTagView;
    this.titleView = titleView;
  }
}
