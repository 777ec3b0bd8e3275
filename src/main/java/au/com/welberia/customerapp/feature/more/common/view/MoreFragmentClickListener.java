/*
 * Routes a view click to one of twelve static handlers on MoreFragment, passing the fragment and
 * the clicked view. The integer fixed at construction picks the handler, so each menu item needs
 * its own listener instance with its own type value. Both fields are final, so the routing cannot
 * change after the listener is registered.
 */
package au.com.welberia.customerapp.feature.more.common.view;

import android.view.View;

// Forwards a click to one of MoreFragment's click handlers, chosen by type.
public final class MoreFragmentClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 to 10 map in order to the first through eleventh item handlers, and
     * any other value, for example 11 or -1, falls to the twelfth.
     */
    public final int type;
    public final MoreFragment fragment;

    public MoreFragmentClickListener(MoreFragment fragment, int i) {
        type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = type;
        // The handlers are static, so the fragment is passed as their first argument; it is not
        // checked for null here.
        MoreFragment fragment = this.fragment;
        switch (i) {
            case 0:
                MoreFragment.onFirstItemClick(fragment, view);
                return;
            case 1:
                MoreFragment.onSecondItemClick(fragment, view);
                return;
            case 2:
                MoreFragment.onThirdItemClick(fragment, view);
                return;
            case 3:
                MoreFragment.onFourthItemClick(fragment, view);
                return;
            case 4:
                MoreFragment.onFifthItemClick(fragment, view);
                return;
            case 5:
                MoreFragment.onSixthItemClick(fragment, view);
                return;
            case 6:
                MoreFragment.onSeventhItemClick(fragment, view);
                return;
            case 7:
                MoreFragment.onEighthItemClick(fragment, view);
                return;
            case 8:
                MoreFragment.onNinthItemClick(fragment, view);
                return;
            case 9:
                MoreFragment.onTenthItemClick(fragment, view);
                return;
            case 10:
                MoreFragment.onEleventhItemClick(fragment, view);
                return;
            default:
                MoreFragment.onTwelfthItemClick(fragment, view);
                return;
        }
    }
}
