/*
 * Binder stub for transaction code 1. It turns the incoming marker binder into a MapMarker, asks
 * the relay listener's onMarkerClick whether it handled the click, and replies with that answer.
 * Any other code returns false.
 */
package app.maps.ipc;

import android.os.Parcel;

import app.ipcstub.BinderStub;
import app.mapcallbacks.MarkerClickRelay;
import app.mapmodel.MapMarker;
import app.parcels.DelegateStub;
import app.parcels.ObjectDelegate;
import app.parcels.ParcelCodec;

public abstract class CameraCheckStub extends BinderStub {

    public CameraCheckStub(String str, int i) {

        super(str, i);

    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        ObjectDelegate delegate = DelegateStub.asInterface(parcel.readStrongBinder());
        MarkerClickRelay relay = (MarkerClickRelay) this;
        MapMarker marker = new MapMarker(delegate);
        // A boolean is sent as an int: true becomes 1 and false becomes 0.
        int handled = relay.listener.onMarkerClick(marker) ? 1 : 0;
        parcel2.writeNoException();
        int flags = ParcelCodec.flags;
        // The int must follow writeNoException, because a reply is read as the exception header
        // first and then the result.
        parcel2.writeInt(handled);
        return true;

    }

}
