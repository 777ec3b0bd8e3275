// Stand-in for the Bambora native payment SDK (not rebuilt here): the SDK's token storage, a
// SharedPreferences file under the storage name (or the merchant account when no context is given,
// in which case nothing is stored).
package com.bambora.nativepayment;

import android.content.Context;
import android.content.SharedPreferences;

public final class SdkStorage {

    public final Context context;
    public final String name;

    public SdkStorage(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public SdkStorage(String name) {
        this(null, name);
    }

    public SharedPreferences preferences() {
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
