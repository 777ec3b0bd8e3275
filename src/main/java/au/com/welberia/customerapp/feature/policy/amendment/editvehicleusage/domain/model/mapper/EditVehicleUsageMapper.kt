package au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.model.mapper

import au.com.welberia.customerapp.core.datamodels.message.toDomainModel
import au.com.welberia.customerapp.core.datamodels.option.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.data.model.DataEditVehicleUsage
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.model.EditVehicleUsage

/**
 * Each nullable nested part stays null rather than getting a default, so later checks such as the
 * visibility use case can see which parts the data lacked. The data model's display and continue
 * tracking become the domain model's view and save tracking.
 */
fun DataEditVehicleUsage.toDomainModel() = EditVehicleUsage(
    valid = valid,
    title = title,
    assetId = assetId,
    usageTypeHeaderField = usageTypeHeaderField?.toDomainModel(),
    usageTypeOptions = usageTypeOptions?.toDomainModel(),
    kilometreUsageHeaderField = kilometreUsageHeaderField?.toDomainModel(),
    kilometreUsageOptions = kilometreUsageOptions?.toDomainModel(),
    hoursUsageHeaderField = hoursUsageHeaderField?.toDomainModel(),
    hoursUsageInput = hoursUsageInput?.toDomainModel(),
    gstAlert = gstAlert,
    gstUsageHeaderField = gstUsageHeaderField?.toDomainModel(),
    gstUsageOptions = gstUsageOptions?.toDomainModel(),
    inputTaxCreditHeaderField = inputTaxCreditHeaderField?.toDomainModel(),
    inputTaxCreditInput = inputTaxCreditInput?.toDomainModel(),
    gstUsageConditions = gstUsageConditions,
    hoursUsageConditions = hoursUsageConditions,
    carSharingHeaderField = carSharingHeaderField?.toDomainModel(),
    carSharingInput = carSharingInput?.toDomainModel(),
    carSharingInformationMessage = carSharingInformationMessage?.toDomainModel(),
    carSharingConditions = carSharingConditions,
    viewTracking = displayTracking,
    saveTracking = continueTracking,
)
