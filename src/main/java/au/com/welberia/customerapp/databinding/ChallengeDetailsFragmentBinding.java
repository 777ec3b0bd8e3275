/*
 * Abstract base for the challenge details fragment binding. It holds the back button, the included
 * content binding, the error view, the loading spinner and the toolbar, plus the challengeDetails
 * and viewModel variables that ChallengeDetailsFragmentBindingImpl reads in executeBindings.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengedetails.ChallengeDetailsViewModel;
import au.com.welberia.customerapp.feature.rewards.view.challenges.model.UIChallengeDetails;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;


public abstract class ChallengeDetailsFragmentBinding extends ViewDataBinding {
  public static final int bindingVersion = 0;

  public final ImageView backButton;

  public final ChallengeDetailsContentBinding challengeDetailsContent;

  public final RewardErrorView errorView;

  public final LoadingSpinnerView progressBar;

  public final NavigationBar toolbar;

  /**
   * Passed on to the included content binding when executeBindings sees bit 4 or 16.
   */
  public UIChallengeDetails challengeDetails;

  public ChallengeDetailsViewModel viewModel;

  public ChallengeDetailsFragmentBinding(Object obj, View view, ImageView imageView, ChallengeDetailsContentBinding challengeDetailsBindingBase,
                                           RewardErrorView rewardErrorView, LoadingSpinnerView loadingSpinnerView,
                                           NavigationBar navigationBar) {
    // The 2 reserves two observed local fields. The Impl uses field 0 for the included content
    // binding and field 1 for the view model's error LiveData.
    super(obj, view, 2);
    this.backButton = imageView;
    this.challengeDetailsContent = challengeDetailsBindingBase;
    this.errorView = rewardErrorView;
    this.progressBar = loadingSpinnerView;
    this.toolbar = navigationBar;
  }
}
