/*
 * Binder stub for transaction code 1. It reads a strong binder, wraps it through
 * DelegateStub.asInterface in a MapMarker, and hands the marker to the relay listener's
 * onMarkerCallback. Any other code returns false.
 */
package app.maps.ipc;

import android.os.Parcel;

import app.ipcstub.BinderStub;
import app.mapcallbacks.MarkerCallbackRelay;
import app.mapmodel.MapMarker;
import app.parcels.DelegateStub;
import app.parcels.ObjectDelegate;

public abstract class CallbackStub extends BinderStub {
    public CallbackStub(String str, int i) {
        super(str, i);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        ObjectDelegate delegate = DelegateStub.asInterface(parcel.readStrongBinder());
        // The concrete subclass must be a MarkerCallbackRelay; otherwise the cast throws inside
        // onTransact.
        MarkerCallbackRelay relay = (MarkerCallbackRelay) this;
        MapMarker marker = new MapMarker(delegate);
        relay.listener.onMarkerCallback(marker);
        // Written after the listener returns, so an exception from the listener escapes before any
        // reply is written.
        parcel2.writeNoException();
        return true;
    }
}
