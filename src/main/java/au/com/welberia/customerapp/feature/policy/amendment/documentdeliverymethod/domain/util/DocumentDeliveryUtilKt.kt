/*
 * Provides one shared DocumentDeliveryUtil, created on first access under lazy's default
 * synchronized mode. Each operation looks up a fixed key in the receiver map. Only when that value
 * is a LinkedTreeMap does it overwrite entries inside that nested map. The receiver is therefore
 * changed in place, nothing is returned, and a widget that is absent or is not a map is simply
 * skipped.
 */
@file:JvmName("DocumentDeliveryUtilKt")

package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.util

import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address
import com.google.gson.internal.LinkedTreeMap

// Writes form values into the nested widget maps of a parsed JSON form, when the widget is present.
val documentDeliveryUtilImpl: DocumentDeliveryUtil by lazy {
    object : DocumentDeliveryUtil {
        override fun LinkedTreeMap<String, Any?>.changeEmailAddressToggle(selected: Boolean) {
            val dataContainer = this["email_address_toggle"] as? LinkedTreeMap<String, Any?>
            dataContainer?.apply {
                this["selected"] = selected
            }
        }

        override fun LinkedTreeMap<String, Any?>.changeEmailAddress(emailAddress: String) {
            val dataContainer = this["email_address_input"] as? LinkedTreeMap<String, Any?>
            dataContainer?.apply {
                this["value"] = emailAddress
            }
        }

        override fun LinkedTreeMap<String, Any?>.changePostalAddress(postalAddress: Address) {
            val dataContainer = this["mailing_address_input"] as? LinkedTreeMap<String, Any?>
            dataContainer?.apply {
                // The display text and the postal id both come from the same Address, so the
                // nested map's value and id describe one address.
                this["value"] = postalAddress.displayAddress
                this["id"] = postalAddress.postalId
            }
        }
    }
}
