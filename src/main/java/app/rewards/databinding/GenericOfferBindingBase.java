package app.rewards.databinding;

import android.view.View;
import android.widget.ImageView;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.generic.UiGenericOfferDetails;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.generic.GenericOfferDetailsViewModel;

public abstract class GenericOfferBindingBase extends W1.k_2 {

    public final GenericOfferBinding errorBlock;

    public UiGenericOfferDetails genericOffer;

    public final NavigationBar navigationBar;

    public final ImageView offerImage;

    public GenericOfferDetailsViewModel viewModel;

    public GenericOfferBindingBase(Object obj, View view, ImageView imageView, GenericOfferBinding genericOfferBinding,
                                   NavigationBar navigationBar) {
        super(1, view, obj);
        this.offerImage = imageView;
        this.errorBlock = genericOfferBinding;
        this.navigationBar = navigationBar;
    }
}
