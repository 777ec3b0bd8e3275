/*
 * Binds one card line layout whose root LinearLayout sits in slot 0, with two included card views
 * in slots 1 and 2. Construction hands each present include to CardFormBinding.requireCard, tags
 * the root and invalidates. Later passes only clear the single dirty bit, and no variable or field
 * change can set it again.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;


import ui.binding.CardFormBinding;

public final class LayoutRewardsDashboardRedeemTabCardLineBindingImpl extends LayoutRewardsDashboardRedeemTabCardLineBinding {
	public long dirtyFlags = -1L;

	public LayoutRewardsDashboardRedeemTabCardLineBindingImpl(View root) {
		super(0, root, null);
		// With no id map, the three slots come from the view tree's binding tags; a slot whose
		// view is absent stays null, and the checks below skip it.
		Object[] bindings = ViewDataBinding.mapBindings(null, root, 3, null, null);
		// Bind the included layouts when they are present
		Object firstInclude = bindings[1];
		if (firstInclude != null) {
			CardFormBinding.requireCard((View)firstInclude);
		}
		((LinearLayout)bindings[0]).setTag((Object)null);
		Object secondInclude = bindings[2];
		if (secondInclude != null) {
			CardFormBinding.requireCard((View)secondInclude);
		}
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
