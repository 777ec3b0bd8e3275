package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist;

/**
 * Class used to replace the lambda argument in methods registered with {@link OfferListFragment}.
 */
public final class OfferListProvider implements kotlin.jvm.functions.Function0 {

    /**
     * The index case to redirect logic to.
     */
    public final int caseIndex;

    /**
     * The instance to run.
     */
    public final OfferListFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment the fragment
     * @param caseIndex the case to redirect to
     */
    public OfferListProvider(OfferListFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 gives the primary dependency and every other value the secondary one, so an
        // unexpected index never fails here.
        switch (caseIndex) {
            case 0:
                // The result is returned as a plain Object, and the caller must cast it to the
                // type it expects.
                return OfferListFragment.providePrimaryDependency(fragment);
            default:
                return OfferListFragment.provideSecondaryDependency(fragment);
        }
    }
}
