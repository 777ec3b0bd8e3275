/*
 * Maps each edit-amendment section to a string key, the fragment that starts its flow and the
 * navigation action that opens it. This lets a key received elsewhere choose where the edit flow
 * begins.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendments.view

import androidx.annotation.IdRes
import nz.co.state.R

enum class EditAmendmentDestination(
    val value: String,
    @IdRes val startDestId: Int,
    @IdRes val navActionId: Int
) {
    OptionalBenefits("OptionalBenefits", R.id.fragment_edit_optional_benefits_dest, R.id.nav_action_open_edit_optional_benefits),
    Vehicle("Vehicle", R.id.fragment_edit_vehicle_details_dest, R.id.nav_action_open_edit_vehicle_details),
    Usage("Usage", R.id.fragment_edit_vehicle_usage_dest, R.id.nav_action_open_edit_vehicle_usage),
    Excess("Excess", R.id.fragment_excess_amendments_dest, R.id.nav_action_open_excess_amendments),
    Address("Address", R.id.fragment_edit_vehicle_address_dest, R.id.nav_action_open_edit_vehicle_address),
    Drivers("Drivers", R.id.fragment_edit_vehicle_drivers_dest, R.id.nav_action_open_edit_vehicle_drivers),
    FinancialProviders("FinancialProviders", R.id.fragment_edit_financial_providers_dest, R.id.nav_action_open_edit_financial_providers_usage),
    /**
     * The key is "SumInsured", not the constant's name, so lookups must pass that string.
     */
    MotorSumInsured("SumInsured", R.id.fragment_edit_motor_sum_insured_dest, R.id.nav_action_open_edit_motor_sum_insured),
    GST("GST", R.id.fragment_edit_gst_dest, R.id.nav_action_edit_gst);

    companion object {
        /**
         * Matches keys without regard to case, and gives null for null or unknown input. When more
         * than one constant matches, the first in declaration order wins.
         */
        fun safeValueOf(value: String?) = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
