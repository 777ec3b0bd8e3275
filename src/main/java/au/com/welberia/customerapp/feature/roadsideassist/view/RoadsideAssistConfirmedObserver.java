/*
 * Routes observed values into five RoadsideAssistConfirmedFragment handlers through a single
 * androidx Observer class. The type fixed at construction decides both which handler runs and how
 * the incoming value is cast, so each instance must be registered on a source of the matching
 * value class.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view;

import androidx.lifecycle.Observer;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;

public final class RoadsideAssistConfirmedObserver implements Observer {

    // Selects which fragment handler receives the change.
    public final int type;

    public final RoadsideAssistConfirmedFragment fragment;

    /**
     * The range of the type is not checked; an out-of-range value, such as 7, is handled by the
     * default branch.
     */
    public RoadsideAssistConfirmedObserver(RoadsideAssistConfirmedFragment roadsideAssistConfirmedFragment, int i10) {
        this.type = i10;
        this.fragment = roadsideAssistConfirmedFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i10 = this.type;
        RoadsideAssistConfirmedFragment roadsideAssistConfirmedFragment = this.fragment;
        // Type 0 casts to RoadsideAssistConfirmedState, types 1 and 2 to Boolean, and type 3 and
        // every other value to AppAction. Type 3 and the default share that cast but reach
        // different handlers, observeActionEvent$lambda$19 and observeActionEvent$lambda$20.
        switch (i10) {
            case 0:
                RoadsideAssistConfirmedFragment.observeScreenState$lambda$11(roadsideAssistConfirmedFragment, (RoadsideAssistConfirmedState) obj);
                break;
            case 1:
                RoadsideAssistConfirmedFragment.observeCloseEvent$lambda$16(roadsideAssistConfirmedFragment, (Boolean) obj);
                break;
            case 2:
                RoadsideAssistConfirmedFragment.onRestartAppNeededEvent$lambda$18(roadsideAssistConfirmedFragment, (Boolean) obj);
                break;
            case 3:
                RoadsideAssistConfirmedFragment.observeActionEvent$lambda$19(roadsideAssistConfirmedFragment, (AppAction) obj);
                break;
            default:
                RoadsideAssistConfirmedFragment.observeActionEvent$lambda$20(roadsideAssistConfirmedFragment, (AppAction) obj);
                break;
        }
    }
}
