package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers;

/**
 * Class used to replace the lambda argument in methods registered with {@link OfferDetailsActivity}.
 */
public final class OfferDetailsProvider implements kotlin.jvm.functions.Function0 {

    /**
     * The index case to redirect logic to.
     */
    public final int caseIndex;

    /**
     * The instance to run.
     */
    public final OfferDetailsActivity activity;

    /**
     * Constructor.
     *
     * @param activity the activity
     * @param caseIndex the case to redirect to
     */
    public OfferDetailsProvider(OfferDetailsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Indexes other than 0 and 1 all reach the default, so a wrong index retries the load
        // rather than failing.
        switch (caseIndex) {
            case 0:
                // Returns whatever the activity helper returns, so the caller receives the result
                // of the chosen case.
                return OfferDetailsActivity.createLinkHandlerParams(activity);
            case 1:
                return OfferDetailsActivity.finishActivity(activity);
            default:
                return OfferDetailsActivity.retryLoad(activity);
        }
    }
}
