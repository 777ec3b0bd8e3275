/*
 * Maps a layout that has no variables: only the root view is mapped and its tag cleared, and a
 * single dirty bit is set by invalidateAll and cleared by executeBindings, so rebinding never
 * changes any view.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


public final class LayoutEmptyBindingImpl extends LayoutEmptyBinding {
	/**
	 * Starts at -1, so hasPendingBindings reports true until the first executeBindings clears it.
	 */
	public long dirtyFlags = -1L;

	public LayoutEmptyBindingImpl(View root) {
		super(0, root, null);
		Object[] bindings = ViewDataBinding.mapBindings(null, root, 1, null, null);
		((View)bindings[0]).setTag((Object)null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(this.dirtyFlags == 0L) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 1L;
		}

		this.requestRebind();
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
