/*
 * Applies one nullable background resource id to three placeholder views in a row.
 * setBackgroundRes stores the id, ORs in dirty bit 1 and requests a rebind, while invalidateAll
 * replaces the flags with bit 2. executeBindings takes and clears the flags under the lock and,
 * when either bit is set, gives all three views the same resource.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;


public final class RewardsShopFixedAmountRowLoadingBindingImpl extends RewardsShopFixedAmountRowLoadingBinding {
    public long dirtyFlags;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public RewardsShopFixedAmountRowLoadingBindingImpl(View view) {
        super(0, view, null);
        Object[] mapped = ViewDataBinding.mapBindings(null, view, 4, null, null);
        // Assigned after the superclass constructor has run; invalidateAll below replaces it with
        // 2 straight away.
        this.dirtyFlags = -1L;
        ((LinearLayout) mapped[0]).setTag(null);
        View view2 = (View) mapped[1];
        this.firstView = view2;
        view2.setTag(null);
        View view3 = (View) mapped[2];
        this.secondView = view3;
        view3.setTag(null);
        View view4 = (View) mapped[3];
        this.thirdView = view4;
        view4.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer res = this.backgroundRes;
        // A null id resolves to 0, which clears the backgrounds: after invalidateAll with no id
        // set, dirty is 2, res is null, and each view gets 0.
        int resId = ((dirty & 3) == 0 || res == null) ? 0 : res;
        if ((dirty & 3) != 0) {
            this.firstView.setBackgroundResource(resId);
            this.secondView.setBackgroundResource(resId);
            this.thirdView.setBackgroundResource(resId);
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
            // Assignment rather than OR, so a pending bit 1 is dropped, but bit 2 still passes the
            // mask of 3 and the current id is reapplied anyway.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setBackgroundRes(Integer backgroundRes) {
        this.backgroundRes = backgroundRes;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
