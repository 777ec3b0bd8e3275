/*
 * Base binding of the offer details layout. It holds the error view and the loading spinner and
 * observes no fields.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.Nullable;

import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;


public abstract class ActivityOfferDetailsBinding extends ViewDataBinding {
    @Nullable
    public final RewardErrorView errorView;

    @Nullable
    public final LoadingSpinnerView loadingIndicatorContainer;

    public ActivityOfferDetailsBinding(Object bindingComponent, View paramView, RewardErrorView rewardErrorView, LoadingSpinnerView loadingSpinnerView) {
        super(bindingComponent, paramView, 0);
        this.errorView = rewardErrorView;
        this.loadingIndicatorContainer = loadingSpinnerView;
    }
}
