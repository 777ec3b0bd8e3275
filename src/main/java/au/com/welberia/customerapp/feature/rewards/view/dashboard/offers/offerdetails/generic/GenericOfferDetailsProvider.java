package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.generic;

/**
 * Class used to replace the lambda argument in methods registered with {@link GenericOfferDetailsFragment}.
 */
public final class GenericOfferDetailsProvider implements kotlin.jvm.functions.Function0 {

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
    public GenericOfferDetailsProvider(GenericOfferDetailsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Indexes other than 0 and 1 all yield the infinite item decoration, so adding a case must
        // keep that default last.
        switch (caseIndex) {
            case 0:
                // Each call builds through the fragment helper; this class stores no result, so
                // repeated calls repeat the work.
                return GenericOfferDetailsFragment.createKoinScope(fragment);
            case 1:
                return GenericOfferDetailsFragment.createVerticalDivider(fragment);
            default:
                return GenericOfferDetailsFragment.createItemDecorationInfinite(fragment);
        }
    }
}
