/*
 * Binding for a layout holding one FragmentContainerView, with no variables and no observed
 * fields, so a rebind only clears the pending flag. invalidateAll sets mDirtyFlags to 1 and
 * requests a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings resets
 * it to 0.
 */
package au.com.welberia.customerapp.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import app.rewards.databinding.FragmentContainerBinding;

public final class ActivityChallengeBindingImpl extends FragmentContainerBinding  {

    public long mDirtyFlags;

    public ActivityChallengeBindingImpl(Object bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root
            , fragmentContainer
            );
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * There are no views to update. Clearing the flag under the lock is what makes
     * hasPendingBindings return false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
