package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.challenge.UiChallengeOfferDetails;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.challenge.ChallengeOfferDetailsViewModel;

public abstract class ChallengeOfferDetailsBindingBase extends ViewDataBinding {

    public final ImageView heroImage;
    public final ChallengeOfferDetailBaseBinding primaryButton;
    public final NavigationBar navigationBar;
    public ChallengeOfferDetailsViewModel mViewModel;
    public UiChallengeOfferDetails mOfferDetails;

    public ChallengeOfferDetailsBindingBase(Object _bindingComponent, View _root
        , ImageView heroImage,
        ChallengeOfferDetailBaseBinding primaryButton,
        NavigationBar navigationBar) {
        super(_bindingComponent, _root, 1);
        this.heroImage = heroImage;
        this.primaryButton = primaryButton;
        this.navigationBar = navigationBar;
    }

}
