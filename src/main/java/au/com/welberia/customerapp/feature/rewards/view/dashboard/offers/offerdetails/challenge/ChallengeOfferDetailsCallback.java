package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.challenge;

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction;
import au.com.welberia.customerapp.core.ui.rewards.UIContent;

import kotlin.jvm.functions.Function1;

/**
 * Class used to replace the lambda argument in methods registered with {@link ChallengeOfferDetailsFragment}.
 */
public final class ChallengeOfferDetailsCallback implements Function1 {

    /**
     * The index case to redirect logic to.
     */
    public final int caseIndex;

    /**
     * The instance to run.
     */
    public final ChallengeOfferDetailsFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment the fragment
     * @param caseIndex the case to redirect to
     */
    public ChallengeOfferDetailsCallback(ChallengeOfferDetailsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param) {
        // Index 0 and 1 are fixed routes; every other value reaches the disclaimer handler, which
        // requires a String argument.
        switch (caseIndex) {
            case 0:
                // The casts throw ClassCastException if the argument type does not match the one
                // this index expects; null passes any cast.
                return ChallengeOfferDetailsFragment.handleFaqItemClick(fragment, (UIContent) param);
            case 1:
                return ChallengeOfferDetailsFragment.handleNavigationActionClick(fragment, (AemAction) param);
            default:
                return ChallengeOfferDetailsFragment.handleDisclaimerUrlClick(fragment, (String) param);
        }
    }
}
