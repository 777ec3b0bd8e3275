/*
 * Stores app-wide flags and values in one named shared-preferences file, each under a private key
 * constant, through the get, set and remove helpers inherited from SharePreferencesHelper. Most
 * members are thin typed wrappers whose getters supply a default when the key is absent, so
 * callers see no missing value except where the type is nullable. A few members carry logic. The
 * PIN ciphertext and its IV are read and cleared as a pair, the notification and alert sets grow
 * by union rather than replacement, and the review time reads -1 as null. A one-time conversion
 * rewrites an integer login method as an enum name, and it should run before loginMethod is read
 * so the key holds the string the getter reads.
 */
package au.com.welberia.customerapp.service.shareprefrences

import android.content.Context
import au.com.welberia.customerapp.service.review.ReviewPromptSettings
import au.com.welberia.customerapp.ui.login.LoginMethod

/**
 * Acts as both ReviewPromptSettings and AppSettingRepository; the override members satisfy those
 * supertypes, while the rest is reached through this concrete type.
 */
class AppSettings(context: Context) : SharePreferencesHelper(
    context,
    SETTINGS_SHARED_PREFERENCES_FILE
), ReviewPromptSettings, AppSettingRepository {

    companion object {
        /**
         * Every key below lives in this single file, so changing any key string leaves values
         * already saved under the old string unreachable.
         */
        private const val SETTINGS_SHARED_PREFERENCES_FILE = "com.iaglimited.mobile.android.dicustomerapp.nrma.setttings"
        /**
         * Kept separate from the key on the next line, so marking onboarding complete here does
         * not touch the older flag; each is read and written on its own.
         */
        private const val THIS_APP_ONBOARDING_COMPLETE = "onboarding_complete_VER_5.0.0"
        private const val OLD_APP_ONBOARDING_COMPLETE = "onboarding_complete"
        private const val LOGIN_METHOD = "login_method"
        private const val ENCRYPTED_PASSWORD = "encrypted_password"
        private const val FINGERPRINT_PASSWORD = "fingerprint_password"
        private const val IS_FINGERPRINT_LOGIN_ENABLED = "is_fingerprint_login_enabled"
        private const val PIN_CODE_ENCRYPTED = "pin_code_encrypted"
        private const val PIN_CODE_ENCRYPTION_IV = "pin_code_encryption_iv"
        private const val IS_LOGIN_METHOD_CONVERTED = "is_old_login_methods_converted_to_new"
        private const val ENCRYPTION_IV = "encryption_iv"
        private const val USER_OBJECT = "user_object"
        private const val TERMS_OF_USE_VERSION = "terms_of_use_version"
        private const val LAST_LOGIN_OAUTH_TYPE = "last_login_oauth_type"
        private const val LAST_REVIEW_REQUEST_TIME = "last_review_request_time"
        private const val OAUTH_DYNAMIC_CONFIG_TOKEN_URL = "oauth_dynamic_config_token_url"
        private const val VIEWED_NOTIFICATIONS = "viewed_notifications"
        private const val DISMISSED_NOTIFICATIONS = "dismissed_notifications"
        private const val DISMISSED_DASHBOARD_NOTIFICATIONS = "dismissed_dashboard_notifications"
        private const val DISMISSED_LIST_NOTIFICATIONS = "dismissed_list_notifications"
        private const val DISMISSED_ALERTS = "dismissed_alerts"
        private const val SHOW_CACHED_USER_NAME_ON_PRE_LOGIN = "show_cached_user_name_on_pre_login"
        private const val LOGIN_COUNT = "login_count"

        // Push Notifications
        private const val PUSH_DIALOG_ACCEPTED = "push_dialog_accepted"
        @Deprecated("")
        private const val PUSH_IS_REGISTRATION_SUCCESS = "push_is_registration_success"
        private const val PUSH_LAST_SUCCESSFULLY_REGISTERED_ID = "push_last_successfully_registered_id"
        private const val IS_RUNTIME_NOTIFICATION_PERMISSION_REQUESTED = "is_runtime_notification_permission_requested"

        private const val FEATURE_ON_BOARDING_LAST_VERSION = "feature_on_boarding_last_version"
        private const val POST_LOGIN_ONBOARDING_VERSION = "post_login_onboarding_upgrade_version"
        private const val WAYFARE_WELCOME_ONBOARDING_COMPLETE = "wayfare_onboarding_complete"
        private const val SHOULD_SHOW_EASY_LOGIN_PREFERENCES_ON_LOGIN = "should_show_easy_login_preferences_on_login"
        private const val LOGIN_PREFERENCES_MESSAGE_DISMISSED = "login_preferences_message_dismissed"
    }

    var isOnboardingComplete: Boolean
        get() = getBoolean(THIS_APP_ONBOARDING_COMPLETE, false)
        set(value) = setBoolean(THIS_APP_ONBOARDING_COMPLETE, value)

    fun isOldAppOnboardingComplete() = getBoolean(OLD_APP_ONBOARDING_COMPLETE, false)
    fun setOldAppOnBoardingComplete(isOldAppOnBoardingCompleted: Boolean) =
        setBoolean(OLD_APP_ONBOARDING_COMPLETE, isOldAppOnBoardingCompleted)

    fun isWayfareWelcomeOnboardingComplete() = getBoolean(WAYFARE_WELCOME_ONBOARDING_COMPLETE, false)
    fun setWayfareWelcomeOnBoardingComplete(isWayfareWelcomeOnBoardingComplete: Boolean) {
        setBoolean(
            WAYFARE_WELCOME_ONBOARDING_COMPLETE,
            isWayfareWelcomeOnBoardingComplete
        )
    }

    @Deprecated("")
    var encryptedPassword: String?
        get() = getString(ENCRYPTED_PASSWORD, null)
        set(value) = setString(ENCRYPTED_PASSWORD, value)

    var fingerprintPassword: String?
        get() = getString(FINGERPRINT_PASSWORD, null)
        set(value) = setString(FINGERPRINT_PASSWORD, value)

    var fingerprintLoginEnabled: Boolean
        get() = getBoolean(IS_FINGERPRINT_LOGIN_ENABLED, false)
        set(value) = setBoolean(IS_FINGERPRINT_LOGIN_ENABLED, value)

    /**
     * Returns null unless both the ciphertext and its IV are stored, so having one without the
     * other reads the same as having no PIN.
     */
    val encryptedPinAndIv: Pair<String, String>?
        get() {
            val pinCodeEncrypted = getString(PIN_CODE_ENCRYPTED, null)
            val pinCodeIv = getString(PIN_CODE_ENCRYPTION_IV, null)
            return if (pinCodeEncrypted != null && pinCodeIv != null) Pair(pinCodeEncrypted, pinCodeIv) else null
        }

    /**
     * Writes the pair's first element as the ciphertext and its second as the IV under two
     * separate keys; the getter only yields a pair once both exist.
     */
    fun setEncryptedPinAndIv(encryptedPinAndIv: Pair<String, String>) {
        val (pinCodeEncrypted, pinCodeIv) = encryptedPinAndIv
        setString(PIN_CODE_ENCRYPTED, pinCodeEncrypted)
        setString(PIN_CODE_ENCRYPTION_IV, pinCodeIv)
    }

    /**
     * Removes both keys in one call, keeping the getter's rule that the ciphertext and IV come and
     * go together.
     */
    fun clearEncryptedPinAndIv() {
        remove(arrayOf(PIN_CODE_ENCRYPTED, PIN_CODE_ENCRYPTION_IV))
    }

    /**
     * Independent of the PIN IV; it is stored and read alone, with no paired value.
     */
    val encryptionIV: String?
        get() = getString(ENCRYPTION_IV, null)

    fun setEncryptionIV(encryptionIV: String) {
        setString(ENCRYPTION_IV, encryptionIV)
    }

    var loginMethod: LoginMethod
        get() {
            // An absent key is replaced by OTP's name before the lookup, so a fresh install
            // reports OTP.
            val loginMethodName = getString(LOGIN_METHOD, null) ?: LoginMethod.OTP.name
            return LoginMethod.getByName(loginMethodName)
        }
        set(loginMethod) {
            // Saved by enum name, so renaming a LoginMethod constant leaves previously saved
            // values under the old name.
            setString(LOGIN_METHOD, loginMethod.name)
        }

    /**
     * The body runs at most once, because the converted flag is set at the end whether or not a
     * method was recognised.
     */
    fun convertOldLoginMethodToNew() {
        if (!getBoolean(IS_LOGIN_METHOD_CONVERTED, false)) {
            var loginMethod: LoginMethod? = null
            // Old login methods were stored by their int ordinal values
            try {
                // Maps the old ordinals as follows: 0 or 1 to USERNAME_PASSWORD, 2 to FINGERPRINT,
                // 3 to PIN, 4 to OTP. -1 (absent) or any other number leaves loginMethod null. For
                // example, a stored 3 is rewritten as the name of PIN.
                when (getInt(LOGIN_METHOD, -1)) {
                    0,
                    1 -> loginMethod =
                        LoginMethod.USERNAME_PASSWORD // Password
                    3 -> loginMethod = LoginMethod.PIN // Pin
                    2 -> loginMethod = LoginMethod.FINGERPRINT // Fingerprint
                    4 -> loginMethod = LoginMethod.OTP
                }
            } catch (cce: ClassCastException) {
                // will default to OTP
            }

            // Overwrites the key only for a recognised ordinal. When the value is null, after an
            // unknown number or a read that threw ClassCastException, the stored value stays as it
            // was.
            loginMethod?.let {
                this.loginMethod = loginMethod
            }
            // Marks the conversion done even when nothing was written, so later calls never read
            // the key as an int again.
            setBoolean(IS_LOGIN_METHOD_CONVERTED, true)
        }
    }

    /**
     * Returns the raw stored string or null; parsing it is left to the caller.
     */
    fun getUserJsonObject() = getString(USER_OBJECT, null)

    fun setUser(userJsonObject: String?) {
        setString(USER_OBJECT, userJsonObject)
    }

    val termsOfUseVersion: String?
        get() = getString(TERMS_OF_USE_VERSION, null)

    fun setTermsOfUseVersion(termsOfUseVersion: String) {
        setString(TERMS_OF_USE_VERSION, termsOfUseVersion)
    }

    /**
     * Removes the stored version, so termsOfUseVersion reads null again.
     */
    fun removeTermsOfUseConsent() {
        remove(arrayOf(TERMS_OF_USE_VERSION))
    }

    /**
     * Login Status Property
     */
    fun getLastLoginAuthType() =
        getString(LAST_LOGIN_OAUTH_TYPE, null)

    fun setLastLoginAuthType(authType: String) {
        // This is one of the few writes here that passes isBlocking = true; most setters use the
        // helper's default.
        setString(LAST_LOGIN_OAUTH_TYPE, authType, isBlocking = true)
    }

    override var lastReviewRequestTimeMillis: Long?
        get() {
            val lastReviewRequestTime = getLong(LAST_REVIEW_REQUEST_TIME, -1)
            // A missing key and a stored -1 both read as null. For example, setting null and then
            // reading gives null.
            return if (lastReviewRequestTime == -1L) null else lastReviewRequestTime
        }
        set(millisSinceEpoch) {
            // Null is written as -1 instead of removing the key, which the getter then reads back
            // as null.
            setLong(LAST_REVIEW_REQUEST_TIME, millisSinceEpoch ?: -1)
        }

    fun getOauthDynamicConfigTokenUrl(): String? = getString(OAUTH_DYNAMIC_CONFIG_TOKEN_URL, null)

    fun setOauthDynamicConfigTokenUrl(tokenUrl: String?) {
        // Passes a null URL straight to setString with isBlocking = true; what a null write does
        // is decided by the helper.
        setString(OAUTH_DYNAMIC_CONFIG_TOKEN_URL, tokenUrl, isBlocking = true)
    }

    /**
     * Push Notifications
     */
    fun isPushNotificationSettingsPromptAccepted() = getBoolean(PUSH_DIALOG_ACCEPTED, false)

    fun setPushNotificationDialogAccepted(isAccepted: Boolean) {
        setBoolean(PUSH_DIALOG_ACCEPTED, isAccepted)
    }

    fun setRuntimeNotificationPermissionRequested(isRequested: Boolean) {
        // Written with isBlocking = true, like the permission-asked flags further down.
        setBoolean(IS_RUNTIME_NOTIFICATION_PERMISSION_REQUESTED, isRequested, isBlocking = true)
    }

    @Deprecated("")
    var isPushRegistrationSuccess: Boolean
        get() = getBoolean(PUSH_IS_REGISTRATION_SUCCESS, false)
        set(value) = setBoolean(PUSH_IS_REGISTRATION_SUCCESS, value)

    val isRuntimeNotificationPermissionRequested: Boolean
        get() = getBoolean(IS_RUNTIME_NOTIFICATION_PERMISSION_REQUESTED, false)

    var lastSuccessfullyRegisteredPushNotificationId: String?
        get() = getString(PUSH_LAST_SUCCESSFULLY_REGISTERED_ID, null)
        set(value) = setString(PUSH_LAST_SUCCESSFULLY_REGISTERED_ID, value)

    /**
     * Unlike the dismissed-notification and dismissed-alert getters, this returns null when
     * nothing has been stored yet.
     */
    override fun getViewedNotifications(): Set<String>? = getStringSet(VIEWED_NOTIFICATIONS)

    override fun updateViewedNotifications(notificationIdentifiers: Set<String>) {
        // Adds to the stored set without replacing it; the first view starts the set.
        val revisedNotifications = (getViewedNotifications() ?: emptySet()).plus(notificationIdentifiers)
        revisedNotifications?.let {
            setStringSet(VIEWED_NOTIFICATIONS, it)
        }
    }

    /**
     * Get all dismissed notifications.
     */
    override fun getDismissedNotifications(): Set<String> = getStringSet(DISMISSED_NOTIFICATIONS) ?: hashSetOf()

    override fun updateDismissedNotification(notificationIdentifiers: List<String>) {
        // Saves the union of the stored set and the new list, so duplicates collapse. For example,
        // stored {a} plus [a, b] saves {a, b}, and an empty list rewrites the same set.
        val revisedNotifications = getDismissedNotifications() + notificationIdentifiers
        setStringSet(DISMISSED_NOTIFICATIONS, revisedNotifications)
    }

    /**
     * Kept under its own key, apart from dismissed notifications, and defaults to an empty set.
     */
    fun getDismissedAlerts(): Set<String> = getStringSet(DISMISSED_ALERTS) ?: hashSetOf()

    fun updateDismissedAlert(alertIdentifiers: List<String>) {
        // Follows the same union rule as dismissed notifications: identifiers already present are
        // not added twice.
        val revisedAlerts = getDismissedAlerts() + alertIdentifiers
        setStringSet(DISMISSED_ALERTS, revisedAlerts)
    }

    /**
     * returns cached value of show user name on pre login
     * this value is stored in app setting shared preferences
     * default is true
     */
    override fun isShowCachedUserNameOnPreLogin(): Boolean {
        return getBoolean(SHOW_CACHED_USER_NAME_ON_PRE_LOGIN, true)
    }

    fun setShowCachedUserNameOnPreLogin(shouldShow: Boolean) {
        setBoolean(SHOW_CACHED_USER_NAME_ON_PRE_LOGIN, shouldShow)
    }

    /**
     * Overrides a supertype member, and an absent value reads as 0. Only the setter changes it, so
     * counting up is a read-then-write left to the caller.
     */
    override var loginCount: Int
        get() = getInt(LOGIN_COUNT, 0)
        set(timesLoggedIn) {
            setInt(LOGIN_COUNT, timesLoggedIn)
        }

    /**
     * Uses the permission name itself as the key in this same file, so a name equal to any
     * constant key above would share that key's value. A permission never recorded reads as false.
     */
    fun isPermissionEverAsked(permissionName: String): Boolean {
        return getBoolean(permissionName, false)
    }

    fun setPermissionAsked(permissionName: String, isAsked: Boolean) {
        // Written with isBlocking = true so the asked state is recorded under the permission name.
        setBoolean(permissionName, isAsked, isBlocking = true)
    }

    /**
     * @return true if a preferred login method has been selected by the user, false otherwise
     */
    override fun isPreferredLoginMethodSet(): Boolean {
        // True only for PASSWORD, PIN or FINGERPRINT. Because the getter falls back to OTP, an
        // unset preference returns false.
        return this.loginMethod in setOf(
            LoginMethod.PASSWORD,
            LoginMethod.PIN,
            LoginMethod.FINGERPRINT
        )
    }

    fun getFeatureOnBoardingLastVersion() = getString(FEATURE_ON_BOARDING_LAST_VERSION, null)

    fun setFeatureOnBoardingLastVersion(versionName: String) {
        setString(FEATURE_ON_BOARDING_LAST_VERSION, versionName)
    }

    /**
     * Derived from the stored version rather than kept as a separate flag. A null or blank value,
     * such as only spaces, means not completed, so storing any non-blank version marks it done.
     */
    val isFeatureOnBoardingCompleted: Boolean
        get() {
            // feature on boarding completed if last version is not null.
            return !getFeatureOnBoardingLastVersion().isNullOrBlank()
        }

    /**
     * Returns the stored version string or null; no comparison against the current version happens
     * here.
     */
    fun getPostLoginOnboardingVersion() = getString(POST_LOGIN_ONBOARDING_VERSION, null)

    fun setPostLoginOnBoardingVersion(version: String) {
        setString(POST_LOGIN_ONBOARDING_VERSION, version)
    }

    /**
     * Defaults to false when never set, so the easy-login preferences are not shown until a caller
     * turns this on.
     */
    var showEasyLoginPreferencesOnLogin: Boolean
        get() = getBoolean(SHOULD_SHOW_EASY_LOGIN_PREFERENCES_ON_LOGIN, false)
        set(value) = setBoolean(SHOULD_SHOW_EASY_LOGIN_PREFERENCES_ON_LOGIN, value)

    /**
     * @return Whether or not the login preferences message has been dismissed by the user
     */
    override fun isLoginPreferencesMessageDismissed(): Boolean {
        return getBoolean(LOGIN_PREFERENCES_MESSAGE_DISMISSED, false)
    }

    /**
     * @param dismissed Whether or not the login preferences message has been dismissed by the user
     */
    fun setLoginPreferencesMessageDismissed(dismissed: Boolean) {
        setBoolean(LOGIN_PREFERENCES_MESSAGE_DISMISSED, dismissed)
    }
}
