package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.generic;

import android.view.View;

/**
 * Class used to replace the lambda argument in methods registered with {@link GenericOfferDetailsFragment}.
 */
public final class GenericOfferDetailsClickListener implements View.OnClickListener {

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
    public GenericOfferDetailsClickListener(GenericOfferDetailsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View param) {
        // Only index 0 triggers the call to action; any other value runs the back handler.
        switch (caseIndex) {
            case 0:
                // The clicked View is forwarded as received, so a null view reaches the helper
                // unchanged.
                GenericOfferDetailsFragment.onCallToActionClick(fragment, param);
                return;
            default:
                GenericOfferDetailsFragment.onBackClick(fragment, param);
                return;
        }
    }
}
