/*
 * Binder stub for transaction code 1. It calls onCameraIdle on the CameraIdleRelay listener
 * without reading the incoming parcel, and the reply carries only the no-exception header. Any
 * other code returns false.
 */
package app.maps.ipc;

import android.os.Parcel;

import app.ipcstub.BinderStub;
import app.mapcallbacks.CameraIdleRelay;

public abstract class CameraIdleStub extends BinderStub {

    public CameraIdleStub(String str, int i) {

        super(str, i);

    }

    @Override
    public final boolean onTransact(int code, Parcel ignored2, Parcel reply) {

        if (code != 1) {

            return false;

        } else {

            ((CameraIdleRelay) this).listener.onCameraIdle();

            reply.writeNoException();

            return true;

        }

    }

}
