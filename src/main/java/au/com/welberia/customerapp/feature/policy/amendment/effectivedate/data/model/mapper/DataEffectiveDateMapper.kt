/*
 * Converts the domain EffectiveDate back into an EffectiveDateResponse.
 */
package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.data.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.data.model.EffectiveDateResponse
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.model.EffectiveDate

/**
 * Only valid and futureDateInput are copied; all other fields keep their null defaults. A null
 * futureDateInput stays null through the safe call.
 */
fun EffectiveDate.toDataModel(): EffectiveDateResponse = EffectiveDateResponse(
    valid = this.valid,
    futureDateInput = futureDateInput?.toDataModel()
)
