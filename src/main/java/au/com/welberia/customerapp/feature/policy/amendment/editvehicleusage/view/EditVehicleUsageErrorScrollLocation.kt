package au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.view

/**
 * Enums to track issues on user input, which are used to scroll to relevant error section.
 */
enum class EditVehicleUsageErrorScrollLocation {
    /**
     * Each value names an input section the screen can scroll to when that input fails validation.
     */
    USAGE,
    HOURS,
    CAR_SHARING,
    GST,
    TAX
}
