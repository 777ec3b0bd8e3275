/*
 * Forwards a view click to one of two RoadsideAssistConfirmedFragment handlers along with the
 * Action captured when the listener was built, so each clickable view carries its own Action into
 * the handler.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view;

import android.view.View;

import au.com.welberia.customerapp.core.datamodels.action.Action;

public final class RoadsideAssistConfirmedActionClickListener implements View.OnClickListener {

    // Selects which fragment handler the click is forwarded to.
    public final int type;

    public final RoadsideAssistConfirmedFragment fragment;

    /**
     * Fixed per listener instance and passed unchanged to whichever handler runs, so a different
     * Action needs a new listener.
     */
    public final Action action;

    public RoadsideAssistConfirmedActionClickListener(RoadsideAssistConfirmedFragment roadsideAssistConfirmedFragment, Action action, int i10) {
        this.type = i10;
        this.fragment = roadsideAssistConfirmedFragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.type;
        Action action = this.action;
        RoadsideAssistConfirmedFragment roadsideAssistConfirmedFragment = this.fragment;
        // Type 0 runs addCallUsAction$lambda$12 and any other value runs
        // addNewRequestAction$lambda$13; both get the fragment, the stored Action and the clicked
        // view in that order.
        switch (i10) {
            case 0:
                RoadsideAssistConfirmedFragment.addCallUsAction$lambda$12(roadsideAssistConfirmedFragment, action, view);
                break;
            default:
                RoadsideAssistConfirmedFragment.addNewRequestAction$lambda$13(roadsideAssistConfirmedFragment, action, view);
                break;
        }
    }
}
