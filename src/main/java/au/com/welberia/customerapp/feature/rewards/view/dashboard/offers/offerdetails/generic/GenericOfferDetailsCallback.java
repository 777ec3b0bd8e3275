package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.generic;

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction;

import kotlin.jvm.functions.Function1;

/**
 * Class used to replace the lambda argument in methods registered with {@link GenericOfferDetailsFragment}.
 */
public final class GenericOfferDetailsCallback implements Function1 {

    /**
     * The index case to redirect logic to.
     */
    public final int caseIndex;

    /**
     * The instance to run.
     */
    public final GenericOfferDetailsFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment the fragment
     * @param caseIndex the case to redirect to
     */
    public GenericOfferDetailsCallback(GenericOfferDetailsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param) {
        // Index 0 expects an AemAction; every other value is routed to the disclaimer handler and
        // must carry a String.
        switch (caseIndex) {
            case 0:
                // A mismatched argument throws ClassCastException here, before the fragment helper
                // runs.
                return GenericOfferDetailsFragment.onNavigationActionClick(fragment, (AemAction) param);
            default:
                return GenericOfferDetailsFragment.onDisclaimerUrlClick(fragment, (String) param);
        }
    }
}
