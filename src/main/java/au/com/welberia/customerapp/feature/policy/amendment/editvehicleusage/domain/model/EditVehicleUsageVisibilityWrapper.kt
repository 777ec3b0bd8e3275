/*
 * Pairs an EditVehicleUsage with flags saying which of its optional questions to show; every flag
 * defaults to hidden.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.model

data class EditVehicleUsageVisibilityWrapper(
    val isHoursUsageVisible: Boolean = false,
    val isCarSharingUsageVisible: Boolean = false,
    val isGstVisible: Boolean = false,
    val isPercentageTaxCreditInputVisible: Boolean = false,
    val editVehicleUsage: EditVehicleUsage,
)
