package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers;

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferType;
import au.com.welberia.customerapp.core.ui.rewards.UIContent;

import kotlin.jvm.functions.Function1;

/**
 * Class used to replace the lambda argument in methods registered with
 * {@link OfferDetailsActivity}.
 */
public final class OfferDetailsDispatcher implements Function1 {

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
    public OfferDetailsDispatcher(OfferDetailsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object param) {
        // Any index other than 0 or 1 falls to the FAQ case, so an out-of-range index never fails
        // here and silently launches the FAQ instead.
        switch (caseIndex) {
            case 0:
                // The cast throws ClassCastException if the registered caller passes anything but
                // an OfferType for this index.
                return OfferDetailsActivity.applyOfferFragment(activity, (OfferType) param);
            case 1:
                return OfferDetailsActivity.handleRewardResult(activity, (RewardResult) param);
            default:
                // The caller must supply a UIContent for every index from 2 up, and for negative
                // ones.
                return OfferDetailsActivity.launchFaq(activity, (UIContent) param);
        }
    }
}
