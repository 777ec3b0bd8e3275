package au.com.welberia.customerapp.core.datamodels.action

/**
 * Used to help define unique keys that are supported across platforms and screens
 */
enum class ActionParameterName {

    /** Used to pass through the policy context for delay load functionality a.k.a print screen */
    POLICY,
    /** Used to pass through the claim context for delay load functionality a.k.a print screen */
    CLAIM,
    /**
     * Constant names are the keys matched by from, ignoring case.
     */
    CUSTOMER,
    /** Used to pass through the tab to open, ie motor, payments for delay load functionality a.k.a print screen */
    TAB,
    DATA_FIELD,
    PAYMENT,
    PAYMENT_STATUS,
    IS_DEEP_LINK,
    IS_POLICY_SUMMARY_PRELOADED,
    EMAIL,
    GROUP_ID,
    REVISION,
    DATA_PATH,
    SCREEN_TITLE,
    TITLE,
    ASSET,
    ASSET_TYPE,
    /**
     * Fallback returned by from for any string that matches no constant.
     */
    UNKNOWN,
    OFFER,
    EFFECTIVE_DATE,
    HTML_CONTENT,
    SCREEN_TYPE,
    IS_CLOSE_ALLOWED,
    FINANCE_PROVIDER_LIST,
    NOTIFICATION_ID, // properly the ID of the notification payload
    BREAKDOWN_SELECTED_POLICY,
    BREAKDOWN_VEHICLE_COLOR,
    BREAKDOWN_ISSUE_TYPE,
    ON_ACTION_CLOSE_CURRENT_SCREEN,
    GENERATE_CHANGE_NUMBER,
    CHANGE_NUMBER,
    /**
     * Used to pass through the style of affordance ie. EMBEDDED
     * to affect how the menu is used to navigate the app.
     */
    ORIGIN,

    /* This parameter contains the next screen to navigate to from CLAIM_LODGE screen.
    Value can be "SUMMARY" or "TRANSPORT" or null */
    CLAIM_LODGEMENT_OVERRIDDEN_NEXT_SCREEN,

    /* This parameter contains the index of the item = {index} */
    CLAIM_LODGEMENT_INDEX,

    /* This parameter contains the selected reason/category of the item */
    CLAIM_LODGEMENT_CATEGORY,

    /* This parameter contains the chosen action of the selected item */
    CLAIM_LODGEMENT_ACTION,

    SUPPLIER_ID,
    POSTCODE,
    CHALLENGE_ID,
    PAYMENT_STATUS_CHECKED;

    /**
     * Lookup used instead of valueOf so unrecognised keys do not throw.
     */
    companion object {
        /**
         * This function calls {@link #valueOf} but it does not throw {@link IllegalArgumentException} if value is not present
         */
        fun from(value: String): ActionParameterName {
            // Case-insensitive, so "policy" and "POLICY" both give POLICY; an empty or unknown
            // string gives UNKNOWN.
            return ActionParameterName.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
