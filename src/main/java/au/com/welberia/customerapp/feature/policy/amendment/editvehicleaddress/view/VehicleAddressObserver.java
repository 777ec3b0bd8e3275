/*
 * Lets an address-editing fragment receive updates through the androidx Observer interface. Each
 * changed value is forwarded to one of two fragment methods, chosen by a selector.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.view;

import androidx.lifecycle.Observer;

import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address;

public final class VehicleAddressObserver implements Observer {
    // selects which fragment callback onChanged() forwards to
    public final int kind;
    public final EditVehicleAddressFragment fragment;

    /**
     * Kind 0 expects Address values, and any other kind expects SearchAddressNavigation values.
     * Observing a source of the wrong type throws ClassCastException on the first change.
     */
    public VehicleAddressObserver(EditVehicleAddressFragment editVehicleAddressFragment, int i) {
        this.kind = i;
        this.fragment = editVehicleAddressFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                EditVehicleAddressFragment.updateAddressInput(this.fragment, (Address) obj);
                break;
            default:
                EditVehicleAddressFragment.navigateToSearchAddress(this.fragment, (SearchAddressNavigation) obj);
                break;
        }
    }
}
