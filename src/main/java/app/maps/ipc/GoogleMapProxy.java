/*
 * Proxy for the IGoogleMapDelegate binder that GoogleMapStub wraps into a GoogleMapHandle. It adds
 * nothing to ReferrerServiceStub.
 */
package app.maps.ipc;

import android.os.IBinder;

import app.ipcproxy.ReferrerServiceStub;

public final class GoogleMapProxy extends ReferrerServiceStub {
    public GoogleMapProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
