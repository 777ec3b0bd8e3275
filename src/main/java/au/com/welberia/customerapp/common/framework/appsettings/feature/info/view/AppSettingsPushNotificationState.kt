/*
 * Models the push notification status shown on the info screen. Disabled, LoginRequired and
 * NotAvailable each carry a string resource for their message, which the constructor can override.
 * Enabled carries the token itself.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.info.view

import androidx.annotation.StringRes
import nz.co.state.R

sealed class AppSettingsPushNotificationState {
    class Disabled(
        @StringRes val stringRes: Int = R.string.app_settings_info_push_notifications_disabled,
    ) : AppSettingsPushNotificationState()
    class LoginRequired(@StringRes val stringRes: Int = R.string.app_settings_info_login_required) :
        AppSettingsPushNotificationState()
    class NotAvailable(@StringRes val stringRes: Int = R.string.app_settings_info_not_available) :
        AppSettingsPushNotificationState()
    class Enabled(val token: String) : AppSettingsPushNotificationState()
}
