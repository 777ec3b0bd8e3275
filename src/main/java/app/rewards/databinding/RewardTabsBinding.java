package app.rewards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;

import com.google.android.material.tabs.TabLayout;

import nz.co.state.R;

public final class RewardTabsBinding extends SelectableTabBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.tabs_container, 2);
    }

    public RewardTabsBinding(View root) {
        this(root, W1.k_2.Q(root, 3, null, VIEWS_WITH_IDS));
    }
    private RewardTabsBinding(View root, Object[] bindings) {
        super(null, root
            , (TabLayout) bindings[1]
            );
        FrameLayout tabsContainer = (FrameLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.tabs.setTag(null);
        X(root);
        O();
    }

    @Override
    public final void O() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        U();
    }

    @Override
    public final boolean M() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a0(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        A(21);
        U();
    }
    @Override
    public final boolean S(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void J() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        boolean dataBindingUtilSafeUnboxSelected0 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            dataBindingUtilSafeUnboxSelected0 = W1.k_2.V(selected);

            BindingAdapterKt.bindVisible(this.tabs, dataBindingUtilSafeUnboxSelected0);
        }
    }
}
