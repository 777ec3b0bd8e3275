/*
 * Base data binding for the generic offer details screen. It holds the navigation bar, the offer
 * image and an included content binding, plus the view model and offer that the implementation
 * forwards to that content.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.generic.UiGenericOfferDetails;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.generic.GenericOfferDetailsViewModel;

public abstract class FragmentGenericOfferDetailsBinding extends ViewDataBinding {

    public final LayoutGenericOfferDetailsContentBinding errorBlock;

    public UiGenericOfferDetails genericOffer;

    public final NavigationBar navigationBar;

    public final ImageView offerImage;

    public GenericOfferDetailsViewModel viewModel;

    public abstract void setGenericOffer(UiGenericOfferDetails genericOffer);

    public FragmentGenericOfferDetailsBinding(Object obj, View view, ImageView imageView, LayoutGenericOfferDetailsContentBinding genericOfferBinding,
                                   NavigationBar navigationBar) {
        // One observed field: the included content binding, which the implementation watches as
        // local field 0.
        super(obj, view, 1);
        this.offerImage = imageView;
        this.errorBlock = genericOfferBinding;
        this.navigationBar = navigationBar;
    }
}
