/*
 * Groups the view data for requesting a certificate of currency: mailing address and its update
 * action, plus email, delivery-method and cover inputs. Every field defaults to null.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput

data class UiCertificateOfCurrency(
    val mailingAddress: String? = null,
    val mailingAddressUpdateAction: Action? = null,
    val emailOptionsInput: UiCocEmailOptionsInput? = null,
    val emailAddressInput: OptionsInput? = null,
    val deliveryMethodOptionsInput: UiCocDeliveryOptionsInput? = null,
    val coverOptionsInput: UiCocCoverOptionsInput? = null
)
