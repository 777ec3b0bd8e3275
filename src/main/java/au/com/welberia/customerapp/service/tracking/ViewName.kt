/*
 * Defines one value type for screen path strings and a catalogue of named instances of it. Each
 * catalogue entry is a companion property delegated to a Lazy, so its ViewName is built on first
 * read and the same instance is returned after that. Equality and hashing come from the wrapped
 * string alone, so two entries with the same path are interchangeable. Callers can pass an entry
 * wherever text is expected, because toString yields the bare path.
 */
package au.com.welberia.customerapp.service.tracking

/**
 * As a data class, equals, hashCode and copy all work on name only, so ViewName("/dashboard") ==
 * DASHBOARD holds even though they are different objects; nothing here checks the format of the
 * string, and an empty one is accepted.
 */
data class ViewName(val name: String) {

    /**
     * Overrides the generated data-class form, so "$DASHBOARD" in a string template gives
     * "/dashboard" rather than "ViewName(name=/dashboard)".
     */
    override fun toString(): String = name

    companion object {

        private const val VIEW_NAME_DEPRECATED_MESSAGE_FOR_LOGIN = "Will be removed with legacy auth. Use LOGIN_V2 prefixed ones"

        /**
         * The path here is the same as LOGIN_V2_PIN_RESET_DIALOG, so the two values compare equal
         * and share a hash code; code that branches on or groups by ViewName cannot tell them
         * apart.
         */
        val LOGIN_PIN_MODAL_RESET by lazyMe("/login/pin/modal/reset")

        /**
         * Deprecated only produces a compiler warning at each use site; the value still resolves
         * and behaves like the others.
         */
        @Deprecated(VIEW_NAME_DEPRECATED_MESSAGE_FOR_LOGIN)
        val LOGIN_PIN_ERROR_MANY_ATTEMPTS by lazyMe("/login/pin/error/invalid/modal")
        val LOGIN_SUCCESS by lazyMe("/login/success")
        /**
         * Same path as LOGIN_V2_CONTACT_US, so these two are equal values too; CONTACT_US below
         * differs by the /login prefix.
         */
        val LOGIN_CONTACT_US by lazyMe("/login/contact-us")

        /**
         * The V2 login entries reuse the /login root, so a path prefix alone does not separate
         * them from the older login entries above.
         */
        val LOGIN_V2_PRELOGIN by lazyMe("/login/pre-login")
        val LOGIN_V2_SETUP_PIN by lazyMe("/login/set-up-pin")
        val LOGIN_V2_SETUP_PIN_CONFIRM by lazyMe("/login/set-up-pin/confirm-pin")
        val LOGIN_V2_SETUP_PIN_SUCCESS by lazyMe("/login/set-up/pin/success")
        val LOGIN_V2_SETUP_FINGERPRINT by lazyMe("/login/set-up/fingerprint")
        val LOGIN_V2_SETUP_FINGERPRINT_SUCCESS by lazyMe("/login/set-up/fingerprint/success")
        val LOGIN_V2_FINGERPRINT by lazyMe("/login/fingerprint")
        val LOGIN_V2_PIN by lazyMe("/login/pin")
        /**
         * Equal to LOGIN_PIN_MODAL_RESET by value, since both wrap "/login/pin/modal/reset".
         */
        val LOGIN_V2_PIN_RESET_DIALOG by lazyMe("/login/pin/modal/reset")
        val LOGIN_V2_CONTACT_US by lazyMe("/login/contact-us")

        val CONTACT_US by lazyMe("/contact-us")
        val DASHBOARD by lazyMe("/dashboard")
        val DASHBOARD_NOTIFICATIONS by lazyMe("/dashboard/notification")
        /**
         * The reported string is exactly the literal given here; the property name plays no part,
         * so this entry yields "/view-all-quick-actions" with no /dashboard segment.
         */
        val DASHBOARD_QUICK_ACTIONS by lazyMe("/view-all-quick-actions")

        val LOGIN_PREF_FINGERPRINT_SUCCESSFUL by lazyMe("/login-pref/setup-fingerprint/successful")
        val LOGIN_PREF_CHOOSE_PIN by lazyMe("/login-pref/setup-pin/choose-pin")
        val LOGIN_PREF_CONFIRM_PIN by lazyMe("/login-pref/setup-pin/confirm-pin")
        val LOGIN_PREF_PIN_SUCCESSFUL by lazyMe("/login-pref/setup-pin/successful")
        val LOGIN_PREF_USERNAME_SUCCESSFUL by lazyMe("/login-pref/setup-username/successful")

        /**
         * The bare "/login-pref" root; each LOGIN_PREF_V2_* entry below extends it with one action
         * segment and one step segment.
         */
        val LOGIN_PREF_V2 by lazyMe("/login-pref")
        val LOGIN_PREF_V2_DISABLE_PIN_PROMPT by lazyMe("/login-pref/disable-pin/prompt")
        val LOGIN_PREF_V2_CHANGE_PIN_ENTER_CURRENT_PIN by lazyMe("/login-pref/change-pin/enter-current-pin")
        val LOGIN_PREF_V2_CHANGE_PIN_CHOOSE_PIN by lazyMe("/login-pref/change-pin/choose-pin")
        val LOGIN_PREF_V2_CHANGE_PIN_CONFIRM_PIN by lazyMe("/login-pref/change-pin/confirm-pin")

        val POLICY_DETAILS_ERROR_BUSINESS by lazyMe("/policy-details/error/business")
        val POLICY_DETAILS_ERROR_TIMEOUT by lazyMe("/policy-details/error/timeout")
        val POLICY_DETAILS_LOYALTY by lazyMe("/policy-details/learn-more/loyalty-discount")

        val PAYMENT_CHANGE_DATE_CALENDAR by lazyMe("/payments/change-date/calendar")
        val PAYMENT_CHANGE_DATE_CONFIRMATION by lazyMe("/payments/change-date/confirmation")
        /**
         * In the payment error paths, the /error segment comes before the action name
         * ("/payments/error/change-date/business"), while most other groups put error last, as in
         * "/claims/policies/error".
         */
        val PAYMENT_CHANGE_DATE_ERROR by lazyMe("/payments/error/change-date/business")

        val PAYMENT_EXTENSION_CALENDAR by lazyMe("/payments/extension/calendar")
        val PAYMENT_EXTENSION_CONFIRMATION by lazyMe("/payments/extension/confirmation")
        val PAYMENT_EXTENSION_ERROR by lazyMe("/payments/error/extension/business")

        val PAYMENT_METHOD_BILLER_CONFIRMATION by lazyMe("/payments/choose-payment-method/change-biller-confirmation")
        val PAYMENT_METHOD_CREDIT_CARD_CONFIRMATION by lazyMe("/payments/choose-payment-method/confirmation-credit-card")
        val PAYMENT_METHOD_BANK_ACCOUNT_CONFIRMATION by lazyMe("/payments/choose-payment-method/confirmation-bank-account")
        val PAYMENT_METHOD_CHOOSE by lazyMe("/payments/choose-payment-method")
        val PAYMENT_METHOD_BANK_ACCOUNT_ERROR by lazyMe("/payments/error/method/bank-account/business")
        val PAYMENT_METHOD_CREDIT_CARD_ERROR by lazyMe("/payments/error/method/credit-card/business")

        val CLAIMS_POLICIES by lazyMe("/claims/policies")
        val CLAIMS_POLICIES_ERROR by lazyMe("/claims/policies/error")
        val CLAIMS_FINALISED by lazyMe("/claims/finalised")
        val CLAIMS_FINALISED_EMPTY by lazyMe("/claims/finalised/empty")
        val CLAIMS_OPEN by lazyMe("/claims/open")
        val CLAIMS_OPEN_EMPTY by lazyMe("/claims/open/empty")
        /**
         * The reported value is "/claims/nz-claims", while the empty-state partner below is
         * "/claims/empty" rather than a child of this path.
         */
        val CLAIMS_VIEW_ALL by lazyMe("/claims/nz-claims")
        val CLAIMS_VIEW_ALL_EMPTY by lazyMe("/claims/empty")
        val CLAIMS_ERROR by lazyMe("/claims/error")
        val CLAIMS_DRAFT_DELETE_POPUP by lazyMe("claims/draft/delete/popup")
        val CLAIMS_ALLOCATE_REPAIRER by lazyMe("/allocate-repairer/choose-repairer")
        val CLAIMS_ALLOCATE_REPAIRER_MANUAL_SEARCH by lazyMe("/allocate-repairer/choose-repairer-manual")
        val CLAIMS_ALLOCATE_REPAIRER_MANUAL_ADD_REPAIRER by lazyMe("/allocate-repairer/manual-add-repairer")
        val CLAIMS_ALLOCATE_REPAIRER_PARTNER_REPAIR_CHOOSE_REPAIRER by lazyMe("/allocate-repairer/partner-repair-choose-repairer")
        val CLAIMS_ALLOCATE_REPAIRER_CHOOSE_TRANSPORT by lazyMe("/allocate-repairer/repairhub-choose-transport")

        val CALL_US by lazyMe("/call-us")

        val ONBOARDING_FIRST_TIME_POLICIES by lazyMe("/onboarding/policies")
        val ONBOARDING_FIRST_TIME_PAYMENTS by lazyMe("/onboarding/payments")
        val ONBOARDING_FIRST_TIME_CLAIMS by lazyMe("/onboarding/claims")
        val ONBOARDING_UPGRADE_WHATS_NEW by lazyMe("/onboarding/whats-new")

        val PERSONAL_DETAILS by lazyMe("/personal-details")
        val PERSONAL_DETAILS_ERROR by lazyMe("/personal-details/error")
        val PERSONAL_DETAILS_CONTACT_DETAILS by lazyMe("/personal-details/contact-details")
        val PERSONAL_DETAILS_CONTACT_DETAILS_CONFIRMATION by lazyMe("/personal-details/contact-details/confirmation")
        val PERSONAL_DETAILS_CONTACT_DETAILS_ERROR by lazyMe("/personal-details/contact-details/error")
        val PERSONAL_DETAILS_SWITCH_TO_POST by lazyMe("/personal-details/switch-to-post")
        val PERSONAL_DETAILS_SWITCH_TO_POST_CONFIRMATION by lazyMe("/personal-details/switch-to-post/confirmation")
        val PERSONAL_DETAILS_SWITCH_TO_POST_ERROR by lazyMe("/personal-details/switch-to-post/error")
        val PERSONAL_DETAILS_SWITCH_TO_EMAIL by lazyMe("/personal-details/switch-to-email")
        val PERSONAL_DETAILS_SWITCH_TO_EMAIL_CONFIRMATION by lazyMe("/personal-details/switch-to-email/confirmation")
        val PERSONAL_DETAILS_SWITCH_TO_EMAIL_ERROR by lazyMe("/personal-details/switch-to-email/error")
        val PERSONAL_DETAILS_MAILING_ADDRESSES by lazyMe("/personal-details/mailing-addresses")
        val PERSONAL_DETAILS_WHY_SWITCH_TO_EMAIL by lazyMe("/personal-details/why-switch-to-email")
        val PERSONAL_DETAILS_MULTIPLE_POLICY_HOLDERS by lazyMe("/personal-details/multiple-policy-holders")

        val ERROR_NO_INTERNET_CONNECTION by lazyMe("/error/no-internet-connection")
        val ERROR_TIMEOUT by lazyMe("/error/timeout")
        val ERROR_SERVICE by lazyMe("/error/service")
        val ERROR_OUTAGE by lazyMe("/error/outage")
        val ERROR_REFRESH_TOKEN by lazyMe("/error/refresh-token")

        val POLICIES_CANCELLED by lazyMe("/policies/cancelled")
        val POLICIES_CANCELLED_EMPTY by lazyMe("/policies/cancelled/empty")
        val POLICIES_CANCELLED_ERROR by lazyMe("/policies/cancelled/error")

        val POLICIES_VIEW_ALL by lazyMe("/policies/view-all")
        val POLICIES_VIEW_ALL_ERROR by lazyMe("/policies/view-all/error")

        val UPDATE_UNSUPPORTED_ACTION by lazyMe("/error/unsupported-action/update")
        /**
         * Sits at the root instead of under /error, unlike UPDATE_UNSUPPORTED_ACTION just above
         * it, so a filter on the "/error/" prefix catches only the latter.
         */
        val UPDATE_UNSUPPORTED_VERSION_FORCED by lazyMe("/forced-update")

        val CHAT_WITH_US by lazyMe("/chat-with-us")
        val CHAT_WITH_US_OFFLINE by lazyMe("/chat-with-us/offline")
        val CHAT_WITH_US_ERROR by lazyMe("/chat-with-us/error")

        /**
         * The upcoming and paid lists each have a base path plus /error and /empty children, which
         * gives three distinct values per list.
         */
        val MANAGE_PAYMENTS by lazyMe("/payments/manage-payments-upcoming")
        val MANAGE_PAYMENTS_ERROR by lazyMe("/payments/manage-payments-upcoming/error")
        val MANAGE_PAYMENTS_EMPTY by lazyMe("/payments/manage-payments-upcoming/empty")

        val MANAGE_PAID_PAYMENTS by lazyMe("/payments/manage-payments-paid")
        val MANAGE_PAID_PAYMENTS_ERROR by lazyMe("/payments/manage-payments-paid/error")
        val MANAGE_PAID_PAYMENTS_EMPTY by lazyMe("/payments/manage-payments-paid/empty")

        /**
         * All push-notification entries share the "/push-notification/" prefix, so they can be
         * selected together by a startsWith check on name.
         */
        val PUSH_NOTIFICATION_PAYMENT by lazyMe("/push-notification/policy-payment")
        val PUSH_NOTIFICATION_POLICY by lazyMe("/push-notification/policy")
        val PUSH_NOTIFICATION_DETAILS by lazyMe("/push-notification/policy-details")
        val PUSH_NOTIFICATION_EDOCS_SWITCH by lazyMe("/push-notification/edocs-switch")
        val PUSH_NOTIFICATION_DASHBOARD by lazyMe("/push-notification/dashboard")
        val PUSH_NOTIFICATION_DIALOG by lazyMe("/push-notification/dialog")
        val PUSH_NOTIFICATION_PAYMENT_RENEWAL by lazyMe("/push-notification/renew-annual")

        val NOTIFICATION_LIST by lazyMe("/notifications")
        val NOTIFICATION_LIST_ERROR by lazyMe("/notifications/error")
        val NOTIFICATION_LIST_EMPTY by lazyMe("/notifications/empty")

        val TERMS_CONSENT by lazyMe("/terms/consent")

        /**
         * Only this entry uses the plural "/appointments"; the rest of the group is under
         * "/appointment", so one prefix does not match the whole group.
         */
        val APPOINTMENTS_MANAGE by lazyMe("/appointments/manage")
        val APPOINTMENT_OPTIONS by lazyMe("/appointment/questions")
        val APPOINTMENT_DATE_TIME by lazyMe("/appointment/appointment-date-time")
        val APPOINTMENT_CONFIRM by lazyMe("/appointment/confirm-appointment-details")
        val APPOINTMENT_BOOKING_SUCCESS by lazyMe("/appointment/book-appointment-success")
        val APPOINTMENT_BRANCH_LOCATION by lazyMe("/appointment/branch-location")
        val APPOINTMENT_BRANCH_DETAILS by lazyMe("/appointment/branch-details")
        val APPOINTMENT_VIEW_DETAILS by lazyMe("/appointment/view-details")
        val APPOINTMENT_CANCEL_SUCCESS by lazyMe("/appointment/cancel-appointment-success")

        val DEREGISTER_ACCOUNT by lazyMe("/more/dataandprivacy/deregisteraccount")
        val DEREGISTER_ACCOUNT_CONFIRM by lazyMe("/more/dataandprivacy/deregisteraccount/confirm")

        val BOTTOM_BAR_MORE by lazyMe("/bottom-bar/more")

        /**
         * Enabled and disabled location permission are separate values, so the caller picks one by
         * the permission state rather than passing a flag.
         */
        val ROADSIDE_ASSITANCE_VEHICLE_LOCATION_ENABLED_PERMISSION by lazyMe("/request-breakdown-service/vehicle-location-enabled")
        val ROADSIDE_ASSITANCE_VEHICLE_LOCATION_DISABLED_PERMISSION by lazyMe("/request-breakdown-service/vehicle-location-disabled")
        val ROADSIDE_ASSITANCE_VEHICLE_LOCATION_SEARCH_ADDRESS by lazyMe("/request-breakdown-service/search-address")
        val ROADSIDE_ASSITANCE_ADD_DETAILS by lazyMe("/request-breakdown-service/add-details")
        val ROADSIDE_ASSITANCE_REQUESTED by lazyMe("/request-breakdown-service/assistance-requested")

        /**
         * The string reported for this entry is "/error/jail-broken-device", whatever the property
         * is called.
         */
        val FULL_SCREEN_MESSAGE_ROOTED_DEVICE by lazyMe("/error/jail-broken-device")

        val MESSAGE_NOTIFICATION_PERMISSION by lazyMe("/notification/android/permissions")

        val SELECT_LOCATION_CLAIMS_LODGEMENT_SEARCH_ADDRESS_LOOKUP by lazyMe("/claims/accident-location/location-lookup")
        val SELECT_LOCATION_CLAIMS_LODGEMENT_VIEW_SCREEN by lazyMe("/claims/accident-location")

        val DASHBOARD_NOTIFICATION_ROADSIDE_RESCUE_REQUEST by lazyMe("dashboard-notification-roadside-rescue-request")

        /**
         * Returns an unevaluated Lazy rather than a ViewName, and the `by` delegation above reads
         * it through Lazy's getValue. Each call makes its own Lazy, so each property caches its
         * own instance. Kotlin's default lazy is synchronized, so concurrent first reads still
         * construct only one ViewName per property.
         */
        fun lazyMe(name: String): Lazy<ViewName> = lazy { ViewName(name) }
    }
}
