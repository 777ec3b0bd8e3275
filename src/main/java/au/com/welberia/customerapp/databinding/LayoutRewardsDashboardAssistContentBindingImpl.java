/*
 * Binds a card whose only binding is a click listener that forwards taps to the explore view
 * model's onClickPriorityAssist. The constructor maps the views, tags the root with this binding
 * and calls invalidateAll, which sets dirty bit 2 and schedules a rebind. executeBindings attaches
 * the listener whenever that bit is set.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;


import nz.co.state.R;

public final class LayoutRewardsDashboardAssistContentBindingImpl extends LayoutRewardsDashboardAssistContentBinding implements ClickHandler {
    /**
     * Sends the four inner view ids to slots 1 to 4 of the mapped array; slot 0 is the card.
     */
    public static final SparseIntArray idToIndex;
    public final AppCardView card;
    public final ClickListener clickListener;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.assist_content, 1);
        sparseIntArray.put(R.id.assist_image_view, 2);
        sparseIntArray.put(R.id.assist_title_text_view, 3);
        sparseIntArray.put(R.id.assist_message_text_view, 4);
    }

    public LayoutRewardsDashboardAssistContentBindingImpl(View view) {
        super(0, view, null);
        Object[] mapped = ViewDataBinding.mapBindings(null, view, 5, null, idToIndex);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapped[1];
        ImageView imageView = (ImageView) mapped[2];
        ExtraSmallBodyTextView extraSmallBodyTextView = (ExtraSmallBodyTextView) mapped[4];
        Title3TextView title3TextView = (Title3TextView) mapped[3];
        // All bits are set first; invalidateAll below narrows the flags to 2.
        this.dirtyFlags = -1L;
        AppCardView appCardView = (AppCardView) mapped[0];
        this.card = appCardView;
        appCardView.setTag(null);
        setRootTag(view);
        // Built once with this binding as its handler, and attached by executeBindings.
        this.clickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and clearing under the lock means an invalidation that arrives during the pass
        // is kept for the next one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 2) != 0) {
            this.card.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // The field is read at click time, so a newly assigned view model takes effect without a
        // rebind. With none, the click does nothing.
        RewardsDashboardExploreViewModel rewardsDashboardExploreViewModel = this.mViewModel;
        if (rewardsDashboardExploreViewModel != null) {
            rewardsDashboardExploreViewModel.onClickPriorityAssist();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so mViewModel has to be assigned directly.
        return false;
    }
}
