/*
 * Binder stub for transaction code 1, which delivers a ready map. It reads the map delegate binder
 * and turns it into a GoogleMapProxy. It then passes a GoogleMapHandle around that proxy, together
 * with the relay listener's fragment, to MapFragment.onMapReady. A null binder leaves the proxy
 * null, and the handle is still built and delivered. Any other code returns false.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import au.com.welberia.customerapp.common.view.map.MapFragment;

import app.ipcstub.BinderStub;
import app.mapcallbacks.GoogleMapHandle;
import app.mapcallbacks.MapReadyRelay;

public abstract class GoogleMapStub extends BinderStub {
    public GoogleMapStub(String str, int i) {
        super(str, i);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        IBinder strongBinder = parcel.readStrongBinder();
        GoogleMapProxy proxy = null;
        if (strongBinder != null) {
            // queryLocalInterface returns an object only when the binder belongs to this process
            // and was registered under this descriptor. That local object is reused instead of
            // being wrapped a second time.
            IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (iInterfaceQueryLocalInterface instanceof GoogleMapProxy) {
                proxy = (GoogleMapProxy) iInterfaceQueryLocalInterface;
            } else {
                // A remote binder is wrapped with the same descriptor string it was queried with.
                proxy = new GoogleMapProxy(strongBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 4);
            }
        }
        MapReadyRelay relay = (MapReadyRelay) this;
        GoogleMapHandle handle = new GoogleMapHandle(proxy);
        MapFragment.onMapReady(relay.listener.fragment, handle);
        parcel2.writeNoException();
        return true;
    }
}
