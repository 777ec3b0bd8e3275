/*
 * Binds the redeem tab content layout: a ConstraintLayout root with title, message and store list
 * views mapped by id into slots 1 to 3. Construction hands slot 3 to the base class as its
 * RecyclerView, clears the root's tag and invalidates. A binding pass only disables the disappear
 * transition on the root, and within this class only the initial value and invalidateAll set the
 * bit that triggers it.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;

import nz.co.state.R;

public final class LayoutRewardsDashboardRedeemTabContentBindingImpl extends LayoutRewardsDashboardRedeemTabContentBinding {
	/**
	 * Filled by the static block below; this field initializer runs first because it appears
	 * earlier in the class.
	 */
	public static final SparseIntArray viewIndexMap = new SparseIntArray();
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;

	public LayoutRewardsDashboardRedeemTabContentBindingImpl(View root) {
		this(root, ViewDataBinding.mapBindings(null, root, 4, null, LayoutRewardsDashboardRedeemTabContentBindingImpl.viewIndexMap));
	}

	private LayoutRewardsDashboardRedeemTabContentBindingImpl(View root, Object[] bindings) {
		super((Object)null, root, (RecyclerView)bindings[3]);
		ExtraSmallBodyTextView message = (ExtraSmallBodyTextView)bindings[2];
		RecyclerView storeList = (RecyclerView)bindings[3];
		HeadlineTextView title = (HeadlineTextView)bindings[1];
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	static {
		viewIndexMap.put(R.id.title, 1);
		viewIndexMap.put(R.id.message, 2);
		viewIndexMap.put(R.id.store_list, 3);
	}

	@Override
	public final void executeBindings() {
		long flag;
		synchronized(this) {
			flag = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		// Bit 1 comes from invalidateAll, so the root's disappear transition is turned off once
		// per full invalidation rather than on every pass.
		if((flag & 1) != 0) {
			BindingAdapterKt.disableDisappearTransition(rootLayout, true);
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
