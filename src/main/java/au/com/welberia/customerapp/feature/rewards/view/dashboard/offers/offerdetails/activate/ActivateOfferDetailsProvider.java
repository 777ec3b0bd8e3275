package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate;

/**
 * Class used to replace the lambda argument in methods registered with {@link ActivateOfferDetailsFragment}.
 */
public final class ActivateOfferDetailsProvider implements kotlin.jvm.functions.Function0 {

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
    public ActivateOfferDetailsProvider(ActivateOfferDetailsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only index 0 provides the navigator; every other index dismisses the no-retry error, so
        // a mistyped index changes behaviour without any error.
        switch (caseIndex) {
            case 0:
                // The provided object is returned to the caller as a plain Object.
                return ActivateOfferDetailsFragment.provideRewardsActionNavigator(fragment);
            default:
                return ActivateOfferDetailsFragment.onNoRetryErrorDismissed(fragment);
        }
    }
}
