/*
 * Wraps a GenericChallengeListViewModel as a Kotlin no-argument function, so each of the view
 * model's two actions can be passed as a plain callback that runs one static view model method.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.generic;

import kotlin.jvm.functions.Function0;

public final class GenericChallengeListViewModelSupplier implements Function0 {

    // Selects which view model callback this instance forwards to.
    public final int index;
    public final GenericChallengeListViewModel model;

    public GenericChallengeListViewModelSupplier(GenericChallengeListViewModel model, int index) {
        this.index = index;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Index 0 runs the recent-activity action; any other value, for example 1 or 5, dismisses
        // the points alert.
        switch (index) {
            case 0:
                return GenericChallengeListViewModel.onViewRecentActivityClicked(GenericChallengeListViewModelSupplier.this.model);
        }
        return GenericChallengeListViewModel.onDismissPointsAlertClicked(GenericChallengeListViewModelSupplier.this.model);
    }
}
