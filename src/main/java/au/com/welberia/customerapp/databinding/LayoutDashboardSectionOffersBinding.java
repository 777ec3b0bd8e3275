/*
 * Declares the binding for the dashboard offers section, with the offers list, its container and a
 * retry button, plus public error and viewModel fields. The concrete binding reads these fields
 * when it rebinds, and setViewModel is how the view model is supplied.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIDashboardError;


public abstract class LayoutDashboardSectionOffersBinding extends ViewDataBinding {

    public LayoutDashboardSectionOffersBinding(Object localFieldCount, View obj2,
            RecyclerView view, ConstraintLayout view2,
            TextLinkButton textLinkButton) {
        // One local field is declared, which is the slot the implementation uses to observe the
        // view model's offers LiveData.
        super(localFieldCount, obj2, 1);
        this.offersRecycler = view;
        this.container = view2;
        this.retryButton = textLinkButton;
    }

    public abstract void setViewModel(RewardsDashboardExploreViewModel UV);

    public UIDashboardError error;

    public final ConstraintLayout container;

    public RewardsDashboardExploreViewModel viewModel;

    public final TextLinkButton retryButton;

    public final RecyclerView offersRecycler;
}
