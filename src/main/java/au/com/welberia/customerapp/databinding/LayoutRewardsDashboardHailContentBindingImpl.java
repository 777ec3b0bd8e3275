/*
 * Binds a hail tile card: executeBindings puts the tile's body, icon and header on the views and
 * attaches a click listener. onClick hands the current tile to the explore view model. Dirty bit
 * 4, set by invalidateAll, rebinds everything, while bit 1 rebinds only the tile views.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UiHailTile;


public final class LayoutRewardsDashboardHailContentBindingImpl extends LayoutRewardsDashboardHailContentBinding implements ClickHandler {

    public long dirtyFlags = -1L;
    public final AppCardView card;
    public final ClickListener clickListener;

    public LayoutRewardsDashboardHailContentBindingImpl(View view) {
        // No id map is given, so the four views are found only by binding tags.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private LayoutRewardsDashboardHailContentBindingImpl(View view, Object[] os) {
        // Slot 3 becomes titleView, slot 1 the icon and slot 2 subtitleView.
        super(null, view, (ExtraSmallBodyTextView) os[3], (AppCompatImageView) os[1], (Title3TextView) os[2]);
        titleView.setTag(null);
        iconView.setTag(null);
        subtitleView.setTag(null);
        card = (AppCardView) os[0];
        card.setTag(null);
        setRootTag(view);
        clickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String bodyText;
        String headerText;
        String iconUrl;
        UiHailTile hailTile = this.tile;
        // Mask 5 covers bits 1 and 4. After invalidateAll the flags are 4, and 4 & 5 = 4, so the
        // tile is read. A null tile leaves all three values null.
        if (((dirtyFlags & 5L) != 0L) && (hailTile != null)) {
            iconUrl = hailTile.getIcon();
            bodyText = hailTile.getBody();
            headerText = hailTile.getHeader();
        }
        else {
            iconUrl = null;
            headerText = null;
            bodyText = null;
        }

        if ((dirtyFlags & 5L) != 0L) {
            // The tile body goes to titleView and the header to subtitleView.
            TextViewBindingAdapter.setText(titleView, bodyText);
            BindingAdapterKt.bindIcon(iconView, iconUrl);
            TextViewBindingAdapter.setText(subtitleView, headerText);
        }

        // Only bit 4 reattaches the listener. Flags of 1 give 1 & 4 = 0, so a tile-only pass keeps
        // the existing listener.
        if ((dirtyFlags & 4L) != 0L) {
            card.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override
    public final void onClick(int i) {
        // Both fields are read on each click, so the tile passed is the current one, which may be
        // null.
        UiHailTile hailTile = this.tile;
        RewardsDashboardExploreViewModel exploreViewModel = this.viewModel;
        // With no view model, the click is dropped.
        if (exploreViewModel != null) {
            exploreViewModel.hailTileClicked(hailTile);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
