/*
 * Writes the rewards dashboard header views from mLabelText, mDetailText and mViewModel, using
 * bits in mDirtyFlags to pick which views a pass must touch. executeBindings takes and clears the
 * flags under the lock, then updates each view group only when its mask hits: 0x9 for the points
 * tag text, 0xa for the member number subtitle and the visibility of subtitle and icon, 0xd for
 * tag visibility. invalidateAll sets 0x8, which every mask contains, and requestRebind schedules
 * the pass.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.customview.RewardsTagView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.RewardsDashboardViewModel;

import nz.co.state.R;

public final class LayoutRewardDashboardHeaderBindingImpl extends LayoutRewardDashboardHeaderBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_title, 4);
        sViewsWithIds.put(R.id.gift_box_image, 5);
    }

    /**
     * As the masks read them, bit 0x1 stands for labelText, 0x2 for detailText, 0x4 for viewModel
     * and 0x8 for a full rebind.
     */
    public long mDirtyFlags;

    public LayoutRewardDashboardHeaderBindingImpl(Object bindingComponent, View root, ExtraSmallBodyTextView subtitleText, ImageView iconView, RewardsTagView tagView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, subtitleText, iconView, tagView, rootLayout);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a bit set while the pass runs stays for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            String labelText = mLabelText;
            String detailText = mDetailText;
            RewardsDashboardViewModel viewModel = mViewModel;
            String subtitleTextResourcesGetStringRewardsDashboardMemberNumberDetailText = null;
            String tagViewResourcesGetStringRewardsPtsLabel = (dirtyFlags & 0x9L) != 0 ? tagView.getResources().getString(R.string.rewards_pts, labelText) : null;
            boolean detailTextNull1 = false;
            boolean viewModelGiftCardsAndPointsEnabled = false;
        if ((dirtyFlags & 0xaL) != 0) {
                subtitleTextResourcesGetStringRewardsDashboardMemberNumberDetailText = subtitleText.getResources().getString(R.string.rewards_dashboard_member_number, detailText);

                // A null detail hides the subtitle and the icon together further down.
                detailTextNull1 = (detailText) == (null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model the flag stays false, so the tag is hidden.
            if (viewModel != null) {
                viewModelGiftCardsAndPointsEnabled = viewModel.isGiftCardsAndPointsEnabled();
            }
            // 0x20 or 0x10 records the branch taken; only 0x20 is read below. Example: enabled and
            // labelText "120" sets 0x20 and shows the tag; disabled sets 0x10 and hides it.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelGiftCardsAndPointsEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The points tag is shown only when gift cards and points are enabled and a label is set
        boolean viewModelGiftCardsAndPointsEnabledLabelTextNotNull = (dirtyFlags & 0xdL) != 0 && viewModelGiftCardsAndPointsEnabled ? (dirtyFlags & 0x20L) != 0 && labelText != null : false;
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextResourcesGetStringRewardsDashboardMemberNumberDetailText);

            BindingAdapterKt.bindInvisible(this.subtitleText, detailTextNull1);

            BindingAdapterKt.bindInvisible(this.iconView, detailTextNull1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.tagView.setText(tagViewResourcesGetStringRewardsPtsLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapterKt.bindVisible(this.tagView, viewModelGiftCardsAndPointsEnabledLabelTextNotNull);
        }
        // Runs only after invalidateAll, since no other bit reaches 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapterKt.disableDisappearTransition(this.rootLayout, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x8 already forces every group, so pending bits add
                // nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id; the inputs are written straight into the public fields.
        return false;
    }
}
