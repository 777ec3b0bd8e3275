/*
 * Transaction codes 1 and 2 raise a NullPointerException through throw null. Every other code
 * returns false, marking it as not handled.
 */
package app.maps.ipc;

import android.os.Parcel;

import app.ipcstub.BinderStub;

public abstract class UnsupportedStub extends BinderStub {
    public UnsupportedStub(String str, int i) {
        super(str, i);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            throw null;
        }
        if (i == 2) {
            throw null;
        }
        return false;
    }
}
