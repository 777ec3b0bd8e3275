/*
 * Gson maps the JSON for a correspondence amendment into this model, with every field nullable and
 * null by default. The companion keys repeat the names of the mailing, email and toggle fields and
 * name the id, value and selected entries inside them.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInputItem
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.domainmodels.common.DataValidationModel
import com.google.gson.annotations.SerializedName

data class DataAmendmentsCorrespondences(
    @SerializedName("valid")
    override val valid: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("mailing_address_input")
    val mailingAddressInput: DataOptionsInput? = null,
    @SerializedName("address_not_found_action")
    val addressNotFoundAction: Action? = null,
    @SerializedName("email_address_input")
    val emailAddressInput: DataOptionsInput? = null,
    @SerializedName("email_address_toggle")
    val emailAddressToggle: DataOptionsInputItem? = null,
    @SerializedName("header_field")
	val headerField: Field? = null,
    @SerializedName("tracking")
	val tracking: Tracking? = null,
) : DataValidationModel {
	companion object {
		/**
		 * The input keys must match the SerializedName strings above, so renaming a field's JSON
		 * name means changing its constant too.
		 */
		const val MAILING_ADDRESS_INPUT_KEY = "mailing_address_input"
		const val POSTAL_ADDRESS_ID_KEY = "id"
		const val POSTAL_ADDRESS_VALUE_KEY = "value"

		const val EMAIL_ADDRESS_INPUT_KEY = "email_address_input"
		const val EMAIL_ADDRESS_TOGGLE_INPUT_KEY = "email_address_toggle"
		const val EMAIL_ADDRESS_TOGGLE_KEY = "selected"
		/**
		 * Holds the same string as POSTAL_ADDRESS_VALUE_KEY, under its own name for the email
		 * input.
		 */
		const val EMAIL_ADDRESS_VALUE_KEY = "value"
	}
}
