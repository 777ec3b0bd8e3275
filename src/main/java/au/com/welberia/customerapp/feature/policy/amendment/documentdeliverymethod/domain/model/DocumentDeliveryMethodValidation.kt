/*
 * Holds a validation result for document delivery: a nullable overall flag plus the mailing
 * address, email toggle and email inputs, all defaulting to null.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.model

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem

/**
 * Because valid is a nullable Boolean, null is distinct from false and callers must handle all
 * three cases.
 */
data class DocumentDeliveryMethodValidation(
    val valid: Boolean? = null,
    val mailingAddressInput: OptionsInput? = null,
    val emailAddressToggle: OptionsInputItem? = null,
    val emailAddressInput: OptionsInput? = null
): ValidationModel
