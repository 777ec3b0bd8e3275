/*
 * Binder stub for transaction code 1. It reads a LatLng through ParcelCodec.readTyped with
 * LatLng.CREATOR and passes it, with the relay listener's fragment, to MapFragment.onMapClicked.
 * Any other code returns false.
 */
package app.maps.ipc;

import android.os.Parcel;

import au.com.welberia.customerapp.common.view.map.MapFragment;

import com.google.android.gms.maps.model.LatLng;

import app.ipcstub.BinderStub;
import app.mapcallbacks.MapClickRelay;
import app.parcels.ParcelCodec;

public abstract class LatLngStub extends BinderStub {
    public LatLngStub(String str, int i) {
        super(str, i);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        MapFragment.onMapClicked(((MapClickRelay) this).listener.fragment, (LatLng) ParcelCodec.readTyped(parcel, LatLng.CREATOR));
        parcel2.writeNoException();
        return true;
    }
}
