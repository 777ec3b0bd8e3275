package au.com.welberia.customerapp.core.datamodels.action

/**
 * Used to help define unique actions for specific screens that are supported across platforms and screens
 */
enum class ActionScreenName {
    /**
     * Constant names are matched against server strings by safeValueOfOrNull, ignoring case.
     */
    POLICY,
    FINALISED_CLAIMS,
    POLICY_CLAIMS,
    PAYMENT_EXTEND_DATE,
    PAYMENT_CHANGE_DAY,
    PAYMENT_CHANGE_METHOD,
    PAYMENT_CHANGE_METHOD_DIFFERENT_BILLING_CLIENT,
    CLAIM_POLICIES,
    LOGIN_PREFERENCES,
    DYNAMIC_DATA,
    POLICY_LOYALTY_DISCOUNT_CALCULATOR,
    CUSTOMER_EDIT_CONTACT_DETAILS,
    CUSTOMER_SWITCH_TO_EMAIL,
    CUSTOMER_SWITCH_TO_EMAIL_WITHOUT_EMAIL,
    CUSTOMER_SWITCH_TO_POST,
    CUSTOMER_WHY_SWITCH_TO_EMAIL,
    CUSTOMER_ADDRESSES,
    CANCELLED_POLICIES,
    POLICY_LISTED_DRIVERS_EXCESSES,
    POLICY_UNLISTED_DRIVERS_EXCESSES,
    POLICY_DRIVERS_EXCESSES,
    POLICY_UNDISCLOSED_DRIVERS_EXCESSES,
    POLICY_EDIT_CORRESPONDENCE_PREFERENCE,
    POLICY_EDIT_EXCESSES,
    ALL_POLICIES,
    MANAGE_PAYMENTS,
    PAYMENT_DETAILS,
    DASHBOARD,

    DYNAMIC_DATA_URL,

    DYNAMIC_MESSAGE_URL,

    GET_HELP_URL,

    // Default / Catch for when Gotham sends a name that doesn't exist or
    // There is no name assigned to the action from gotham,
    UNKNOWN,

    // Claims
    CLAIM_DETAILS,

    // Allocate Claim Steps
    CLAIM_ALLOCATE_REPAIRER,
    CLAIM_ALLOCATE_REPAIRER_ADD_MANUALLY,
    CLAIM_ALLOCATE_REPAIRER_BOOK_NOW,
    CLAIM_ALLOCATE_REPAIRER_SELECT,

    CONTACT_US,
    POLICY_DOCUMENTS,
    POLICIES_DOCUMENTS,
    CERTIFICATE_OF_CURRENCY,

    // Edit Policies
    POLICY_EDIT_OPTIONAL_COVERS,
    POLICY_EDIT_VEHICLE,
    POLICY_EDIT_VEHICLE_ADDRESS,
    POLICY_EDIT_VEHICLE_USAGE,
    POLICY_EDIT_DRIVERS,
    POLICY_EDIT_FINANCE,
    POLICY_EDIT_VEHICLE_GST,
    POLICY_EDIT_MOTOR_SUM_INSURED,
    POLICY_LENDERS_LIST,
    POLICY_DETAILS_MTA,

    //Roadside Assits
    BREAKDOWN_SELECT_LOCATION,

    VIEW_AMENDMENT_DETAILS,

    LOYALTY_POINTS_EARNED,
    LOYALTY_ACTIVATE_OFFER_DETAIL,

    LOYALTY_OFFER_DETAILS,
    HAIL_ALERTS_INVITE,
    HAIL_ALERTS_WARNING,
    REWARDS_JOIN,
    REWARDS_DASHBOARD,
    CHALLENGE_BY_ID,
    ACTIVITY_STATEMENT,
    DYNAMIC_DATA_POLICY_DETAILS,
    VIEW_RENEWAL,
    NATIVE_PAYMENTS,
    NATIVE_PAYMENTS_CHANGE,

    //Native Flows
    NATIVE_MOTOR_CLAIM_LODGE,
    NATIVE_MOTOR_CLAIM_SELECT_LOCATION,

    /**
     * Used to navigate from CLAIM_LODGE to CLAIM_LODGE_CHECKLIST, CLAIM_LODGE_FOLLOWUP or CLAIM_LODGE_SUMMARY screen.
     */
    CLAIM_LODGEMENT_NEXT_SCREEN,

    /**
     * Used to remove item from CLAIM_LODGE screen.
     */
    CLAIM_LODGE_REMOVE_ITEM,

    GET_HELP,

    PRE_MIGRATION_SELECTOR,
    /**
     * The trailing semicolon separates the constants from the companion object.
     */
    ;

    /**
     * Lookup used instead of valueOf so unknown names yield null rather than throwing.
     */
    companion object {
        /**
         * This function calls {@link #valueOf} but it does not throw {@link IllegalArgumentException} if value is not present
         */
        fun safeValueOfOrNull(actionScreenName: String): ActionScreenName? {
            // Unlike ActionParameterName.from, this returns null rather than UNKNOWN when nothing
            // matches, so callers must pick their own fallback.
            return entries.firstOrNull { it.name.equals(actionScreenName, ignoreCase = true) }
        }
    }
}
