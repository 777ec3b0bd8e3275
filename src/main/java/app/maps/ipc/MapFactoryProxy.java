/*
 * Client proxy for a remote map factory. Each getter builds a request with the inherited
 * obtainData and sends it with transact: code 4 fetches the camera update factory, code 2 a map
 * fragment, and code 5 the bitmap descriptor factory. Each getter reads one strong binder from the
 * reply and turns it into a typed object in the same three ways. A null binder gives null. An
 * object that queryLocalInterface returns with the expected type is used directly. Otherwise a new
 * proxy wraps the remote binder with the descriptor string. RemoteException from transact goes to
 * the caller.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipcproxy.ReferrerServiceStub;
import app.parcels.BitmapDescriptorFactoryDelegate;
import app.parcels.BitmapDescriptorFactoryProxy;
import app.parcels.BitmapDescriptorStub;
import app.parcels.ParcelCodec;
import app.wrappers.BinderWrapper;

public final class MapFactoryProxy extends ReferrerServiceStub {
    public MapFactoryProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final CameraUpdateFactoryProxy getCameraUpdateFactory() throws RemoteException {
        // This request carries no arguments; only the transaction code 4 selects the call.
        Parcel parcelB = transact(obtainData(), 4);
        IBinder iBinderReadStrongBinder = parcelB.readStrongBinder();
        CameraUpdateFactoryProxy iInterfaceQueryLocalInterface = null;
        if (iBinderReadStrongBinder != null) {
            IInterface iInterfaceQueryLocalInterface2 = iBinderReadStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            // If the local object has some other type, it is ignored and the binder is wrapped as
            // a remote one.
            if (iInterfaceQueryLocalInterface2 instanceof CameraUpdateFactoryProxy) {
                iInterfaceQueryLocalInterface = (CameraUpdateFactoryProxy) iInterfaceQueryLocalInterface2;
            } else {
                iInterfaceQueryLocalInterface = new CameraUpdateFactoryProxy(iBinderReadStrongBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 4);
            }
        }
        // The reply parcel is recycled only after the binder has been read. The IBinder reference
        // stays valid, but the parcel must not be used after this line.
        parcelB.recycle();
        return iInterfaceQueryLocalInterface;
    }

    public final MapFragmentProxy getMapFragment(BinderWrapper wrapper) throws RemoteException {
        Parcel parcelC = obtainData();
        // The wrapper is written into the request before transact. The order of writes must match
        // what the remote side reads for code 2.
        ParcelCodec.writeInterface(parcelC, wrapper);
        Parcel parcelB = transact(parcelC, 2);
        IBinder iBinderReadStrongBinder = parcelB.readStrongBinder();
        MapFragmentProxy iInterfaceQueryLocalInterface = null;
        if (iBinderReadStrongBinder != null) {
            IInterface iInterfaceQueryLocalInterface2 = iBinderReadStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IMapFragmentDelegate");
            if (iInterfaceQueryLocalInterface2 instanceof MapFragmentProxy) {
                iInterfaceQueryLocalInterface = (MapFragmentProxy) iInterfaceQueryLocalInterface2;
            } else {
                iInterfaceQueryLocalInterface = new MapFragmentProxy(iBinderReadStrongBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 4);
            }
        }
        parcelB.recycle();
        return iInterfaceQueryLocalInterface;
    }

    public final BitmapDescriptorFactoryDelegate getBitmapDescriptorFactory() throws RemoteException {
        Parcel parcelB = transact(obtainData(), 5);
        IBinder iBinderReadStrongBinder = parcelB.readStrongBinder();
        int code = BitmapDescriptorStub.code;
        BitmapDescriptorFactoryDelegate iInterfaceQueryLocalInterface = null;
        if (iBinderReadStrongBinder != null) {
            IInterface iInterfaceQueryLocalInterface2 = iBinderReadStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
            // The check is against the BitmapDescriptorFactoryDelegate interface, not a concrete
            // class. Any local implementation is therefore accepted, and
            // BitmapDescriptorFactoryProxy is only the fallback for remote binders.
            if (iInterfaceQueryLocalInterface2 instanceof BitmapDescriptorFactoryDelegate) {
                iInterfaceQueryLocalInterface = (BitmapDescriptorFactoryDelegate) iInterfaceQueryLocalInterface2;
            } else {
                iInterfaceQueryLocalInterface = new BitmapDescriptorFactoryProxy(iBinderReadStrongBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 4);
            }
        }
        parcelB.recycle();
        return iInterfaceQueryLocalInterface;
    }
}
