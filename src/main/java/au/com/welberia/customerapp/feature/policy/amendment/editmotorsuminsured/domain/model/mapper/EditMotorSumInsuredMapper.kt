/*
 * Converts the data-layer sum-insured response into the domain model, one field at a time.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.data.model.DataEditMotorSumInsured
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.model.EditMotorSumInsured

fun DataEditMotorSumInsured.toDomainModel(): EditMotorSumInsured =
    EditMotorSumInsured(
        valid = valid,
        title = title,
        displayTracking = displayTracking,
        continueTracking = continueTracking,
        header = header?.toDomainModel(),
        sumInput = sumInput?.toDomainModel(),
        carValuesHeader = carValuesHeader,
        agreedValueHeader = agreedValueHeader?.toDomainModel(),
        agreedValueInput = agreedValueInput?.toDomainModel(),
        agreedSumCondition = agreedSumCondition
    )
