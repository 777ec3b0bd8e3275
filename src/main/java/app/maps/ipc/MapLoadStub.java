/*
 * Binder stub for transaction code 1. It calls MapFragment.onMapLoaded with the fragment held by
 * the MapLoadedRelay listener, does not read the incoming parcel, and replies with only the
 * no-exception header. Any other code returns false.
 */
package app.maps.ipc;

import android.os.Parcel;

import au.com.welberia.customerapp.common.view.map.MapFragment;

import app.ipcstub.BinderStub;
import app.mapcallbacks.MapLoadedRelay;

public abstract class MapLoadStub extends BinderStub {

    public MapLoadStub(String str, int i) {

        super(str, i);

    }

    @Override
    public final boolean onTransact(int code, Parcel ignored2, Parcel reply) {

        if (code != 1) {

            return false;

        } else {

            MapLoadedRelay instance = (MapLoadedRelay) this;

            MapFragment.onMapLoaded(instance.listener.fragment);

            reply.writeNoException();

            return true;

        }

    }

}
