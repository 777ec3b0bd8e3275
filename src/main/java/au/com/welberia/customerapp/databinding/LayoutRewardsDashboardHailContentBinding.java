/*
 * Abstract binding base holding the hail tile's three views and two plain fields, the tile and the
 * explore view model. The concrete binding reads these fields while binding and on click.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UiHailTile;


public abstract class LayoutRewardsDashboardHailContentBinding extends ViewDataBinding
{
    public final ExtraSmallBodyTextView titleView;
    public final AppCompatImageView iconView;
    public final Title3TextView subtitleView;
    /**
     * Writing this field does not schedule a rebind by itself.
     */
    public UiHailTile tile;
    /**
     * The concrete binding reads this only when the card is clicked.
     */
    public RewardsDashboardExploreViewModel viewModel;

    public LayoutRewardsDashboardHailContentBinding(java.lang.Object _bindingComponent, View _root, ExtraSmallBodyTextView titleView, AppCompatImageView iconView, Title3TextView subtitleView)
    {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }
}
