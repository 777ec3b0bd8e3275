/*
 * Receives lifecycle Observer updates for a CommunicationsFragment and forwards each new value to
 * one of two fragment helpers by id. Id 0 casts the value to CommunicationsScreenState; any other
 * id casts it to AppAction. Because onChanged returns nothing, any helper result is dropped.
 */
package au.com.welberia.customerapp.feature.personaldetails.communications.view;

import androidx.lifecycle.Observer;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;
import au.com.welberia.customerapp.feature.personaldetails.communications.viewmodel.CommunicationsScreenState;

public final class CommunicationsChangeObserver implements Observer {
    // Selects which lambda body this instance runs.
    public final int id;
    public final CommunicationsFragment fragment;

    public CommunicationsChangeObserver(CommunicationsFragment communicationsFragment, int id) {
        this.id = id;
        this.fragment = communicationsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.id) {
            // An instance built with id 0 must only observe a source emitting
            // CommunicationsScreenState. An AppAction here throws ClassCastException.
            case 0:
                CommunicationsFragment.onScreenStateChanged$lambda$2(this.fragment, (CommunicationsScreenState) obj);
                break;
            default:
                CommunicationsFragment.onActionReceived$lambda$4(this.fragment, (AppAction) obj);
                break;
        }
    }
}
