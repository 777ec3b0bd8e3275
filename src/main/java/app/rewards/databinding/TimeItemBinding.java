/*
 * Concrete binding for a time row that fills HeadlineItemBinding's title and minutes views from a
 * view tree and has no variables. Its only state is dirtyFlags. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. All three do this under the instance lock.
 */
package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;


import nz.co.state.R;

public final class TimeItemBinding extends HeadlineItemBinding {

    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int param1Int1, Object param1Object, int param1Int2) { return false; }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    /**
     * Maps view IDs to slots in the array returned by mapBindings. The root takes slot 0, so 4
     * slots cover the root, title, chevron and minutes views.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.title_text_view, 1);
        idToIndex.put(R.id.chevron, 2);
        idToIndex.put(R.id.time_mins_text_view, 3);
    }

    public TimeItemBinding(View paramView) {
        this(paramView, ViewDataBinding.mapBindings(null, paramView, 4, null, idToIndex));
    }

    private TimeItemBinding(View paramView, Object[] bindings) {
        super(null, paramView, (ExtraSmallBodyTextView)
                        bindings[3],
                                        (HeadlineTextView) bindings[1]);
        // All bits start set; invalidateAll, two lines below, replaces this with 1 and schedules a
        // rebind.
        this.dirtyFlags = -1L;

        ImageView imageView = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
