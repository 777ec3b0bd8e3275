/*
 * Binds an empty-state card with no data. The constructor maps the container, icon, title and
 * message views, tags the root and calls invalidateAll. executeBindings only clears the dirty
 * flag, so hasPendingBindings stays true from construction until the first pass runs.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;


import nz.co.state.R;

public final class LayoutRewardsDashboardOffersEmptyBindingImpl extends LayoutRewardsDashboardOffersEmptyBinding
 {
    /**
     * Ids of the container, icon, title and message, sent to slots 1 to 4; slot 0 is the card.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.empty_container, 1);
        idToIndex.put(R.id.icon, 2);
        idToIndex.put(R.id.title, 3);
        idToIndex.put(R.id.message, 4);
    }

    /**
     * Has no initializer, so it is 0 until the constructor sets it after the super call.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int param1Int1, @Nullable Object param1Object, int index) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings and invalidateAll write under.
            return (this.dirtyFlags != 0L);
        }
    }

    public LayoutRewardsDashboardOffersEmptyBindingImpl(@NonNull View npTag) {
        this(npTag, ViewDataBinding.mapBindings(null, npTag, 5, null, idToIndex));
    }

    private LayoutRewardsDashboardOffersEmptyBindingImpl(View npTag, Object[] arrayOfObject) {
        super(0, npTag, null);
        // Every bit is set first; invalidateAll below narrows the flags to 1 and schedules the
        // pass.
        this.dirtyFlags = -1L;
        ConstraintLayout emptyContainer = (ConstraintLayout) arrayOfObject[1];
        ImageView icon = (ImageView) arrayOfObject[2];
        ExtraSmallBodyTextView message = (ExtraSmallBodyTextView) arrayOfObject[4];
        Title3TextView title = (Title3TextView) arrayOfObject[3];
        ((AppCardView) arrayOfObject[0]).setTag(null);
        setRootTag(npTag);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since the layout binds no data.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
