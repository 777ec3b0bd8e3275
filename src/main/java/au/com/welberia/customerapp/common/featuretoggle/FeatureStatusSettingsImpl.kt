/*
 * Exposes each FeatureStatus flag, plus overrideRemoteFeatureStatus, as a Boolean property stored
 * through SharePreferencesHelper in the preferences file named in the companion object. Every
 * getter reads its own key with a default of false. Every setter writes that key and then the
 * backing field, but the getters never read the field or its initializer. Nullable properties
 * accept null on write but store false for it, so none of their getters returns null. No call
 * order is required, and a key that was never written reads as false.
 */
package au.com.welberia.customerapp.common.featuretoggle

import android.annotation.SuppressLint
import android.content.Context

import au.com.welberia.customerapp.service.shareprefrences.SharePreferencesHelper

/**
 * This annotation only silences an Android lint check about preference editors that are opened but
 * never committed or applied, and it has no effect at runtime. Writes go through setBoolean in
 * SharePreferencesHelper, so whether a write is committed or applied depends on that class.
 */
@SuppressLint("CommitPrefEdits")
class FeatureStatusSettingsImpl(val context: Context) :
    SharePreferencesHelper(context, FEATURE_STATUS_SHARED_PREFERENCES_FILE),
    FeatureStatusSettings {

    /**
     * The pattern for every flag below: the `= false` initializer and `field` are never used by
     * the getter, so the result always comes from storage. For example, after setting this to
     * true, a read calls getBoolean with IS_LAUNCHDARKLY_OUTAGE_ENABLED and gets true back. Before
     * any write, the same read falls back to false.
     */
    override var isLaunchdarklyOutageEnabled: Boolean = false
        get() {
            // The default of false also covers a key that is missing from the file, such as on
            // first launch or after the storage has been cleared.
            return getBoolean(IS_LAUNCHDARKLY_OUTAGE_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_LAUNCHDARKLY_OUTAGE_ENABLED, value)
            // This assignment only keeps the backing field in step with storage. Removing it would
            // not change what the getter returns.
            field = value
        }

    override var isRewardEnabled: Boolean = false
        get() {
            return getBoolean(IS_REWARD_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_REWARD_ENABLED, value)
            field = value
        }

    override var isRewardEnrolled: Boolean = false
        get() {
            return getBoolean(IS_REWARD_ENROLLED, false)
        }
        set(value) {
            setBoolean(IS_REWARD_ENROLLED, value)
            field = value
        }

    override var isRewardPriorityAssistEnabled: Boolean = false
        get() {
            return getBoolean(IS_REWARD_PRIORITY_ASSIST_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_REWARD_PRIORITY_ASSIST_ENABLED, value)
            field = value
        }

    override var isRewardFutureFeature: Boolean = false
        get() {
            return getBoolean(IS_REWARD_FUTURE_FEATURE, false)
        }
        set(value) {
            setBoolean(IS_REWARD_FUTURE_FEATURE, value)
            field = value
        }

    override var isRewardPauseFeature: Boolean = false
        get() {
            return getBoolean(IS_REWARD_PAUSE_CLOSE_RESUME_FEATURE, false)
        }
        set(value) {
            setBoolean(IS_REWARD_PAUSE_CLOSE_RESUME_FEATURE, value)
            field = value
        }

    override var isOutageOverrideEnabled: Boolean = false
        get() {
            return getBoolean(IS_OUTAGE_OVERRIDE_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_OUTAGE_OVERRIDE_ENABLED, value)
            field = value
        }

    override var isAppointmentBookingEnabled: Boolean = false
        get() {
            return getBoolean(IS_APPOINTMENTS_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_APPOINTMENTS_ENABLED, value)
            field = value
        }

    override var isPaymentsSandboxEnabled: Boolean = false
        get() {
            return getBoolean(IS_NATIVE_PAYMENTS_SANDBOX_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_NATIVE_PAYMENTS_SANDBOX_ENABLED, value)
            field = value
        }

    override var isOktaClaimEnabled: Boolean = false
        get() {
            return getBoolean(IS_OKTA_CLAIM_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_OKTA_CLAIM_ENABLED, value)
            field = value
        }

    override var isEarnOffersEnabled: Boolean = false
        get() {
            return getBoolean(IS_EARN_OFFERS_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_EARN_OFFERS_ENABLED, value)
            field = value
        }

    override var isGiftCardsAndPointsEnabled: Boolean = false
        get() {
            return getBoolean(IS_GIFT_CARDS_AND_POINTS_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_GIFT_CARDS_AND_POINTS_ENABLED, value)
            field = value
        }

    override var isChallengeOffersEnabled: Boolean = false
        get() {
            return getBoolean(IS_CHALLENGE_OFFERS_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_CHALLENGE_OFFERS_ENABLED, value)
            field = value
        }

    override var isRedCrossRedeemEnabled: Boolean = false
        get() {
            return getBoolean(IS_RED_CROSS_REDEEM_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_RED_CROSS_REDEEM_ENABLED, value)
            field = value
        }

    override var isFirstRescueTrackingEnabled: Boolean = false
        get() {
            return getBoolean(IS_FIRST_RESCUE_TRACKING_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_FIRST_RESCUE_TRACKING_ENABLED, value)
            field = value
        }

    /**
     * This is the first of the nullable flags. The type allows null, but the getter returns a
     * non-null stored value or false, so a caller's null check never sees null from here.
     */
    override var isNativeClaimsLodgeEnabled: Boolean? = false
        get() {
            return getBoolean(IS_NATIVE_CLAIMS_LODGE_ENABLED, false)
        }
        set(value) {
            // Null is mapped to false before storing. For example, setting null runs
            // setBoolean(IS_NATIVE_CLAIMS_LODGE_ENABLED, false) and puts null into field, yet the
            // next read returns false. So clearing a value with null has the same effect as
            // turning it off.
            setBoolean(IS_NATIVE_CLAIMS_LODGE_ENABLED, value ?: false)
            field = value
        }

    override var isClaimWebToNativeAllocateRepairerEnabled: Boolean? = false
        get() {
            return getBoolean(IS_CLAIM_WEB_TO_NATIVE_ALLOCATE_REPAIRER_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_CLAIM_WEB_TO_NATIVE_ALLOCATE_REPAIRER_ENABLED, value ?: false)
            field = value
        }

    override var isBranchFinderEnabled: Boolean = false
        get() {
            return getBoolean(IS_BRANCH_FINDER_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_BRANCH_FINDER_ENABLED, value)
            field = value
        }
    /**
     * This follows the same nullable pattern as isNativeClaimsLodgeEnabled. A null written here is
     * stored as false under IS_HAIL_ALERTS_ENABLED.
     */
    override var isHailAlertsEnabled: Boolean? = false
        get() {
            return getBoolean(IS_HAIL_ALERTS_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_HAIL_ALERTS_ENABLED, value ?: false)
            field = value
        }
    override var isRewardsFeedbackEnabled: Boolean = false
        get() {
            return getBoolean(IS_REWARDS_FEEDBACK_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_REWARDS_FEEDBACK_ENABLED, value)
            field = value
        }
    override var isNewCiamSsoCookiesEnabled: Boolean? = false
        get() {
            return getBoolean(IS_NEW_CIAM_SSO_COOKIE_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_NEW_CIAM_SSO_COOKIE_ENABLED, value ?: false)
            field = value
        }

    override var isPushNotificationEnabled: Boolean = false
        get() {
            return getBoolean(IS_PUSH_NOTIFICATIONS_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_PUSH_NOTIFICATIONS_ENABLED, value)
            field = value
        }

    override var isOTPEnabled: Boolean = false
        get() {
            return getBoolean(IS_OTP_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_OTP_ENABLED, value)
            field = value
        }

    override var isVirtualAppointmentBookingEnabled: Boolean? = false
        get() {
            return getBoolean(IS_VIRTUAL_APPOINTMENT_BOOKING_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_VIRTUAL_APPOINTMENT_BOOKING_ENABLED, value ?: false)
            field = value
        }

    override var isAccountDeregistrationEnabled: Boolean = false
        get() {
            return getBoolean(IS_ACCOUNT_DEREGISTRATION_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_ACCOUNT_DEREGISTRATION_ENABLED, value)
            field = value
        }

    /**
     * This flag is stored like the others, but no getter in this class checks it. Setting it does
     * not change what any other property returns here, so any precedence over remote values is
     * applied by callers.
     */
    override var overrideRemoteFeatureStatus: Boolean = false
        get() {
            // The constant name says REMOVE, but the stored key string is
            // "is_override_remote_settings_enabled". Only the string matters for storage.
            return getBoolean(IS_OVERRIDE_REMOVE_SETTINGS, false)
        }
        set(value) {
            setBoolean(IS_OVERRIDE_REMOVE_SETTINGS, value)
            field = value
        }

    override var isReviewRequestsEnabled: Boolean = false
        get() {
            return getBoolean(IS_REVIEW_REQUESTS_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_REVIEW_REQUESTS_ENABLED, value)
            field = value
        }

    /**
     * The property name says Enabled, while its key constant and string say REQUIRED. Both refer
     * to the same single stored value, which still uses the null-to-false rule on write.
     */
    override var isLoyaltySoftUpdateAppEnabled: Boolean? = false
        get() {
            return getBoolean(IS_LOYALTY_SOFT_UPDATE_APP_REQUIRED, false)
        }
        set(value) {
            setBoolean(IS_LOYALTY_SOFT_UPDATE_APP_REQUIRED, value ?: false)
            field = value
        }

    override var isFallbackPreLoginV1Enabled: Boolean? = false
        get() {
            return getBoolean(IS_FALLBACK_PRELOGIN_V1_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_FALLBACK_PRELOGIN_V1_ENABLED, value ?: false)
            field = value
        }

    override var isTermsAndConditionsEnabled: Boolean = false
        get() {
            return getBoolean(IS_TERMS_AND_CONDITIONS_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_TERMS_AND_CONDITIONS_ENABLED, value)
            field = value
        }

    override var isGetHelpMenuEnabled: Boolean? = false
        get() {
            return getBoolean(IS_NEW_GET_HELP_MENU_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_NEW_GET_HELP_MENU_ENABLED, value ?: false)
            field = value
        }

    override var isOktaSignInForEpEnabled: Boolean? = false
        get() {
            // This reads the key whose string is written in uppercase. Key lookup matches the
            // exact string, so changing its case would read as a different, unset key.
            return getBoolean(IS_OKTA_SIGN_IN_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_OKTA_SIGN_IN_ENABLED, value ?: false)
            field = value
        }

    override var isBottomBarEnabled: Boolean = false
        get() {
            return getBoolean(IS_BOTTOM_BAR_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_BOTTOM_BAR_ENABLED, value)
            field = value
        }

    override var isFeedbackEnabled: Boolean = false
        get() {
            return getBoolean(IS_USER_FEEDBACK_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_USER_FEEDBACK_ENABLED, value)
            field = value
        }

    override var isRewardNonEligible: Boolean = false
        get() {
            // The key string is read exactly as written in IS_REWARD_NONELIGIBLE. If the spelling
            // is changed, values already stored under the old string are no longer found, and the
            // flag reads as false.
            return getBoolean(IS_REWARD_NONELIGIBLE, false)
        }
        set(value) {
            setBoolean(IS_REWARD_NONELIGIBLE, value)
            field = value
        }

    override var isRewardsReconsentEnabled: Boolean? = false
        get() {
            return getBoolean(IS_REWARDS_RECONSENT_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_REWARDS_RECONSENT_ENABLED, value ?: false)
            field = value
        }

    override var isRewardsActivityStatementEnabled: Boolean = false
        get() {
            return getBoolean(IS_REWARDS_ACTIVITY_STATEMENT_ENABLED, false)
        }
        set(value) {
            setBoolean(IS_REWARDS_ACTIVITY_STATEMENT_ENABLED, value)
            field = value
        }

    /**
     * The key strings are the identity of stored data. Renaming a constant is harmless, but
     * editing a string makes earlier writes unreachable, and those flags drop back to false. Each
     * string here is distinct, and reusing one would make two flags share a single value.
     */
    companion object {
        /**
         * This is the name of the preferences file handed to SharePreferencesHelper. Changing it
         * points every flag at a new, empty store, where all reads return false.
         */
        private const val FEATURE_STATUS_SHARED_PREFERENCES_FILE =
            "com.iaglimited.mobile.android.dicustomerapp.nrma.feature_status"

        private const val IS_LAUNCHDARKLY_OUTAGE_ENABLED = "is_launchdarkly_outages_enabled"
        private const val IS_REWARD_ENABLED = "is_reward_enabled"
        private const val IS_REWARD_ENROLLED = "is_reward_enrolled"
        private const val IS_REWARD_PRIORITY_ASSIST_ENABLED = "is_reward_priority_assist_enabled"
        /**
         * The key string ("is_close_rewards_enabled") does not follow the constant name. It is the
         * one used by isRewardPauseFeature.
         */
        private const val IS_REWARD_PAUSE_CLOSE_RESUME_FEATURE = "is_close_rewards_enabled"
        private const val IS_REWARD_FUTURE_FEATURE = "is_reward_future_feature"
        private const val IS_OUTAGE_OVERRIDE_ENABLED = "is_outage_override_enabled"
        private const val IS_APPOINTMENTS_ENABLED = "is_appointments_enabled"
        private const val IS_NATIVE_PAYMENTS_SANDBOX_ENABLED = "is_native_payments_sandbox_enabled"
        private const val IS_OKTA_CLAIM_ENABLED = "is_okta_claim_enabled"
        private const val IS_EARN_OFFERS_ENABLED = "is_earn_offers_enabled"
        private const val IS_GIFT_CARDS_AND_POINTS_ENABLED = "is_gift_cards_and_points_enabled"
        private const val IS_HAIL_ALERTS_ENABLED = "is_hail_alerts_enabled"
        private const val IS_CHALLENGE_OFFERS_ENABLED = "is_challenge_offers_enabled"
        private const val IS_RED_CROSS_REDEEM_ENABLED = "is_red_cross_redeem_enabled"
        /**
         * Some keys, such as this one and IS_NATIVE_CLAIMS_LODGE_ENABLED and
         * IS_FALLBACK_PRELOGIN_V1_ENABLED, have no "is_" prefix. They must stay as written to
         * match values already stored.
         */
        private const val IS_FIRST_RESCUE_TRACKING_ENABLED = "first_rescue_tracking_enabled"
        private const val IS_NATIVE_CLAIMS_LODGE_ENABLED = "native_claims_lodge_enabled"
        private const val IS_CLAIM_WEB_TO_NATIVE_ALLOCATE_REPAIRER_ENABLED = "is_web_to_native_allocate_repairer_enabled"
        private const val IS_BRANCH_FINDER_ENABLED = "is_branch_finder_enabled"
        private const val IS_NEW_CIAM_SSO_COOKIE_ENABLED = "is_new_ciam_sso_cookies_enabled"
        private const val IS_PUSH_NOTIFICATIONS_ENABLED = "is_push_notifications_enabled"
        private const val IS_OTP_ENABLED = "is_otp_enabled"
        private const val IS_VIRTUAL_APPOINTMENT_BOOKING_ENABLED = "is_virtual_appointment_booking_enabled"
        private const val IS_ACCOUNT_DEREGISTRATION_ENABLED = "is_account_deregistration_enabled"
        private const val IS_OVERRIDE_REMOVE_SETTINGS = "is_override_remote_settings_enabled"
        private const val IS_REVIEW_REQUESTS_ENABLED = "is_review_request_enabled"
        private const val IS_LOYALTY_SOFT_UPDATE_APP_REQUIRED = "is_loyalty_soft_update_app_required"
        private const val IS_FALLBACK_PRELOGIN_V1_ENABLED = "fallback_prelogin_v1_enabled"
        private const val IS_TERMS_AND_CONDITIONS_ENABLED = "is_terms_and_cond_enabled"
        /**
         * The key is "more_tab_new_get_help_menu_enabled" and is read by isGetHelpMenuEnabled.
         * That property is one of the nullable flags.
         */
        private const val IS_NEW_GET_HELP_MENU_ENABLED = "more_tab_new_get_help_menu_enabled"
        private const val IS_OKTA_SIGN_IN_ENABLED = "IS_OKTA_SIGN_IN_ENABLED"
        private const val IS_BOTTOM_BAR_ENABLED = "is_bottom_bar_enabled"
        private const val IS_USER_FEEDBACK_ENABLED = "is_user_feedback_enabled"
        private const val IS_REWARD_NONELIGIBLE = "is_reward_nonedligible"
        private const val IS_REWARDS_RECONSENT_ENABLED = "is_rewards_reconsent_enabled"
        private const val IS_REWARDS_FEEDBACK_ENABLED = "is_rewards_feedback_enabled"
        /**
         * This is the key for the last non-null flag. Adding a new flag means a new distinct
         * string here plus a property whose getter and setter both use it.
         */
        private const val IS_REWARDS_ACTIVITY_STATEMENT_ENABLED = "is_rewards_activity_statement_enabled"
    }
}
