package app.rewards.databinding;

import android.view.View;
import android.widget.ImageView;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.challenge.UiChallengeOfferDetails;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.challenge.ChallengeOfferDetailsViewModel;

public abstract class ChallengeOfferDetailsBindingBase extends W1.k_2 {

    public final ImageView heroImage;
    public final ChallengeOfferButtonBinding primaryButton;
    public final NavigationBar navigationBar;
    public ChallengeOfferDetailsViewModel mViewModel;
    public UiChallengeOfferDetails mOfferDetails;

    public ChallengeOfferDetailsBindingBase(Object _bindingComponent, View _root
        , ImageView heroImage,
        ChallengeOfferButtonBinding primaryButton,
        NavigationBar navigationBar) {
        super(1, _root, _bindingComponent
            );
        this.heroImage = heroImage;
        this.primaryButton = primaryButton;
        this.navigationBar = navigationBar;
    }

}
