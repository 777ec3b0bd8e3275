/*
 * Holds the domain form of an optional-benefits amendment: its header fields, included options and
 * editable option checkboxes. Every field is nullable, so a partial instance can be built, as the
 * save use case does.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.model

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader

data class EditOptionalBenefits(
    val valid: Boolean? = null,
    val title: String? = null,
    val assetId: String? = null,
    val headerField: AmendmentsHeader? = null,
    val optionalHeaderField: AmendmentsHeader? = null,
    val includedOptions: List<AmendmentsHeader>? = null,
    val optionsCheckBoxes: MutableList<OptionsInput>? = null
) : ValidationModel
