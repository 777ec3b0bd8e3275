/*
 * Holds the views and variables of the challenge offer details screen's data binding.
 * primaryButton holds the included content layout's binding, not a view. mViewModel and
 * mOfferDetails are public fields with no setters here.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.challenge.UiChallengeOfferDetails;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.challenge.ChallengeOfferDetailsViewModel;

public abstract class FragmentChallengeOfferDetailsBinding extends ViewDataBinding {

    public final ImageView heroImage;
    public final LayoutChallengeOfferDetailsContentBinding primaryButton;
    public final NavigationBar navigationBar;
    public ChallengeOfferDetailsViewModel mViewModel;
    public UiChallengeOfferDetails mOfferDetails;

    public FragmentChallengeOfferDetailsBinding(Object _bindingComponent, View _root
        , ImageView heroImage,
        LayoutChallengeOfferDetailsContentBinding primaryButton,
        NavigationBar navigationBar) {
        // The 1 reserves one observed local-field slot in the base binding.
        super(_bindingComponent, _root, 1);
        this.heroImage = heroImage;
        this.primaryButton = primaryButton;
        this.navigationBar = navigationBar;
    }

}
