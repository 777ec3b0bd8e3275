package app.components.prefs;

import android.content.SharedPreferences;

import au.com.welberia.customerapp.service.shareprefrences.SharePreferencesHelper;

public final class PreferenceWriter implements kotlin.jvm.functions.Function1 {
    public final String $key;
    public final long $value;

    /**
     * The value comes before the key, in the opposite order to the fields.
     */
    public PreferenceWriter(long j, String str) {
        this.$key = str;
        this.$value = j;
    }

    @Override
    public final Object invoke(Object obj) {
        // The editor is given as the argument. This returns whatever putLongEdit returns.
        return SharePreferencesHelper.putLongEdit(this.$key, this.$value, (SharedPreferences.Editor) obj);
    }
}
