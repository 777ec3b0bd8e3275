/*
 * Binds the coming-soon row of the challenge list by handing mUiComingSoon to the included
 * coming-soon header binding and then running that binding's pass. Dirty bits drive the work:
 * invalidateAll sets 4, a change reported by the header sets 1, and executeBindings pushes the
 * value only when bit 2 or 4 is set. Invalidation, pending checks and the lifecycle owner are all
 * passed down to the header.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import au.com.welberia.customerapp.feature.rewards.view.component.UIComingSoon;

import nz.co.state.R;

public final class ChallengeListComingSoonBindingImpl extends ChallengeListComingSoonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Two slots: the root FrameLayout at 0, which includes layout_benefits_coming_soon as slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"layout_benefits_coming_soon"},
            new int[] {1},
            new int[] {R.layout.layout_benefits_coming_soon});
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 4.
     */
    public long mDirtyFlags = -1L;

    public ChallengeListComingSoonBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, sIncludes, null));
    }

    private ChallengeListComingSoonBindingImpl(View root, Object[] bindings) {
        super(null, root, (LayoutBenefitsComingSoonBinding) bindings[1]);
        ViewDataBinding comingSoonHeader = this.comingSoonHeader;
        if (comingSoonHeader != null) {
            setContainedBinding(comingSoonHeader);
        }
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UIComingSoon uiComingSoon = this.mUiComingSoon;

        // Mask 6 covers bits 2 and 4. After invalidateAll, 4 & 6 = 4 and the value is pushed,
        // while bit 1 alone from a header change gives 1 & 6 = 0 and the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // hand uiComingSoon to the included layout
            LayoutBenefitsComingSoonBindingImpl comingSoonHeaderImpl = (LayoutBenefitsComingSoonBindingImpl) this.comingSoonHeader;
            comingSoonHeaderImpl.comingSoon = uiComingSoon;
            synchronized (comingSoonHeaderImpl) {
                // Marks the header's own dirty bit so that its pass below rebinds the new value.
                comingSoonHeaderImpl.mDirtyFlags |= 0x1L;
            }
            comingSoonHeaderImpl.notifyPropertyChanged(28);
            requestRebind();
        }
        // Runs the header's pass every time, after any value has been pushed above.
        executeBindingsOn(this.comingSoonHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts pending work in the header too, because this binding's pass runs it.
        if (comingSoonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        comingSoonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComingSoonHeader((LayoutBenefitsComingSoonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComingSoonHeader(LayoutBenefitsComingSoonBinding comingSoonHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.comingSoonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
