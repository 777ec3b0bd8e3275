/*
 * Adapts a one-argument callback to one of four static handlers on AppSettingsInfoFragment, picked
 * by the index fixed at construction. The single argument is cast to the type the chosen handler
 * expects, and that handler's result is returned from invoke.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.info.view;

import kotlin.jvm.functions.Function1;

public final class AppSettingsInfoCallback implements Function1 {
    public final AppSettingsInfoFragment fragment;
    // Selects which handler of the fragment is called.
    public final int index;

    public AppSettingsInfoCallback(AppSettingsInfoFragment appSettingsInfoFragment, int i) {
        this.index = i;
        this.fragment = appSettingsInfoFragment;
    }

    @Override // eb.k_2
    public final Object invoke(Object obj) {
        int i = this.index;
        AppSettingsInfoFragment appSettingsInfoFragment = this.fragment;
        // Index 0 expects an Integer, 1 a String, 2 a Boolean, and any other value an
        // AppSettingsPushNotificationState. A value of another type throws ClassCastException,
        // while null passes every cast.
        switch (i) {
            case 0:
                return AppSettingsInfoFragment.onIntegerChanged(appSettingsInfoFragment, (Integer) obj);
            case 1:
                return AppSettingsInfoFragment.onStringChanged(appSettingsInfoFragment, (String) obj);
            case 2:
                return AppSettingsInfoFragment.onBooleanChanged(appSettingsInfoFragment, (Boolean) obj);
            default:
                return AppSettingsInfoFragment.onPushNotificationStateChanged(appSettingsInfoFragment, (AppSettingsPushNotificationState) obj);
        }
    }
}
