package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist;

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem;
import au.com.welberia.customerapp.core.ui.rewards.error.UiErrorCard;

import kotlin.jvm.functions.Function1;

/**
 * Class used to replace the lambda argument in methods registered with {@link OfferListFragment}.
 */
public final class OfferListCallback implements Function1 {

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
    public OfferListCallback(OfferListFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param) {
        // Indexes 0 to 2 are explicit; every other value, including negatives, is treated as a
        // link click with a String argument.
        switch (caseIndex) {
            case 0:
                // Each cast throws ClassCastException if the argument does not match the type this
                // index expects, and null passes any cast.
                return OfferListFragment.handleRewardResult(fragment, (RewardResult) param);
            case 1:
                return OfferListFragment.onIconRowItemClick(fragment, (IconRowItem) param);
            case 2:
                return OfferListFragment.onErrorCardClick(fragment, (UiErrorCard) param);
            default:
                // Adding a new case needs a new explicit index, since the default already takes
                // every value from 3 up.
                return OfferListFragment.onLinkClick(fragment, (String) param);
        }
    }
}
