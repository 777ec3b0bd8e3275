/*
 * Holds the views and view model of the consent screen's content for a subclass that does the
 * binding. The constructor keeps the button container and the accept and decline buttons passed to
 * it, and tells ViewDataBinding there are no observable local fields.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.consent.HailConsentViewModel;

public abstract class RewardsHailConsentContentBinding extends ViewDataBinding {
    public final HeroPrimaryButton acceptButton;
    public final LinearLayoutCompat buttonContainer;
    /**
     * Not final and not set here; the subclass's decline click handler reads it at click time.
     */
    public HailConsentViewModel consentViewModel;
    public final HeroSecondaryButton declineButton;

    public RewardsHailConsentContentBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, HeroPrimaryButton heroPrimaryButton, HeroSecondaryButton heroSecondaryButton) {
        super(obj, view, 0);
        this.buttonContainer = linearLayoutCompat;
        this.acceptButton = heroPrimaryButton;
        this.declineButton = heroSecondaryButton;
    }
}
