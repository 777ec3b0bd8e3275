/*
 * Wraps the excess options input as a `ValidationModel`; the input defaults to null, so an empty
 * instance is allowed.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput

data class ExcessAmendmentsValidation(
    val excessOptions: OptionsInput? = null
) : ValidationModel
