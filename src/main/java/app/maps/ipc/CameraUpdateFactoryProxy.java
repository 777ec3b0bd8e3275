/*
 * Client proxy for the camera update factory binder returned by
 * MapFactoryProxy.getCameraUpdateFactory. Every call is inherited from ReferrerServiceStub.
 */
package app.maps.ipc;

import android.os.IBinder;

import app.ipcproxy.ReferrerServiceStub;

public final class CameraUpdateFactoryProxy extends ReferrerServiceStub {
    public CameraUpdateFactoryProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
