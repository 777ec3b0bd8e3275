/*
 * Concrete binding for the rewards error layout that tracks pending work in the bit mask
 * dirtyFlags. Bit 1 marks secondaryButtonVisible as changed and bit 2 is tested for
 * navigationBarVisible. Bit 4, set by invalidateAll, falls inside both masks, so it refreshes both
 * views. Setters and invalidateAll set bits and then call requestRebind. executeBindings takes and
 * clears the mask under the lock, then pushes only the changed values to their views through
 * BindingAdapterKt.bindVisible.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;


import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;

import com.airbnb.lottie.LottieAnimationView;

import nz.co.state.R;

public final class RewardsErrorViewBindingImpl extends RewardsErrorViewBinding {
	/**
	 * Maps each listed view id to its slot in the bindings array. For example, R.id.scroll_view
	 * goes to 3, and the constructor casts slot 3 to ScrollView. Slots 0 to 2 are not listed here;
	 * they come from the layout's tagged views.
	 */
	public static final SparseIntArray viewIndexMap = new SparseIntArray();
	/**
	 * Starts with every bit set; the constructor's invalidateAll then replaces it with 4.
	 */
	public long dirtyFlags = -1L;

	/**
	 * Collects 8 views from the inflated root into an array, placing each at the slot viewIndexMap
	 * gives it.
	 */
	public RewardsErrorViewBindingImpl(View root) {
		this(root, ViewDataBinding.mapBindings(null, root, 8, null, RewardsErrorViewBindingImpl.viewIndexMap));
	}

	private RewardsErrorViewBindingImpl(View root, Object[] bindings) {
		super((Object)null, root, (LottieAnimationView)bindings[4], (BodyTextView)bindings[6], (HeroPrimaryButton)bindings[7], (ScrollView)bindings[3], (HeroSecondaryButton)bindings[2], (Title2TextView)bindings[5], (NavigationBar)bindings[1]);
		LottieAnimationView animationView = (LottieAnimationView)bindings[4];
		BodyTextView descriptionView = (BodyTextView)bindings[6];
		HeroPrimaryButton primaryButton = (HeroPrimaryButton)bindings[7];
		ScrollView scrollView = (ScrollView)bindings[3];
		HeroSecondaryButton secondaryButton = (HeroSecondaryButton)bindings[2];
		Title2TextView titleView = (Title2TextView)bindings[5];
		NavigationBar navigationBar = (NavigationBar)bindings[1];
		((ConstraintLayout)bindings[0]).setTag((Object)null);
		// Tags are cleared after mapping on the root layout and on the two views that were found
		// by tag.
		this.secondaryButton.setTag((Object)null);
		this.navigationBar.setTag((Object)null);
		// Links the root view to this binding so the binding can be looked up from the view later.
		this.setRootTag(root);
		// Schedules the first pass, which applies both visibility values; both are still null at
		// this point, so both unbox to false.
		this.invalidateAll();
	}

	static {
		viewIndexMap.put(R.id.scroll_view, 3);
		viewIndexMap.put(R.id.animation, 4);
		viewIndexMap.put(R.id.title, 5);
		viewIndexMap.put(R.id.description, 6);
		viewIndexMap.put(R.id.primary_button, 7);
	}

	@Override
	public final void executeBindings() {
		long flag;
		// Copying and resetting the mask under the lock means a setter running at the same time
		// leaves its bit for the next pass instead of losing it.
		synchronized(this) {
			flag = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		Boolean secondaryButtonVisible = this.secondaryButtonVisible;
		Boolean navigationBarVisible = this.navigationBarVisible;
		// Mask 5 covers bits 1 and 4. After setSecondaryButtonVisible the flag is 1, and 1 & 5 = 1
		// selects this branch, while 1 & 6 = 0 leaves the navigation bar untouched.
		long secondaryButtonChanged = 5L & flag;
		boolean navigationBarShown = false;
		boolean secondaryButtonShown = false;
		if (secondaryButtonChanged != 0) {
			// safeUnbox turns a null Boolean into false.
			secondaryButtonShown = ViewDataBinding.safeUnbox(secondaryButtonVisible);
		}
		long navigationBarChanged = flag & 6L;
		if (navigationBarChanged != 0) {
			navigationBarShown = ViewDataBinding.safeUnbox(navigationBarVisible);
		}
		
		if (secondaryButtonChanged != 0) {
			BindingAdapterKt.bindVisible(secondaryButton, secondaryButtonShown);
		}
		if (navigationBarChanged != 0) {
			BindingAdapterKt.bindVisible(navigationBar, navigationBarShown);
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
			// The value 4 falls in both masks (4 & 5 = 4 and 4 & 6 = 4), so the next pass applies
			// both values.
			this.dirtyFlags = 4L;
		}

		this.requestRebind();
	}

	/**
	 * No observable fields are registered, so no field change ever marks this binding dirty.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void setSecondaryButtonVisible(Boolean secondaryButtonVisible) {
		this.secondaryButtonVisible = secondaryButtonVisible;
		synchronized(this) {
			// Sets bit 1 only, so the next pass updates the secondary button alone.
			this.dirtyFlags = dirtyFlags | 1;
		}

		// Observers of this binding are notified before the rebind is scheduled.
		this.notifyPropertyChanged(19);
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id reports false, so values have to go through the typed setter.
        return false;
    }
}
