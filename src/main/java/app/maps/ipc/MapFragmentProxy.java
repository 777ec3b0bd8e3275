/*
 * Proxy for the IMapFragmentDelegate binder returned by MapFactoryProxy.getMapFragment. It adds
 * nothing to ReferrerServiceStub.
 */
package app.maps.ipc;

import android.os.IBinder;

import app.ipcproxy.ReferrerServiceStub;

public final class MapFragmentProxy extends ReferrerServiceStub {
    public MapFragmentProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
