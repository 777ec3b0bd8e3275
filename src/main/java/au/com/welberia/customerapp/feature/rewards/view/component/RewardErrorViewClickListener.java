/*
 * Turns clicks into calls on static RewardErrorView handlers. Each listener keeps a
 * RewardErrorView and an index, and onClick passes both the owning RewardErrorView and the clicked
 * View to the handler the index selects.
 */
package au.com.welberia.customerapp.feature.rewards.view.component;

import android.view.View;

public final class RewardErrorViewClickListener implements View.OnClickListener {

    // Selects which view callback this instance forwards to.
    public final int index;
    public final RewardErrorView view;

    public RewardErrorViewClickListener(RewardErrorView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 2 map to the call-us button, the call-us action and the primary button;
        // default catches every other value, so 3 and 9 both act as the secondary button.
        switch (index) {
            case 0:
                RewardErrorView.onCallUsButtonClicked(RewardErrorViewClickListener.this.view, view);
                return;
            case 1:
                RewardErrorView.onCallUsActionClicked(RewardErrorViewClickListener.this.view, view);
                return;
            case 2:
                RewardErrorView.onPrimaryButtonClicked(RewardErrorViewClickListener.this.view, view);
                return;
            default:
                RewardErrorView.onSecondaryButtonClicked(RewardErrorViewClickListener.this.view, view);
                return;
        }
    }
}
