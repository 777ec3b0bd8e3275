/*
 * Binds one challenge's header data to the header views. executeBindings reads challengeDetails
 * for the icon URL, title, duration, formatted points text and done state, and sets the points
 * tag's visibility from showPoints and rewardsEnabled. The variables are plain fields and nothing
 * is observed, so a new value only appears after dirty bits are set and a bind pass runs; the
 * constructor's invalidateAll provides the first pass.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.customview.RewardsTagView;
import au.com.welberia.customerapp.feature.rewards.view.challenges.model.UIChallengeDetails;

import nz.co.state.R;

public final class ChallengeDetailsHeaderBindingImpl extends ChallengeDetailsHeaderBinding {

    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    static {
        // Views without a binding expression get slots 6 and 7. The root takes slot 0 and the
        // tagged views take slots 1 to 5, which gives the 8 passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.more_info, 6);
        sparseIntArray.put(R.id.done_tick, 7);
    }

    public ChallengeDetailsHeaderBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIndexMap));
    }

    private ChallengeDetailsHeaderBindingImpl(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (ConstraintLayout) bindings[5],
                (ExtraSmallBodyTextView) bindings[3], (RewardsTagView) bindings[4], (Title2TextView) bindings[2]);
        ImageView doneTick = (ImageView) bindings[7];
        ConstraintLayout moreInfo = (ConstraintLayout) bindings[6];
        // Every bit stays set until invalidateAll at the end of the constructor replaces the value
        // with 4.
        this.dirtyFlags = -1;
        this.iconView.setTag((Object) null);
        this.container.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.tagView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean rewardsEnabled = this.rewardsEnabled;
        UIChallengeDetails challengeDetails = this.challengeDetails;
        // Covers bits 1, 2 and 4. After invalidateAll, flags is 4, so 4 & 7 and 4 & 6 are both
        // non-zero, and every text, the image and both visibilities are bound.
        long tagFlags = flags & 7;
        String imageUrl = null;
        String pointsText;
        boolean showPoints;
        String headerTitle;
        String duration;
        boolean showDone;
        if (tagFlags != 0) {
            if ((flags & 6) != 0) {
                String points;
                if (challengeDetails != null) {
                    imageUrl = challengeDetails.getImageUrl();
                    headerTitle = challengeDetails.getHeaderTitle();
                    showDone = challengeDetails.getShowDone();
                    duration = challengeDetails.getDuration();
                    points = challengeDetails.getPoints();
                } else {
                    // With no details, the texts and the image URL stay null and the done
                    // container is hidden. The points string is still formatted, with a null
                    // argument.
                    headerTitle = null;
                    duration = null;
                    showDone = false;
                    points = null;
                }
                // Formats the rewards_pts resource with the points value, using the tag view's
                // resources.
                pointsText = this.tagView.getResources().getString(R.string.rewards_pts, new Object[]{points});
            } else {
                pointsText = null;
                headerTitle = null;
                duration = null;
                showDone = false;
            }
            if (challengeDetails != null) {
                showPoints = challengeDetails.getShowPoints();
            } else {
                showPoints = false;
            }
            // Bits 16 and 8 exist only in this local copy. 16 records that points are shown and 8
            // that they are not, and only 16 allows the tag to show below.
            if (tagFlags != 0) {
                if (showPoints) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }
        } else {
            headerTitle = null;
            pointsText = null;
            duration = null;
            showPoints = false;
            showDone = false;
        }
        // The tag shows only when points are shown and safeUnbox(rewardsEnabled) is false. When it is true,
        // the tag is hidden.
        boolean tagVisible = (16 & flags) != 0 ? !ViewDataBinding.safeUnbox(rewardsEnabled) : false;
        long visibilityFlags = 7 & flags;
        // Forces the tag hidden when no relevant bit is dirty or points are not shown. For
        // example, showPoints false with rewardsEnabled null still hides it.
        if (visibilityFlags == 0 || !showPoints) {
            tagVisible = false;
        }
        if ((flags & 6) != 0) {
            BindingAdapterKt.bindImageUrl(this.iconView, imageUrl);
            // The done container is visible only when the details report done, and it is hidden
            // when challengeDetails is null.
            BindingAdapterKt.bindVisible(this.container, showDone);
            TextViewBindingAdapter.setText(this.descriptionView, duration);
            this.tagView.setText(pointsText);
            TextViewBindingAdapter.setText(this.titleView, headerTitle);
        }
        if (visibilityFlags != 0) {
            BindingAdapterKt.bindVisible(this.tagView, tagVisible);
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
            // Bit 4 is the invalidate-all marker. Setting it here overwrites any pending bits
            // before requestRebind() schedules a bind.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
