/*
 * Holds a Context and hands out SharedPreferences through getPreferences, which casts the value of
 * the o_2 built at construction from an ItemClickAction given code 5 and this holder.
 */
package app.prefs;

import app.auth.tabs.SdkLogger;

import Ra.o_2;

import actions.ItemClickAction;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHolder {
    public final Context context;
    public final o_2 preferencesLazy;

    public PreferencesHolder(Context context, SdkLogger sdkLogger) {
        this.context = context;
        preferencesLazy = new o_2(new ItemClickAction(5, this));
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) preferencesLazy.getValue();
    }
}
