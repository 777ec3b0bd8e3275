/*
 * Binding for the rewards layout: a ConstraintLayout root with a NavigationBar whose id is toolbar
 * and a FragmentContainerView whose id is nav_host_fragment; no data is bound. The constructor
 * calls the base constructor, maps the views, clears the root tag, stores the binding on the root
 * and then invalidates. dirtyFlags holds the pending work: executeBindings clears it and
 * hasPendingBindings reports it.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;


import au.com.welberia.android.components.navigationbar.NavigationBar;

import nz.co.state.R;
import app.rewards.databinding.RewardsBindingBase2;

public final class ActivityRewardsBindingImpl extends RewardsBindingBase2 {
	public static final SparseIntArray viewIndexMap;
	public long dirtyFlags = -1L;

	public ActivityRewardsBindingImpl(View root) {
		super(0, root, null);
		// Three slots: the root at 0, toolbar at 1 and the container at 2, as viewIndexMap assigns
		// them.
		Object[] bindings = ViewDataBinding.mapBindings(null, root, 3, null, viewIndexMap);
		// The casts require the views with these ids to be of these types, or a ClassCastException
		// is thrown.
		FragmentContainerView navHostFragment = (FragmentContainerView)bindings[2];
		NavigationBar toolbar = (NavigationBar)bindings[1];
		((ConstraintLayout)bindings[0]).setTag((Object)null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	static {
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(R.id.toolbar, 1);
		viewIndexMap.put(R.id.nav_host_fragment, 2);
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
			// Returns false only when no bit is set. Any other value, including the starting -1,
			// counts as pending.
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
