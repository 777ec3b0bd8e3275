package au.com.welberia.customerapp.core.datamodels.action

import com.google.gson.annotations.SerializedName

/**
 * Used to help define unique actions that are supported across platforms and screens
 */
enum class ActionName {
    /**
     * Constant names are the wire values, so renaming one changes which JSON string maps to it.
     */
    SetupLoginPreferences,

    // Default / Catch for when Gotham sends a name that doesn't exist or
    // There is no name assigned to the action from gotham,
    @SerializedName("")
    UNKNOWN,

    // General
    pay,
    /**
     * Lower camel case names must match the incoming strings exactly, since Gson matches enum
     * names case-sensitively.
     */
    contactUs,

    // Claims
    makeClaim,
    viewFinalisedClaims,

    // Policies
    /** mailingAndRiskAddress */
    editMailingAddress,
    editExcess,
    editSumInsured,
    editOptionalCovers,
    editFinance,
    editRiskAddress,
    editVin,
    editParkingType,
    editRego,
    editExpectedTravel,
    editDrivers,
    editVehicle,
    editUsage,
    editAgeOfYoungestDriver,
    cancelPolicy,
    viewPolicyDocuments,
    manageAccess,
    grantAccess,
    editAndPay,
    getQuote,
    retrieveQuote,
    viewSchedule,

    // Payments
    extendPaymentDate,
    changePaymentDay,
    editPaymentMethod,

    // ViewDetails
    viewAdditionalVehicleDetails,

    /**
     * Constant order is not significant to Gson mapping, but ordinal-based persistence would shift
     * if entries are reordered.
     */
    viewPolicyBooklet;
}
