/*
 * androidx.lifecycle Observer over a SelectLocationFragment that casts each emitted value
 * according to the selector and routes it to one of four handlers. It expects an Address for 0, a
 * SelectLocationState for 1, a SelectLocationLocationConfirmationState for 2, and an Action for
 * any other value. Nothing is returned.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.view;

import androidx.lifecycle.Observer;

import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address;

/** Forwards observed values to the handler chosen by {@code selector}. */
public final class SelectLocationObserver implements Observer {
    public final int selector;
    public final SelectLocationFragment target;

    public SelectLocationObserver(SelectLocationFragment selectLocationFragment, int value) {
        this.selector = value;
        this.target = selectLocationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Because the cast happens on each change, an observer whose selector does not match the
        // type of the emitted values throws ClassCastException at the first emission, not at
        // registration.
        switch (this.selector) {
            case 0:
                SelectLocationFragment.onAddress(this.target, (Address) obj);
                return;
            case 1:
                SelectLocationFragment.onState(this.target, (SelectLocationState) obj);
                return;
            case 2:
                SelectLocationFragment.onConfirmationState(this.target, (SelectLocationLocationConfirmationState) obj);
                return;
            default:
                SelectLocationFragment.onAction(this.target, (Action) obj);
                return;
        }
    }
}
