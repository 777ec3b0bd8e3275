/*
 * Declares the activate-offer details screen's views, including the included content binding held
 * in stateView. Also holds the two plain fields that the implementation pushes down into that
 * content binding.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;


import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.activate.UiActivateOfferDetails;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate.ActivateOfferDetailsViewModel;

public abstract class FragmentActivateOfferDetailsBinding extends ViewDataBinding {
	/**
	 * Plain fields: assigning either one does not mark the binding dirty.
	 */
	public UiActivateOfferDetails offerDetails;
	public final ImageView imageView;
	public final LayoutActivateOfferDetailsContentBinding stateView;
	public final RewardErrorView errorView;
	public final NavigationBar navigationBar;
	public ActivateOfferDetailsViewModel viewModel;

	public FragmentActivateOfferDetailsBinding(Object localFieldId, View root, ImageView imageview, LayoutActivateOfferDetailsContentBinding stateview, RewardErrorView error, NavigationBar view) {
		// The first argument goes to ViewDataBinding as the binding component. The 1 reserves one
		// observed field, the included content binding.
		super(localFieldId, root, 1);
		this.imageView = imageview;
		this.stateView = stateview;
		this.errorView = error;
		this.navigationBar = view;
	}
}
