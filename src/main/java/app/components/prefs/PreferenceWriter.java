/*
 * Stores a captured key and long value into the SharedPreferences editor it is invoked on, leaving
 * commit or apply to the caller. The constructor takes the value before the key.
 */
package app.components.prefs;

import android.content.SharedPreferences;

import kotlin.Unit;

public final class PreferenceWriter implements kotlin.jvm.functions.Function1 {
    public final String $key;
    public final long $value;

    public PreferenceWriter(long j, String str) {
        this.$key = str;
        this.$value = j;
    }

    @Override
    public final Object invoke(Object obj) {
        // The editor is given as the argument.
        ((SharedPreferences.Editor) obj).putLong(this.$key, this.$value);
        return Unit.INSTANCE;
    }
}
