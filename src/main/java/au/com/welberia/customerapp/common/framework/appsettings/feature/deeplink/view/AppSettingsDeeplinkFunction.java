/*
 * Wraps two static AppSettingsDeeplinkFragment callbacks in a single Kotlin one-argument function,
 * so one class can receive either a list or a text value. The index fixed at construction decides
 * the callback and the expected argument type. The callback's return value is handed back to the
 * caller.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.deeplink.view;

import kotlin.jvm.functions.Function1;

import java.util.List;

// Routes an emitted value to the fragment handler selected by caseIndex.
public final class AppSettingsDeeplinkFunction implements Function1 {
    public final int caseIndex;
    public final AppSettingsDeeplinkFragment fragment;

    public AppSettingsDeeplinkFunction(AppSettingsDeeplinkFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        AppSettingsDeeplinkFragment appSettingsDeeplinkFragment = this.fragment;
        switch (i) {
            case 0:
                return AppSettingsDeeplinkFragment.onDeeplinkListEmitted(appSettingsDeeplinkFragment, (List) obj);
            // Any non-zero index expects a String, so a List arriving here fails the cast.
            default:
                return AppSettingsDeeplinkFragment.onDeeplinkTextEmitted(appSettingsDeeplinkFragment, (String) obj);
        }
    }
}
