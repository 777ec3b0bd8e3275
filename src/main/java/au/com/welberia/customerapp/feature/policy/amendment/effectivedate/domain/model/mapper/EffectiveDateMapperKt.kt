package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.data.model.EffectiveDateResponse
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.model.EffectiveDate

fun EffectiveDateResponse.toDomainModel(): EffectiveDate {
    // The nested fields use ?. so a null field in the response stays null instead of failing. The
    // alert and the three Tracking values are passed through unchanged.
    return EffectiveDate(
        valid = valid,
        title = title,
        alert = alert,
        changeField = changeField?.toDomainModel(),
        premiumField = premiumField?.toDomainModel(),
        futureDateInput = futureDateInput?.toDomainModel(),
        futureDateOptions = futureDateOptions?.toDomainModel(),
        displayTracking = displayTracking,
        continueTracking = continueTracking,
        continueWithDateTracking = continueWithDateTracking,
    )
}
