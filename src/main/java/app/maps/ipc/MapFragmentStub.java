/*
 * Binder stub that handles transaction codes 1 and 2 with identical steps. Each reads a marker
 * binder and wraps it through DelegateStub.asInterface in a MapMarker. The reply is the
 * no-exception header followed by a BinderWrapper built around null, written through
 * ParcelCodec.writeInterface. Any other code returns false and leaves the reply untouched.
 */
package app.maps.ipc;

import android.os.Parcel;

import java.util.Map;

import app.ipcstub.BinderStub;
import app.mapcallbacks.InfoWindowRelay;
import app.mapmarkers.MarkerEntry;
import app.mapmodel.MapMarker;
import app.parcels.DelegateStub;
import app.parcels.ObjectDelegate;
import app.parcels.ParcelCodec;
import app.wrappers.BinderWrapper;

public abstract class MapFragmentStub extends BinderStub {
    public MapFragmentStub(String str, int i) {
        super(str, i);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        InfoWindowRelay relay;
        MapMarker marker;
        if (i == 1) {
            ObjectDelegate delegate = DelegateStub.asInterface(parcel.readStrongBinder());
            // The stub must be an InfoWindowRelay whose listener exposes a markers Map; otherwise
            // the casts throw inside onTransact.
            relay = (InfoWindowRelay) this;
            marker = new MapMarker(delegate);
            Map map = (Map) relay.listener.markers;
            MarkerEntry entry = (MarkerEntry) map.get(marker);
            BinderWrapper wrapper = new BinderWrapper(null);
            // The header goes before the interface because a reply is read as exception status
            // first and then the result.
            parcel2.writeNoException();
            ParcelCodec.writeInterface(parcel2, wrapper);
        } else {
            // Only codes 1 and 2 write a reply; every other code is reported as not handled.
            if (i != 2) {
                return false;
            }
            ObjectDelegate delegate2 = DelegateStub.asInterface(parcel.readStrongBinder());
            relay = (InfoWindowRelay) this;
            marker = new MapMarker(delegate2);
            Map map2 = (Map) relay.listener.markers;
            MarkerEntry entry2 = (MarkerEntry) map2.get(marker);
            BinderWrapper wrapper2 = new BinderWrapper(null);
            parcel2.writeNoException();
            ParcelCodec.writeInterface(parcel2, wrapper2);
        }
        return true;
    }
}
