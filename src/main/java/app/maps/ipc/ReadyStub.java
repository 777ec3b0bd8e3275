/*
 * Binder stub for transaction code 1. It reads a marker binder, wraps it in a MapMarker, passes it
 * to the MarkerEventRelay listener's onMarkerEvent, and then writes the no-exception header. Any
 * other code returns false.
 */
package app.maps.ipc;

import android.os.Parcel;

import app.ipcstub.BinderStub;
import app.mapcallbacks.MarkerEventRelay;
import app.mapmodel.MapMarker;
import app.parcels.DelegateStub;
import app.parcels.ObjectDelegate;

public abstract class ReadyStub extends BinderStub {
    public ReadyStub(String str, int i) {
        super(str, i);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        ObjectDelegate delegate = DelegateStub.asInterface(parcel.readStrongBinder());
        // The concrete subclass must be a MarkerEventRelay; otherwise the cast throws inside
        // onTransact.
        MarkerEventRelay relay = (MarkerEventRelay) this;
        MapMarker marker = new MapMarker(delegate);
        relay.listener.onMarkerEvent(marker);
        parcel2.writeNoException();
        return true;
    }
}
