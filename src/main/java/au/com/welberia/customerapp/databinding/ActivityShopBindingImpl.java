/*
 * Concrete binding for the shop layout. It takes the root ConstraintLayout and the fragment
 * container from the inflated view, clears their tags, and paints the container with
 * backgroundColor whenever executeBindings runs with a dirty bit set. The constructor ends with
 * invalidateAll, so the first bind pass reaches the background step.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;


public final class ActivityShopBindingImpl extends ActivityShopBinding {
	public long dirtyFlags = -1L;

	public ActivityShopBindingImpl(View root) {
		this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
	}

	private ActivityShopBindingImpl(View root, Object[] bindings) {
		super((Object)null, root, (FragmentContainerView)bindings[1]);
		((ConstraintLayout)bindings[0]).setTag((Object)null);
		this.fragmentContainer.setTag((Object)null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long flag;
		// Reads and clears the flags under the lock, so an invalidateAll running at the same time
		// either lands before the read or leaves its bit for the next pass.
		synchronized(this) {
			flag = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		Integer backgroundColor = this.backgroundColor;
		// Mask 3 covers bits 1 and 2. invalidateAll sets 2, so flag 2 gives 2 & 3 = 2 and the
		// container background is set from the unboxed colour.
		long backgroundChanged = flag & 3L;
		if(backgroundChanged != 0) {
			int color = backgroundColor;
			this.fragmentContainer.setBackground(new ColorDrawable(color));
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
			this.dirtyFlags = 2L;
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
