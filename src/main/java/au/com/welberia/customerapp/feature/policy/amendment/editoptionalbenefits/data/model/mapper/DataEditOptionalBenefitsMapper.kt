/*
 * Converts the optional-benefits domain model into the request payload used when saving.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.data.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.data.model.DataEditOptionalBenefits
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.model.EditOptionalBenefits

/**
 * Only the check-box selections are carried over. Every other field keeps its null default in the
 * request body.
 */
internal fun EditOptionalBenefits.toDataModel() =
    DataEditOptionalBenefits(
        optionsCheckBoxes = optionsCheckBoxes?.toDataModel(),
    )
