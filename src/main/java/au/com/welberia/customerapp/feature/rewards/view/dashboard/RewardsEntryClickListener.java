/*
 * Routes View clicks from RewardsEntryFragment to its static button handlers; the index fixed at
 * construction selects the handler, which receives the fragment and the clicked View.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard;

import android.view.View;

public final class RewardsEntryClickListener implements View.OnClickListener {

    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final RewardsEntryFragment fragment;

    public RewardsEntryClickListener(RewardsEntryFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 is the primary button and 1 the secondary; because of the default branch, 2 and any
        // unexpected index both run the close handler.
        switch (index) {
            case 0:
                RewardsEntryFragment.onPrimaryButtonClicked(RewardsEntryClickListener.this.fragment, view);
                return;
            case 1:
                RewardsEntryFragment.onSecondaryButtonClicked(RewardsEntryClickListener.this.fragment, view);
                return;
            default:
                RewardsEntryFragment.onCloseButtonClicked(RewardsEntryClickListener.this.fragment, view);
                return;
        }
    }
}
