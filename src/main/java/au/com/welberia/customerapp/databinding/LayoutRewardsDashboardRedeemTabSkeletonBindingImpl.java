/*
 * Binds a loading skeleton whose FrameLayout root holds a LinearLayout with four included card
 * line layouts and a set of placeholder text views. The constructor keeps each inflated include as
 * a contained binding, and every later call fans out to the four card lines in order. Invalidating
 * marks this binding and each child dirty; a pass clears this binding's bit and runs each child's
 * bindings; a pending check is true as soon as this binding or any child still has work. No values
 * are bound at this level.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;


import nz.co.state.R;

public final class LayoutRewardsDashboardRedeemTabSkeletonBindingImpl extends LayoutRewardsDashboardRedeemTabSkeletonBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    static {
        final String[] includeLayouts = {"layout_rewards_dashboard_redeem_tab_card_line", "layout_rewards_dashboard_redeem_tab_card_line", "layout_rewards_dashboard_redeem_tab_card_line", "layout_rewards_dashboard_redeem_tab_card_line"};
        // Include group 1 is the LinearLayout in slot 1; its four includes, all the same card line
        // layout, fill slots 2 to 5, which the constructor reads into cardLine1 to cardLine4.
        sIncludes.setIncludes(1, includeLayouts, new int[]{2, 3, 4, 5}, new int[]{R.layout.layout_rewards_dashboard_redeem_tab_card_line, R.layout.layout_rewards_dashboard_redeem_tab_card_line, R.layout.layout_rewards_dashboard_redeem_tab_card_line, R.layout.layout_rewards_dashboard_redeem_tab_card_line});
    }

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        LayoutRewardsDashboardRedeemTabSkeletonBindingImpl.VIEW_ID_MAP.put(R.id.text_views_container, 6);
        LayoutRewardsDashboardRedeemTabSkeletonBindingImpl.VIEW_ID_MAP.put(R.id.skeleton_title_view, 7);
        LayoutRewardsDashboardRedeemTabSkeletonBindingImpl.VIEW_ID_MAP.put(R.id.skeleton_text_view_line_1, 8);
        LayoutRewardsDashboardRedeemTabSkeletonBindingImpl.VIEW_ID_MAP.put(R.id.skeleton_text_view_line_2, 9);
    }

    public final LayoutRewardsDashboardRedeemTabCardLineBinding cardLine1;
    public final LayoutRewardsDashboardRedeemTabCardLineBinding cardLine2;
    public final LayoutRewardsDashboardRedeemTabCardLineBinding cardLine3;
    public final LayoutRewardsDashboardRedeemTabCardLineBinding cardLine4;
    public long dirtyFlags = -1L;

    public LayoutRewardsDashboardRedeemTabSkeletonBindingImpl(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, LayoutRewardsDashboardRedeemTabSkeletonBindingImpl.sIncludes, LayoutRewardsDashboardRedeemTabSkeletonBindingImpl.VIEW_ID_MAP));
    }

    private LayoutRewardsDashboardRedeemTabSkeletonBindingImpl(final View view, final Object[] bindings) {
        super(0, view, null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // A null slot is stored as is and not registered as contained; each card line follows the
        // same step.
        this.cardLine1 = ((LayoutRewardsDashboardRedeemTabCardLineBinding) bindings[2]);
        if (this.cardLine1 != null) {
            setContainedBinding(this.cardLine1);
        }
        this.cardLine2 = ((LayoutRewardsDashboardRedeemTabCardLineBinding) bindings[3]);
        if (this.cardLine2 != null) {
            setContainedBinding(this.cardLine2);
        }
        this.cardLine3 = ((LayoutRewardsDashboardRedeemTabCardLineBinding) bindings[4]);
        if (this.cardLine3 != null) {
            setContainedBinding(this.cardLine3);
        }
        this.cardLine4 = ((LayoutRewardsDashboardRedeemTabCardLineBinding) bindings[5]);
        if (this.cardLine4 != null) {
            setContainedBinding(this.cardLine4);
        }
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This binding's bit is cleared before the children run, so a change that dirties it
        // during a child pass stays pending.
        executeBindingsOn(this.cardLine1);
        executeBindingsOn(this.cardLine2);
        executeBindingsOn(this.cardLine3);
        executeBindingsOn(this.cardLine4);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Children are checked in order, stopping at the first one with pending work.
        if (this.cardLine1.hasPendingBindings()) {
            return true;
        }
        if (this.cardLine2.hasPendingBindings()) {
            return true;
        }
        if (this.cardLine3.hasPendingBindings()) {
            return true;
        }
        if (this.cardLine4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Each child is invalidated too, so a full rebind reaches all four card lines and not just
        // this binding.
        this.cardLine1.invalidateAll();
        this.cardLine2.invalidateAll();
        this.cardLine3.invalidateAll();
        this.cardLine4.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the card lines observe with the same lifecycle as this binding.
        this.cardLine1.setLifecycleOwner(lifecycleOwner);
        this.cardLine2.setLifecycleOwner(lifecycleOwner);
        this.cardLine3.setLifecycleOwner(lifecycleOwner);
        this.cardLine4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
