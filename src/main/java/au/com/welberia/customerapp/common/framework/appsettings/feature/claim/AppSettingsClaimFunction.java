/*
 * Wraps three static AppSettingsClaimFragment callbacks in one Kotlin one-argument function, so
 * one class can receive a string, a boolean or a list. The index fixed at construction picks the
 * callback, and invoke returns whatever that callback returns.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.claim;

import kotlin.jvm.functions.Function1;

import java.util.List;

// Routes an emitted value to the fragment handler selected by caseIndex.
public final class AppSettingsClaimFunction implements Function1 {
    public final int caseIndex;
    public final AppSettingsClaimFragment fragment;

    public AppSettingsClaimFunction(AppSettingsClaimFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object p0) {
        int i = this.caseIndex;
        AppSettingsClaimFragment appSettingsClaimFragment = this.fragment;
        switch (i) {
            case 0:
                // The cast is not checked against the index, so a non-String value arriving with
                // index 0 throws ClassCastException.
                return AppSettingsClaimFragment.onStringEmitted(appSettingsClaimFragment, (String) p0);
            case 1:
                return AppSettingsClaimFragment.onBooleanEmitted(appSettingsClaimFragment, (Boolean) p0);
            // Every index other than 0 and 1 arrives here and casts its argument to List.
            default:
                return AppSettingsClaimFragment.onListEmitted(appSettingsClaimFragment, (List) p0);
        }
    }
}
