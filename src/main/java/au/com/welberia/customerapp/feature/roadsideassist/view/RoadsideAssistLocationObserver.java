/*
 * Sends observed values into four RoadsideAssistLocationFragment handlers through one androidx
 * Observer class, with the construction-time type choosing both the handler and the cast. Two
 * handlers are both named observeScreenState yet take different state classes, so each instance's
 * type must match the source it is registered on.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view;

import androidx.lifecycle.Observer;

import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address;

public final class RoadsideAssistLocationObserver implements Observer {

    // Selects which fragment handler receives the change.
    public final int type;

    public final RoadsideAssistLocationFragment fragment;

    public RoadsideAssistLocationObserver(RoadsideAssistLocationFragment roadsideAssistLocationFragment, int i10) {
        this.type = i10;
        this.fragment = roadsideAssistLocationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i10 = this.type;
        RoadsideAssistLocationFragment roadsideAssistLocationFragment = this.fragment;
        // Type 0 expects a RoadsideAssistAddressSearchState, 1 a
        // RoadsideAssistLocationConfirmationState, 2 an Action, and 3 or any other value an
        // Address. A mismatched value throws ClassCastException at the cast; null passes through
        // to the handler.
        switch (i10) {
            case 0:
                RoadsideAssistLocationFragment.observeScreenState$lambda$1(roadsideAssistLocationFragment, (RoadsideAssistAddressSearchState) obj);
                break;
            case 1:
                RoadsideAssistLocationFragment.observeScreenState$lambda$4(roadsideAssistLocationFragment, (RoadsideAssistLocationConfirmationState) obj);
                break;
            case 2:
                RoadsideAssistLocationFragment.observeActionEvent$lambda$5(roadsideAssistLocationFragment, (Action) obj);
                break;
            default:
                RoadsideAssistLocationFragment.observeAddressResultEvent$lambda$6(roadsideAssistLocationFragment, (Address) obj);
                break;
        }
    }
}
