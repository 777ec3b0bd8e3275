package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate;

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction;
import au.com.welberia.customerapp.core.ui.rewards.UIContent;

import kotlin.jvm.functions.Function1;

/**
 * Class used to replace the lambda argument in methods registered with {@link ActivateOfferDetailsFragment}.
 */
public final class ActivateOfferDetailsCallback implements Function1 {

    /**
     * The index case to redirect logic to.
     */
    public final int caseIndex;

    /**
     * The instance to run.
     */
    public final ActivateOfferDetailsFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment the fragment
     * @param caseIndex the case to redirect to
     */
    public ActivateOfferDetailsCallback(ActivateOfferDetailsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param) {
        // Any index not 0 or 1 falls to the disclaimer case, which expects a String argument.
        switch (caseIndex) {
            case 0:
                // The cast throws ClassCastException at call time if the argument does not match
                // the type this index expects.
                return ActivateOfferDetailsFragment.onFaqItemClick(fragment, (UIContent) param);
            case 1:
                return ActivateOfferDetailsFragment.onNavigationActionClick(fragment, (AemAction) param);
            default:
                // A null argument passes the String cast, so null reaches the fragment helper
                // unchanged.
                return ActivateOfferDetailsFragment.openDisclaimerUrl(fragment, (String) param);
        }
    }
}
