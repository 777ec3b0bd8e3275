package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate;

import android.view.View;

/**
 * Class used to replace the lambda argument in methods registered with {@link ActivateOfferDetailsFragment}.
 */
public final class ActivateOfferDetailsClickListener implements View.OnClickListener {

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
    public ActivateOfferDetailsClickListener(ActivateOfferDetailsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View param) {
        // Only index 0 routes to the activate call to action; every other value, including
        // negatives, is treated as the toolbar back click.
        switch (caseIndex) {
            case 0:
                // The clicked View is passed on unchanged so the fragment helper can tell which
                // view fired.
                ActivateOfferDetailsFragment.onActivateCtaClick(fragment, param);
                return;
            default:
                ActivateOfferDetailsFragment.onToolbarBackClick(fragment, param);
                return;
        }
    }
}
