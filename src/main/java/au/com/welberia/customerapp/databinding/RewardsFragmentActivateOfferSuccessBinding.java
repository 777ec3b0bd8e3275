/*
 * Abstract binding for the offer activation success screen that only keeps references to its
 * primary button and navigation bar; it declares no bindable variables and passes a local field
 * count of zero.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.navigationbar.NavigationBar;

public abstract class RewardsFragmentActivateOfferSuccessBinding extends ViewDataBinding {
	public final HeroPrimaryButton primaryButton;
	public final NavigationBar navigationBar;

	public RewardsFragmentActivateOfferSuccessBinding(Object localFieldId, View root, HeroPrimaryButton primarybutton, NavigationBar navigationbar) {
		super(localFieldId, root, 0);
		this.primaryButton = primarybutton;
		this.navigationBar = navigationbar;
	}
}
