/*
 * Exposes the cards section's RecyclerView, its included empty state binding and its link button,
 * keeps the current dashboard error and view model as plain fields, and tells ViewDataBinding to
 * track three observed fields.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIDashboardError;

public abstract class LayoutRewardsDashboardSectionCardsBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final LayoutRewardsDashboardSectionCardsEmptyBinding emptyState;

    public final TextLinkButton linkButton;

    public UIDashboardError uiError;

    public RewardsDashboardExploreViewModel viewModel;

    public LayoutRewardsDashboardSectionCardsBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, LayoutRewardsDashboardSectionCardsEmptyBinding emptyState, TextLinkButton linkButton) {
        // The constructor only stores the views; the count of three sets how many observable slots
        // the base class reserves.
        super(_bindingComponent, _root, 3);
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.linkButton = linkButton;
    }

}
