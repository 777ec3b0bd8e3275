/*
 * Runs a scroll step for either payment list fragment whenever the view tree finishes a layout
 * pass. The fragment is stored as the shared AppFragment type and cast back according to the
 * selector, so the selector and the fragment's class must agree. The same
 * ChallengeListScreenBinding is passed through to whichever fragment is called.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view;

import android.view.ViewTreeObserver;

import au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view.UpcomingPaymentsListFragment;
import au.com.welberia.customerapp.ui.AppFragment;

import app.rewards.databinding.ChallengeListScreenBinding;

public final class PastPaymentsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int selector;
    public final AppFragment fragment;
    public final ChallengeListScreenBinding viewModel;

    public PastPaymentsLayoutListener(AppFragment fragment, ChallengeListScreenBinding viewModel, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onGlobalLayout() {
        // Selector 0 requires a PastPaymentsListFragment and any other selector an
        // UpcomingPaymentsListFragment. A mismatch throws ClassCastException inside
        // onGlobalLayout, which runs on every layout pass for as long as the listener stays
        // registered.
        switch (this.selector) {
            case 0:
                PastPaymentsListFragment.scrollToGoToPosition((PastPaymentsListFragment) this.fragment, this.viewModel);
                return;
            default:
                UpcomingPaymentsListFragment.scrollToGoToPosition((UpcomingPaymentsListFragment) this.fragment, this.viewModel);
                return;
        }
    }
}
