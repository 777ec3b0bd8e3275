/*
 * Holds a remote binder, its descriptor string and an int. Every call is inherited from
 * ReferrerServiceStub.
 */
package app.maps.ipc;

import android.os.IBinder;

import app.ipcproxy.ReferrerServiceStub;

public final class MapOptionsProxy extends ReferrerServiceStub {
    public MapOptionsProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
