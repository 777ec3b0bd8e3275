/*
 * Converts the domain form of a vehicle-usage amendment into the data-layer form that the
 * repository sends when saving it.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.data.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.data.model.DataEditVehicleUsage
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.model.EditVehicleUsage

/**
 * Copies valid and assetId unchanged, and maps each option or input group only when it is present,
 * so a null group stays null.
 */
internal fun EditVehicleUsage.toDataModel() =
    DataEditVehicleUsage(
        valid = valid,
        assetId = assetId,
        usageTypeOptions = usageTypeOptions?.toDataModel(),
        kilometreUsageOptions = kilometreUsageOptions?.toDataModel(),
        hoursUsageInput = hoursUsageInput?.toDataModel(),
        gstUsageOptions = gstUsageOptions?.toDataModel(),
        inputTaxCreditInput = inputTaxCreditInput?.toDataModel(),
        carSharingInput = carSharingInput?.toDataModel()
    )
