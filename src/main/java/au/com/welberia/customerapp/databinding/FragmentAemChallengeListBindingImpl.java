/*
 * Binds the challenge list layout by mapping its five view slots once and passing them to the base
 * class. It also links the included error layout's binding as a child. The class has no variables
 * of its own, so a binding pass only clears its dirty flags and then runs the child's pending
 * bindings. Lifecycle owner and invalidation are passed down to the child, and a change reported
 * by the child marks this binding dirty. As a result, the parent and the included layout are
 * rebound together.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import nz.co.state.R;

public final class FragmentAemChallengeListBindingImpl extends FragmentAemChallengeListBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        // The single include is declared on slot 1, the ConstraintLayout, and its binding lands in
        // slot 2. The spinner and the list are found by id in slots 3 and 4. The total of five
        // slots must match the count passed to mapBindings.
        final String[] array = new String[1];
        array[0] = "layout_rewards_dashboard_error";
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        FragmentAemChallengeListBindingImpl.includedLayouts.setIncludes(1, array, new int[] { 2 }, new int[] { R.layout.layout_rewards_dashboard_error });
        viewIds = new SparseIntArray();
        FragmentAemChallengeListBindingImpl.viewIds.put(R.id.loading_spinner, 3);
        FragmentAemChallengeListBindingImpl.viewIds.put(R.id.challenge_list, 4);
    }
    
    public FragmentAemChallengeListBindingImpl(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, FragmentAemChallengeListBindingImpl.includedLayouts, FragmentAemChallengeListBindingImpl.viewIds));
    }

    private FragmentAemChallengeListBindingImpl(final View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[4], (LayoutRewardsDashboardErrorBinding) bindings[2], (LoadingSpinnerView) bindings[3], (SwipeRefreshLayout) bindings[0]);
        // Views are mapped once and handed to the base binding
        // Slot 0 is the root and must be a SwipeRefreshLayout; slot 2 is the included error
        // binding.
        // All bits set so the first pass rebinds everything.
        this.dirtyFlags = -1L;
        // Registers the included binding as contained, so that it is driven through this parent
        // binding.
        final ViewDataBinding contentAdapter = this.contentAdapter;
        if (contentAdapter != null) {
            setContainedBinding(contentAdapter);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        // There are no variables to apply, so only the flags are reset before the child is
        // executed.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.contentAdapter);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work still waiting in the included layout counts as pending here too, even when this
        // binding's own flags are 0.
        if (this.contentAdapter.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind flag. The child is invalidated as well, so both sides
            // rebind on the next pass.
            this.dirtyFlags = 2L;
        }
        this.contentAdapter.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only local field 0, the included binding, is observed. Any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        final LayoutRewardsDashboardErrorBinding content = (LayoutRewardsDashboardErrorBinding) object;
        // Only field id 0 from the child marks bit 0x1. Other field ids leave the flags unchanged
        // and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child gets the same owner, so its LiveData observers follow this screen's lifecycle.
        this.contentAdapter.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables are declared, so every id is rejected.
        return false;
    }
}
