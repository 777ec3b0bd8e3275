/*
 * Holds the domain-side state for requesting a certificate of currency, either mapped from the API
 * response or built from user selections. Every field is nullable and defaults to null, so a
 * request can set only some of them.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.domain.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput

data class CertificateOfCurrency(
    val valid: Boolean? = null,
    // predefined mailing address
    val mailingAddress: String? = null,
    val mailingAddressUpdateAction: Action? = null,
    // email config
    val emailOptionsInput: OptionsInput? = null,
    val emailAddressInput: OptionsInput? = null,
    // COC delivery config
    val deliveryMethodOptionsInput: OptionsInput? = null,
    val assetOptionsInput: OptionsInput? = null,
)
