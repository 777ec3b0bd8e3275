/*
 * Computes the app's build number, version name and push notification status once, at
 * construction, and exposes each as read-only LiveData backed by a private mutable copy. The push
 * status comes from whether PushNotificationManager supports push and has a token. Without a
 * token, it falls back to whether UserManager holds a user. The enabled flag is then derived from
 * that status, so the two always agree. Nothing refreshes these values later, so a change in login
 * or token is only seen by a new instance.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.info.view

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.pushnotifications.PushNotificationManager
import au.com.welberia.customerapp.service.user.UserManager
import au.com.welberia.customerapp.util.getAppVersionName
import au.com.welberia.customerapp.util.getBuildNumber

class AppSettingsInfoViewModel(
    application: Application,
    val pushNotificationManager: PushNotificationManager,
    val userManager: UserManager,
) : ViewModel() {

    private val _appVersionCode = MutableLiveData<Int>()
    val appVersionCode: LiveData<Int> = _appVersionCode

    private val _appVersionName = MutableLiveData<String>()
    val appVersionName: LiveData<String> = _appVersionName

    private val _pushNotificationTokenState = MutableLiveData<AppSettingsPushNotificationState>()
    val pushNotificationTokenState: LiveData<AppSettingsPushNotificationState> = _pushNotificationTokenState

    private val _isPushNotificationsEnabled = MutableLiveData<Boolean>()
    val isPushNotificationsEnabled: LiveData<Boolean> = _isPushNotificationsEnabled

    init {
        _appVersionCode.value = getBuildNumber(application)
        _appVersionName.value = application.getAppVersionName()
        setPushNotificationTokenState()
    }

    /**
     * Example: with push supported, a null token and a non-null userOrNull, the status is
     * NotAvailable and isPushNotificationsEnabled becomes false. Only a non-null token from a
     * supporting manager yields true.
     */
    private fun setPushNotificationTokenState() {
        if (pushNotificationManager.isPushNotificationsSupported()) {
            val token = pushNotificationManager.getPushNotificationToken()
            if (token != null) {
                _pushNotificationTokenState.value = AppSettingsPushNotificationState.Enabled(token)
            } else {
                _pushNotificationTokenState.value = if (userManager.userOrNull != null) {
                    AppSettingsPushNotificationState.NotAvailable()
                } else {
                    AppSettingsPushNotificationState.LoginRequired()
                }
            }
        } else {
            _pushNotificationTokenState.value = AppSettingsPushNotificationState.Disabled()
        }
        _isPushNotificationsEnabled.value = _pushNotificationTokenState.value is
            AppSettingsPushNotificationState.Enabled
    }
}
