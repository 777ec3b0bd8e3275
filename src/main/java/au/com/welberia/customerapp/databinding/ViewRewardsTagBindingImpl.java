/*
 * Binds the rewards tag over an array of root views; it has no variables, so a binding pass only
 * clears the dirty flag, and every variable and field change is refused.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;

public final class ViewRewardsTagBindingImpl extends ViewRewardsTagBinding {
    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public ViewRewardsTagBindingImpl(final View[] root) {
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private ViewRewardsTagBindingImpl(final View[] root, final Object[] bindings) {
        // The first root becomes the binding root; the title view is the one view mapBindings
        // collected, at index 0.
        super(null, root[0], (ExtraSmallBodyBoldTextView) bindings[0]);
        this.titleView.setTag(null);
        // Tags every root in the array with this binding.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
