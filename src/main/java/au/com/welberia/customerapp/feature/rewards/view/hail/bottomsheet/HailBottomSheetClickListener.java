/*
 * Routes clicks from the hail bottom sheet to one of three static handlers on its fragment, keyed
 * by a variant given at construction, and passes the clicked view along unchanged.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.bottomsheet;

import android.view.View;

/* Routes a view click to the fragment handler selected by variant. */
public final class HailBottomSheetClickListener implements View.OnClickListener {
    public final int variant;
    public final HailBottomSheetFragment fragment;

    public HailBottomSheetClickListener(HailBottomSheetFragment hailBottomSheetFragment, int i) {
        this.variant = i;
        this.fragment = hailBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        HailBottomSheetFragment hailBottomSheetFragment = this.fragment;
        // Three branches: 0 primary, 1 secondary, and default for every other value, so variant 2
        // and variant 9 both reach the tertiary handler.
        switch (i) {
            case 0:
                HailBottomSheetFragment.onPrimaryClick(hailBottomSheetFragment, view);
                return;
            case 1:
                HailBottomSheetFragment.onSecondaryClick(hailBottomSheetFragment, view);
                return;
            default:
                HailBottomSheetFragment.onTertiaryClick(hailBottomSheetFragment, view);
                return;
        }
    }
}
