package au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.data.model.DataEditOptionalBenefits
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.model.EditOptionalBenefits

/**
 * Copies scalar fields as they are and maps nested headers and options only when present, so a
 * null in the data model stays null here rather than becoming empty.
 */
fun DataEditOptionalBenefits.toDomainModel(): EditOptionalBenefits =
    EditOptionalBenefits(
        valid = valid,
        title = title,
        assetId = assetId,
        headerField = headerField?.toDomainModel(),
        optionalHeaderField = optionalHeaderField?.toDomainModel(),
        includedOptions = includedOptions?.toDomainModel(),
        optionsCheckBoxes = optionsCheckBoxes?.toDomainModel()?.toMutableList()
    )
