/*
 * Lets one listener class serve two click handlers of BranchOptionsFragment, passing the clicked
 * View on. Selector 0 calls onPrimaryButtonClick and any other selector calls
 * onSecondaryButtonClick.
 */
package au.com.welberia.customerapp.feature.branch.options.view;

import android.view.View;

// Click listener of BranchOptionsFragment; the selector picks which handler runs.
public final class BranchOptionsClickListener implements View.OnClickListener {
    public final int selector;
    public final BranchOptionsFragment fragment;

    public BranchOptionsClickListener(BranchOptionsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                BranchOptionsFragment.onPrimaryButtonClick(fragment, view);
                return;
            }
        }
        BranchOptionsFragment.onSecondaryButtonClick(fragment, view);
    }
}
