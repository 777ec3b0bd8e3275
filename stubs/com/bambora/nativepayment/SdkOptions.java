// Stand-in for the Bambora native payment SDK (not rebuilt here): the options a caller fills in before
// the SDK is set up.
package com.bambora.nativepayment;

import android.content.Context;

public final class SdkOptions {

    public final Context context;
    public String merchantAccount;
    public boolean debug;
    public String storageName;

    public SdkOptions(Context context) {
        this.context = context;
    }
}
