/*
 * Routes a click on one of the onboarding screen's buttons to the matching static handler on
 * OnBoardingFragment, passing the fragment and the clicked view. Since type is fixed per instance,
 * each button needs a distinct listener.
 */
package au.com.welberia.customerapp.feature.onboarding.newinstall.view;

import android.view.View;

// Forwards a click to one of OnBoardingFragment's click handlers, chosen by type.
public final class OnBoardingClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select the first and second button handlers; every other value selects the third.
     */
    public final int type;
    public final OnBoardingFragment fragment;

    public OnBoardingClickListener(OnBoardingFragment fragment, int i) {
        type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = type;
        OnBoardingFragment fragment = this.fragment;
        switch (i) {
            case 0:
                OnBoardingFragment.onFirstButtonClick(fragment, view);
                return;
            case 1:
                OnBoardingFragment.onSecondButtonClick(fragment, view);
                return;
            default:
                OnBoardingFragment.onThirdButtonClick(fragment, view);
                return;
        }
    }
}
