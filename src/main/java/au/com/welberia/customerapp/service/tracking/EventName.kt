/*
 * Defines a string-backed analytics event identifier and a catalogue of predefined identifiers
 * grouped by app area. Each predefined value is a companion property delegated to a Lazy built by
 * lazyMe, so its EventName object is only constructed when the property is first read, and the
 * same instance is returned afterwards. Because the type is a data class whose toString yields the
 * bare name, a predefined value and any EventName built elsewhere from the same string compare
 * equal and print identically. This lets callers pass them wherever the raw event string is
 * expected.
 */
package au.com.welberia.customerapp.service.tracking

/**
 * Holds the event name, which are used to
 * differentiate between analytics.
 * Set of predefined events are added as companion objects
 */
data class EventName(val name: String) {

    /**
     * Overrides the data class default, which would render as EventName(name=...). With this
     * override, string templates and concatenation give the raw value, so "$BOTTOM_BAR_HOME"
     * produces bottom-bar-home.
     */
    override fun toString(): String = name

    /**
     * Every entry below is read-only and is built the same way. The string argument, not the
     * property name, is the value that reaches toString, equals and hashCode.
     */
    companion object {

        /**
         * Returns an unevaluated Lazy whose initializer wraps the given string. Used with the by
         * keyword, the standard library's default synchronized mode runs the initializer at most
         * once, even under concurrent first access, and then caches the result. It is public, so
         * callers can declare further lazily created names the same way. Nothing here checks the
         * string for emptiness or format.
         */
        fun lazyMe(name: String) = lazy { EventName(name) }

        /**
         * The Lazy delegates are created when the companion object is initialised, one per
         * property, but no EventName exists until the property is read. For example, reading
         * LOGIN_AUTHENTICATE_PASSWORD twice builds one object and returns it both times.
         */
        val LOGIN_AUTHENTICATE_PASSWORD by lazyMe("authenticate-password")
        val LOGIN_CONTACT_US by lazyMe("login-contact-us")
        /**
         * Several property names differ from their strings; here LOGIN_V2_PRELOGIN emits
         * pre-login-login. Search by string when matching analytics reports to code.
         */
        val LOGIN_V2_PRELOGIN by lazyMe("pre-login-login")
        val LOGIN_V2_PRELOGIN_REGISTER by lazyMe("pre-login-register-account")
        val LOGIN_V2_PASSWORD_SUCCESS by lazyMe("login-password-success")
        val LOGIN_V2_FIRST_TIME by lazyMe("login-first-time")
        val LOGIN_V2_PASSWORD_FAILED by lazyMe("login-password-failed")
        val LOGIN_V2_PASSWORD_FAILED_NO_BROWSER by lazyMe("login-password-failed-no-browser")
        val LOGIN_V2_SETUP_PIN_LATER by lazyMe("login-pin-set-up-later")
        val LOGIN_V2_SETUP_PIN_SUCCESS by lazyMe("login-set-up-pin-success")
        val LOGIN_V2_BIOMETRICS_SETUP_LATER by lazyMe("login-biometrics-set-up-later")
        val LOGIN_V2_ENABLE_FINGERPRINT by lazyMe("login-enable-fingerprint")
        val LOGIN_V2_FINGERPRINT_SUCCESS by lazyMe("login-fingerprint-success")
        val LOGIN_V2_FINGERPRINT_CANCEL by lazyMe("login-fingerprint-cancel")
        val LOGIN_V2_PIN_SUCCESS by lazyMe("login-pin-success")
        val LOGIN_V2_FORGOT_PIN by lazyMe("login-pin-forgot-pin")
        val LOGIN_V2_RESET_PIN_CONTINUE by lazyMe("login-pin-reset-continue")
        val LOGIN_V2_RESET_PIN_CANCEL by lazyMe("login-pin-reset-cancel")
        /**
         * Holds the same string as LOGIN_CONTACT_US, so the two values are equal under data class
         * equality and share a hashCode. Anything keyed or compared by EventName treats them as
         * one, and reports show a single event name for both.
         */
        val LOGIN_V2_CONTACT_US by lazyMe("login-contact-us")
        val USER_LOGGED_OUT_SSO by lazyMe("user-logged-out-sso")
        val REQUEST_TPA_ACCESS_NO_THANKS by lazyMe("request-tpa-access-no-thanks")
        /**
         * Dashboard entries use a dashboard- prefix. DASHBOARD_QUICK_LINKS_VIEW_ALL orders its
         * words differently from its property name, and DASHBOARD_CLAIMS_EMPTY adds a -card
         * suffix.
         */
        val DASHBOARD_NOTIFICATION_BELL by lazyMe("dashboard-notification-bell")
        val DASHBOARD_POLICIES_VIEW_ALL by lazyMe("dashboard-policies-view-all")
        val DASHBOARD_CLAIMS_VIEW_ALL by lazyMe("dashboard-claims-view-all")
        val DASHBOARD_QUICK_LINKS_VIEW_ALL by lazyMe("dashboard-view-all-quick-links")
        val DASHBOARD_CLAIMS_CLAIM by lazyMe("dashboard-claims-claim")
        val DASHBOARD_CLAIMS_DRAFT_CLAIM by lazyMe("dashboard-claims-draft-claim")
        val DASHBOARD_CLAIMS_REACT_RETURN by lazyMe("dashboard-claims-react-return")
        val DASHBOARD_CLAIMS_SSC_RETURN by lazyMe("dashboard-claims-ssc-return")
        val DASHBOARD_QUICK_LINKS_WEB_RETURN by lazyMe("dashboard-quick-links-web-return")
        val DASHBOARD_POLICIES_ERROR by lazyMe("dashboard-policies-error")
        val DASHBOARD_CLAIMS_EMPTY by lazyMe("dashboard-claims-empty-card")
        val DASHBOARD_CLAIMS_ERROR by lazyMe("dashboard-claims-error")

        val LOGIN_PREF_CHOOSE_FINGERPRINT by lazyMe("login-pref-choose-fingerprint")
        val LOGIN_PREF_CHOOSE_PIN by lazyMe("login-pref-choose-pin")
        val LOGIN_PREF_CHOOSE_PASSWORD by lazyMe("login-pref-choose-password")
        /**
         * These two belong to the login-preference group by property name but emit
         * dashboard-notification- strings. They therefore fall under the dashboard prefix in any
         * prefix-based grouping.
         */
        val LOGIN_PREF_NOTIFICATION_CARD_VIEW by lazyMe("dashboard-notification-login-preference-card")
        val LOGIN_PREF_NOTIFICATION_CARD_SETUP by lazyMe("dashboard-notification-login-preference-setup")

        /**
         * The V2 in these property names does not appear in the emitted strings, which all start
         * with login-pref-.
         */
        val LOGIN_PREF_V2_CHANGE_PIN by lazyMe("login-pref-change-pin")
        val LOGIN_PREF_V2_CHANGE_PIN_FORGOT_PIN by lazyMe("login-pref-change-pin-forgot-pin")
        val LOGIN_PREF_V2_DISABLE_FINGERPRINT by lazyMe("login-pref-disable-fingerprint")
        val LOGIN_PREF_V2_ENABLE_FINGERPRINT by lazyMe("login-pref-enable-fingerprint")
        val LOGIN_PREF_V2_ENABLE_PIN by lazyMe("login-pref-enable-pin")
        val LOGIN_PREF_V2_DISABLE_PIN by lazyMe("login-pref-disable-pin")
        val LOGIN_PREF_V2_DISABLE_PIN_PROMPT_CONTINUE by lazyMe("login-pref-disable-pin-prompt-continue")
        val LOGIN_PREF_V2_DISABLE_PIN_PROMPT_CANCEL by lazyMe("login-pref-disable-pin-prompt-cancel")

        /**
         * Payment entries mostly use a payments- prefix; the two list segment entries below use
         * manage-payments- instead.
         */
        val PAYMENT_ERROR_BUSINESS_EXTENSION_OK by lazyMe("payments-error-business-extension-ok")
        val PAYMENT_EXTENSION_UPDATE by lazyMe("payments-extension-calendar-update")
        val PAYMENT_EXTENSION_CANCEL by lazyMe("payments-extension-calendar-cancel")
        val PAYMENT_EXTENSION_CONFIRMATION_OK by lazyMe("payments-extension-confirmation-ok")
        val PAYMENT_ERROR_BUSINESS_CHANGE_DATE_OK by lazyMe("payments-error-business-change-date-ok")
        val PAYMENT_CHANGE_DATE_UPDATE by lazyMe("payments-change-date-calendar-update")
        val PAYMENT_CHANGE_DATE_CANCEL by lazyMe("payments-change-date-calendar-cancel")
        val PAYMENT_CHANGE_DATE_CONFIRMATION_OK by lazyMe("payments-change-date-confirmation-ok")
        val PAYMENT_METHOD_MULTIPLE_POLICIES by lazyMe("payments-choose-payment-method-multiple-policies")
        val PAYMENT_METHOD_CONFIRM_BILLER_YES by lazyMe("payments-confirm-change-biller-yes")
        val PAYMENT_METHOD_CONFIRM_BILLER_NO by lazyMe("payments-confirm-change-biller-no")
        val PAYMENT_METHOD_CREDIT_CARD_EXPAND by lazyMe("payments-credit-card-expand")
        val PAYMENT_METHOD_BANK_ACCOUNT_EXPAND by lazyMe("payments-bank-account-expand")
        val PAYMENT_METHOD_CREDIT_CARD_UPDATE by lazyMe("payments-credit-card-update")
        val PAYMENT_METHOD_BANK_ACCOUNT_UPDATE by lazyMe("payments-bank-account-update")
        val PAYMENT_METHOD_BANK_ACCOUNT_ERROR_OK by lazyMe("payments-change-bank-account-error-ok")
        val PAYMENT_METHOD_CREDIT_CARD_ERROR_OK by lazyMe("payments-change-credit-card-error-ok")
        val PAYMENT_METHOD_CREDIT_CARD_ERROR by lazyMe("payments-change-credit-card-error")
        val PAYMENT_LIST_UPCOMING_SEGMENT by lazyMe("manage-payments-upcoming-segment")
        val PAYMENT_LIST_PAID_SEGMENT by lazyMe("manage-payments-paid-segment")
        /**
         * In the claims entries, CLAIMS_OPEN_DRAFT_CLAIM emits claims-draft-claim without the open
         * part, and CLAIMS_UNIFIED_MAKE_A_CLAIM emits claims-make-a-claim.
         */
        val CLAIMS_POLICIES_MAKE_CLAIM by lazyMe("claims-policies-make-claim")
        val CLAIMS_POLICIES_REACT_RETURN by lazyMe("claims-policies-react-return")
        val CLAIMS_FINALISED_CLAIM by lazyMe("claims-finalised-claim")
        val CLAIMS_OPEN_CLAIM by lazyMe("claims-open-claim")
        val CLAIMS_OPEN_MAKE_CLAIM by lazyMe("claims-open-make-claim")
        val CLAIMS_FINALISED_MAKE_CLAIM by lazyMe("claims-finalised-make-claim")
        val CLAIMS_UNIFIED_MAKE_A_CLAIM by lazyMe("claims-make-a-claim")
        val CLAIMS_OPEN_SEGMENT by lazyMe("claims-open-segment")
        val CLAIMS_FINALISED_SEGMENT by lazyMe("claims-finalised-segment")
        val CLAIMS_OPEN_DRAFT_CLAIM by lazyMe("claims-draft-claim")
        val CLAIMS_DRAFT_CLAIM_DELETE by lazyMe("claims-draft-claim-delete")
        val CLAIMS_DRAFT_CLAIM_DELETE_POPUP_CONFIRM by lazyMe("claims-draft-claim-delete-popup-confirm")
        val CLAIMS_DRAFT_CLAIM_DELETE_POPUP_CANCEL by lazyMe("claims-draft-claim-delete-popup-cancel")
        val CLAIMS_ALL_CALL_US by lazyMe("claims-all-call-us-nz")
        /**
         * The repairer-allocation properties carry a CLAIMS_ prefix, but their strings start with
         * allocate-repairer-. A claims- prefix filter does not match them.
         */
        val CLAIMS_ALLOCATE_REPAIRER_ADD_REPAIRER_SUBMIT by lazyMe("allocate-repairer-manual-add-repairer-submit")
        val CLAIMS_ALLOCATE_REPAIRER_BACK_TO_REPAIRER_MAP by lazyMe("allocate-repairer-manual-add-repairer-back-to-repairer-map")
        val CLAIMS_ALLOCATE_REPAIRER_PARTNER_REPAIR_CHOOSE_REPAIRER_CONFIRM by lazyMe("allocate-repairer-partner-repair-choose-repairer-confirm")
        val CLAIMS_ALLOCATE_REPAIRER_CHOOSE_TRANSPORT_UBER by lazyMe("allocate-repairer-choose-transport-uber-confirm")
        val CLAIMS_ALLOCATE_REPAIRER_CHOOSE_TRANSPORT_COURTESY_CAR by lazyMe("allocate-repairer-choose-transport-courtesy-confirm")
        val CLAIMS_ALLOCATE_REPAIRER_CHOOSE_TRANSPORT_OWN by lazyMe("allocate-repairer-choose-transport-own-confirm")

        /**
         * Onboarding strings put the section before the action; for example,
         * ONBOARDING_NEXT_POLICIES emits onboarding-policies-next.
         */
        val ONBOARDING_NEXT_POLICIES by lazyMe("onboarding-policies-next")
        val ONBOARDING_NEXT_PAYMENTS by lazyMe("onboarding-payments-next")
        val ONBOARDING_GET_STARTED_CLAIMS by lazyMe("onboarding-claims-get-started")
        val ONBOARDING_CLOSE_POLICIES by lazyMe("onboarding-policies-close")
        val ONBOARDING_CLOSE_PAYMENTS by lazyMe("onboarding-payments-close")
        val ONBOARDING_CLOSE_CLAIMS by lazyMe("onboarding-claims-close")
        val ONBOARDING_UPGRADE_GET_STARTED by lazyMe("onboarding-whats-new-get-started")

        val CONTACT_DETAILS_UPDATE by lazyMe("contact-details-update")
        val CONTACT_DETAILS_CANCEL by lazyMe("contact-details-cancel")
        val CONTACT_DETAILS_CLOSE by lazyMe("contact-details-close")
        val CONTACT_DETAILS_CONFIRMATION_OK by lazyMe("contact-details-confirmation-ok")
        val CONTACT_DETAILS_ERROR_OK by lazyMe("contact-details-error-ok")

        /**
         * The post and email switch groups mirror each other action for action. They differ only
         * in the switch-to-post- versus switch-to-email- prefix.
         */
        val SWITCH_TO_POST_SWITCH by lazyMe("switch-to-post-switch")
        val SWITCH_TO_POST_CANCEL by lazyMe("switch-to-post-cancel")
        val SWITCH_TO_POST_CLOSE by lazyMe("switch-to-post-close")
        val SWITCH_TO_POST_MULTIPLE_POLICY_HOLDERS by lazyMe("switch-to-post-multiple-policy-holders")
        val SWITCH_TO_POST_CONFIRMATION_OK by lazyMe("switch-to-post-confirmation-ok")
        val SWITCH_TO_POST_ERROR_OK by lazyMe("switch-to-post-error-ok")

        val SWITCH_TO_EMAIL_SWITCH by lazyMe("switch-to-email-switch")
        val SWITCH_TO_EMAIL_CANCEL by lazyMe("switch-to-email-cancel")
        val SWITCH_TO_EMAIL_CLOSE by lazyMe("switch-to-email-close")
        val SWITCH_TO_EMAIL_MULTIPLE_POLICY_HOLDERS by lazyMe("switch-to-email-multiple-policy-holders")
        val SWITCH_TO_EMAIL_CONFIRMATION_OK by lazyMe("switch-to-email-confirmation-ok")
        val SWITCH_TO_EMAIL_ERROR_OK by lazyMe("switch-to-email-error-ok")

        val MAILING_ADDRESSES_CLOSE by lazyMe("mailing-addresses-close")
        val MULTIPLE_POLICY_HOLDERS_CLOSE by lazyMe("multiple-policy-holders-close")
        val WHY_SWITCH_TO_EMAIL_CLOSE by lazyMe("why-switch-to-email-close")

        /**
         * Each error dialog string is the error kind followed by the button pressed, such as
         * error-timeout-ok.
         */
        val ERROR_NO_INTERNET_CONNECTION_TRY_AGAIN by lazyMe("error-no-internet-connection-try-again")
        val ERROR_TIMEOUT_OK by lazyMe("error-timeout-ok")
        val ERROR_SERVICE_OK by lazyMe("error-service-ok")
        val ERROR_OUTAGE_OK by lazyMe("error-outage-ok")
        val ERROR_REFRESH_TOKEN_OK by lazyMe("error-refresh-token-ok")

        /**
         * These are named as enabled features, yet each holds only a fixed string. The EventName
         * itself carries no on or off value beyond what the string says.
         */
        val ACCESSIBILITY_FEATURE_TEXT_TO_SPEECH_ENABLED by lazyMe("accessibility-text-to-speech")
        val ACCESSIBILITY_FEATURE_SELECT_TO_SPEAK_ENABLED by lazyMe("accessibility-speak-selection")
        val ACCESSIBILITY_FEATURE_CLOSED_CAPTION_ENABLED by lazyMe("accessibility-closed-captioning")
        val ACCESSIBILITY_FEATURE_SWITCH_ACCESS_ENABLED by lazyMe("accessibility-switch-control")
        val ACCESSIBILITY_FEATURE_LARGE_FONT_SIZE_ENABLED by lazyMe("accessibility-larger-font-size")
        val ACCESSIBILITY_FEATURE_BRAILLE_ENABLED by lazyMe("accessibility-braille")
        /**
         * This entry and the push notification entries below emit feature- strings rather than
         * accessibility- strings, despite their property prefix.
         */
        val ACCESSIBILITY_FEATURE_DARK_THEME_ENABLED by lazyMe("feature-dark-mode")
        val ACCESSIBILITY_FEATURE_COLOUR_INVERSION_ENABLED by lazyMe("accessibility-invert-colors")
        val ACCESSIBILITY_FEATURE_DISPLAY_SIZE_ENABLED by lazyMe("accessibility-display-size")
        val ACCESSIBILITY_FEATURE_MAGNIFICATION_ENABLED by lazyMe("accessibility-magnification")
        /**
         * Enabled and disabled push notification states are two separate events with distinct
         * strings, not one event carrying a value.
         */
        val ACCESSIBILITY_FEATURE_PUSH_NOTIFICATION_ENABLED by lazyMe("feature-push-notification-enabled")
        val ACCESSIBILITY_FEATURE_PUSH_NOTIFICATION_DISABLED by lazyMe("feature-push-notification-disabled")

        val CANCELLED_POLICIES_POLICY by lazyMe("cancelled-policies-policy")
        val VIEW_ALL_POLICIES_POLICY by lazyMe("view-all-policies-policy")
        val VIEW_ALL_POLICIES_CANCELLED_POLICIES by lazyMe("view-all-policies-cancelled-policies")

        /**
         * These are mixed one-off entries whose property prefixes do not always match the emitted
         * strings. For example, IAG_RESEARCH_COMMUNITY_BACK emits join-research-community-back.
         */
        val UPDATE_APP_BUTTON_OK by lazyMe("update-ok")
        val UPDATE_APP_BUTTON_NOT_NOW by lazyMe("update-not-now")
        val IAG_RESEARCH_COMMUNITY_BACK by lazyMe("join-research-community-back")
        val IAG_RESEARCH_COMMUNITY_CONFIRM by lazyMe("join-research-community-confirm")
        val CHAT_WITH_US_MESSENGER by lazyMe("chat-with-us-messenger")
        val NOTIFICATION_LIST_EMPTY_OK by lazyMe("notifications-empty-ok")
        val STORE_RATING_REQUEST by lazyMe("store-rating-request")

        val TERMS_CONSENT_VIEW_FULL_TERMS by lazyMe("terms-view-full-terms")
        val TERMS_CONSENT_ACCEPT by lazyMe("terms-accept")
        val TERMS_CONSENT_DECLINE by lazyMe("terms-decline")
        val TERMS_CONSENT_DECLINE_OK by lazyMe("terms-decline-ok")
        val TERMS_CONSENT_DECLINE_QUIT by lazyMe("terms-decline-quit")
        val PUSH_NOTIFICATION_DIALOG_SETTINGS by lazyMe("push-notification-dialog-settings")
        val PUSH_NOTIFICATION_DIALOG_OK by lazyMe("push-notification-dialog-ok")

        /**
         * Appointment strings use both appointments- and appointment- prefixes, so a single prefix
         * match catches only part of this group. CONTACT_US_FIND_BRANCH_SELECTED uses contact-us-
         * instead.
         */
        val APPOINTMENTS_BOOK by lazyMe("appointments-book-an-appointment")
        val APPOINTMENT_OPTIONS_CONTINUE by lazyMe("appointment-questions-continue")
        val APPOINTMENT_DATE_TIME_CONTINUE by lazyMe("appointment-appointment-date-time-continue")
        val APPOINTMENT_CONFIRM_APPOINTMENT by lazyMe("appointment-confirm-appointment-details-book")
        val APPOINTMENT_CONFIRM_ADD_TO_CALENDAR by lazyMe("appointment-confirm-add-to-calendar")
        val APPOINTMENT_CONFIRM_GET_DIRECTIONS by lazyMe("appointment-confirm-get-directions")
        val APPOINTMENT_SELECTED_FROM_LIST by lazyMe("appointment-branch-location-list-selection")
        val APPOINTMENT_BRANCH_SELECTED_FROM_MAP by lazyMe("appointment-branch-location-map-selection")
        val APPOINTMENT_BRANCH_SELECTED by lazyMe("appointment-select-branch")
        val APPOINTMENT_VIEW_VIRTUAL by lazyMe("appointments-view-appointment-video")
        val APPOINTMENT_VIEW_BRANCH by lazyMe("appointments-view-appointment-branch")
        val APPOINTMENT_VIEW_DETAILS_ADD_TO_CALENDAR by lazyMe("appointment-view-details-add-to-calendar")
        val APPOINTMENT_VIEW_DETAILS_EDIT by lazyMe("appointment-view-details-edit")
        val APPOINTMENT_VIEW_DETAILS_CANCEL by lazyMe("appointment-view-details-cancel-appointment")
        val CONTACT_US_FIND_BRANCH_SELECTED by lazyMe("contact-us-branch")

        /**
         * SWITCH_ACCOUNT emits login-pin-switch-accounts, which places it among the login PIN
         * strings rather than under any account prefix.
         */
        val SWITCH_ACCOUNT by lazyMe("login-pin-switch-accounts")
        val DEREGISTER_ACCOUNT_CLICKED by lazyMe("deregister-online-account")
        val DEREGISTER_ACCOUNT_CONFIRM_CLICKED by lazyMe("deregister-online-account-confirm")

        /**
         * There is one entry per bottom navigation tab, and each string is bottom-bar- followed by
         * the tab.
         */
        val BOTTOM_BAR_HOME by lazyMe("bottom-bar-home")
        val BOTTOM_BAR_POLICIES by lazyMe("bottom-bar-policies")
        val BOTTOM_BAR_CLAIMS by lazyMe("bottom-bar-claims")
        val BOTTOM_BAR_REWARDS by lazyMe("bottom-bar-rewards")
        val BOTTOM_BAR_MORE by lazyMe("bottom-bar-more")

        /**
         * Each entry in the more menu emits more- followed by the item; MORE_LOGOUT is separate
         * from USER_LOGGED_OUT_SSO above.
         */
        val MORE_COMMUNICATIONS by lazyMe("more-communications")
        val MORE_PERSONAL_DETAILS by lazyMe("more-personal-details")
        val MORE_LOGIN_PREFERENCES by lazyMe("more-login-preferences")
        val MORE_DATA_PRIVACY by lazyMe("more-data-privacy")
        val MORE_CHAT_WITH_US by lazyMe("more-chat-with-us")
        val MORE_CALL_US by lazyMe("more-call-us")
        val MORE_GET_HELP by lazyMe("more-get-help")
        val MORE_BRANCHES by lazyMe("more-branches")
        val MORE_FEEDBACK by lazyMe("more-feedback")
        val MORE_LOGOUT by lazyMe("more-logout")

        /**
         * The property prefix is ROADSIDE_ASSISTANCE_, but the strings start with
         * request-breakdown-service-.
         */
        val ROADSIDE_ASSISTANCE_CONFIRM_LOCATION by lazyMe("request-breakdown-service-confirm-location")
        val ROADSIDE_ASSISTANCE_SUBMIT_REQUEST by lazyMe("request-breakdown-service-submit-request")
        val ROADSIDE_ASSISTANCE_BACK_TO_HOME by lazyMe("request-breakdown-service-back-to-home")
        val ROADSIDE_ASSISTANCE_LOCATION_ADD_MANUALLY by lazyMe("request-breakdown-service-manually-add-location")
        val ROADSIDE_ASSISTANCE_LOCATION_EDIT by lazyMe("request-breakdown-service-edit-vehicle-location")
        /**
         * Holds the same string as ROADSIDE_ASSISTANCE_CONFIRM_LOCATION, so the two values are
         * equal and hash alike. Tracking output shows the same name whichever one was used.
         */
        val ROADSIDE_ASSISTANCE_LOCATION_CONFIRM by lazyMe("request-breakdown-service-confirm-location")

        /**
         * The permission strings tell the full-notification actions (skip, turn on) apart from the
         * pop-up actions (allow, don't allow) by those parts of the string.
         */
        val NOTIFICATION_PERMISSION_SKIP by lazyMe("notification-android-full-notification-skip")
        val NOTIFICATION_PERMISSION_TURN_ON by lazyMe("notification-android-full-notification-turn-on")
        val NOTIFICATION_PERMISSION_ALLOW by lazyMe("notification-android-pop-up-allow")
        val NOTIFICATION_PERMISSION_DONT_ALLOW by lazyMe("notification-android-pop-up-dont-allow")

        /**
         * Claim lodgement strings start with claims-, even though the properties start with
         * SELECT_LOCATION_. The damage diagram pair switches between passenger and driver under
         * claims-vehicle-damage-diagram-.
         */
        val SELECT_LOCATION_CLAIM_LODGEMENT_CONFIRM_LOCATION by lazyMe("claims-accident-location-confirm-location")
        val SELECT_LOCATION_CLAIM_LODGEMENT_LOCATION_ADD_MANUALLY by lazyMe("claims-accident-location-enter-location")
        val SELECT_LOCATION_CLAIM_LODGEMENT_DAMAGE_SWITCH_TO_PASSENGER by lazyMe("claims-vehicle-damage-diagram-switch-to-passenger")
        val SELECT_LOCATION_CLAIM_LODGEMENT_DAMAGE_SWITCH_TO_DRIVER by lazyMe("claims-vehicle-damage-diagram-switch-to-driver")
    }
}
