/*
 * Binder stub that accepts transaction codes 1, 2 and 3 with the same steps. Each reads a marker
 * binder, wraps it in a MapMarker, and looks that marker up in the markers map of the relay's
 * listener. The three codes differ only in their number. After the branch, the reply gets the
 * no-exception header once. Any other code returns false before anything is written.
 */
package app.maps.ipc;

import android.os.Parcel;

import java.util.Map;

import app.ipcstub.BinderStub;
import app.mapcallbacks.MarkerDragRelay;
import app.mapmarkers.MarkerEntry;
import app.mapmarkers.MarkerRegistry;
import app.mapmodel.MapMarker;
import app.parcels.DelegateStub;
import app.parcels.ObjectDelegate;

public abstract class PoiStub extends BinderStub {
    public PoiStub(String str, int i) {
        super(str, i);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        MarkerDragRelay relay;
        if (i == 1) {
            ObjectDelegate delegate = DelegateStub.asInterface(parcel.readStrongBinder());
            // The stub must be a MarkerDragRelay and its listener a MarkerRegistry; otherwise the
            // casts throw inside onTransact.
            relay = (MarkerDragRelay) this;
            MapMarker marker = new MapMarker(delegate);
            // A Map lookup matches keys by equals and hashCode, so a fresh MapMarker finds an
            // entry only if MapMarker defines equality on its delegate.
            MarkerEntry entry = (MarkerEntry) ((Map) ((MarkerRegistry) relay.listener).markers).get(marker);
        } else if (i == 2) {
            ObjectDelegate delegate = DelegateStub.asInterface(parcel.readStrongBinder());
            relay = (MarkerDragRelay) this;
            MapMarker marker = new MapMarker(delegate);
            MarkerEntry entry = (MarkerEntry) ((Map) ((MarkerRegistry) relay.listener).markers).get(marker);
        } else {
            if (i != 3) {
                return false;
            }
            ObjectDelegate delegate = DelegateStub.asInterface(parcel.readStrongBinder());
            relay = (MarkerDragRelay) this;
            MapMarker marker = new MapMarker(delegate);
            MarkerEntry entry = (MarkerEntry) ((Map) ((MarkerRegistry) relay.listener).markers).get(marker);
        }
        // Shared by all three accepted codes, so each of them replies with only the header.
        parcel2.writeNoException();
        return true;
    }
}
