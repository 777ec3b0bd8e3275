package au.com.welberia.customerapp.core.domain.model.deeplinks

/**
 * Regex to identify deeplink path for Dashboard (EDM)
 */
const val DASHBOARD_DEEPLINK_PATH_PATTERN = "/mobile-notification-link/edm"

/**
 * Regex to identify deeplink path for Appointment
 */
const val APPOINTMENT_DEEPLINK_PATH_PATTERN = "/mobile-notification-link/book-appointment"

/**
 * Regex to identify deeplink path for Payments
 */
const val PAYMENTS_DEEPLINK_PATH_PATTERN = "/mobile-notification-link/payments?(.*)"

/**
 * Regex to identify deeplink path for Policy
 */
const val POLICY_DEEPLINK_PATH_PATTERN = "/mobile-notification-link/policy"

/**
 * Regex to identify deeplink path for Policy details
 */
const val POLICY_DETAILS_DEEPLINK_PATH_PATTERN = "/mobile-notification-link/policy-details"

/**
 * Regex to identify deeplink path for Policy renewal payment
 */
const val POLICY_PAYMENT_RENEWAL_DEEPLINK_PATH_PATTERN = "/mobile-notification-link/policy-renewal"

/**
 * Regex to identify deeplink path for Payments QR
 */
const val PAYMENTS_QR_DEEPLINK_PATH_PATTERN = "/welcome/api/policy/nrma/[^/]*"

/**
 * Regex to identify deeplink path for the Android app
 */
const val APP_DEEPLINK_PATH_PATTERN = "/mobile-notification-link/android-app"

/**
 * Regex to identify deeplink path for Policy eDocs switch
 */
const val EDOCS_SWITCH_DEEPLINK_PATH_PATTERN =
    "/mobile-notification-link/edocs-enrolment"

/**
 * Regex to identify deeplink path for rewards dashboard
 */
const val REWARDS_DASHBOARD_DEEPLINK_PATH_PATTERN =
    "/mobile-notification-link/rewards/rewards-dashboard"

/**
 * Regex to identify deeplink path for an offer on the rewards dashboard
 */
const val REWARDS_OFFER_DETAILS_DEEPLINK_PATH_PATTERN =
    "/mobile-notification-link/rewards/rewards-dashboard/offer/[^/]*"
