/*
 * Holds the JSON shape of a certificate of currency sent to and from the API, with snake_case keys
 * mapped by Gson.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so absent keys stay null; valid uses its property name as key.
 */
data class DataCertificateOfCurrency(
    val valid: Boolean? = null,
    @SerializedName("mailing_address") val mailingAddress: String? = null,
    @SerializedName("mailing_address_update_action") val mailingAddressUpdateAction: Action? = null,
    @SerializedName("email_options_input") val emailOptionsInput: DataOptionsInput? = null,
    @SerializedName("email_address_input") val emailAddressInput: DataOptionsInput? = null,
    @SerializedName("delivery_method_options_input") val deliveryMethodOptionsInput: DataOptionsInput? = null,
    @SerializedName("asset_options_input") val assetOptionsInput: DataOptionsInput? = null
)
