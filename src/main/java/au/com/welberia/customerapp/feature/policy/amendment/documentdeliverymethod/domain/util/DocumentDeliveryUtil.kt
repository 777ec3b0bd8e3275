/*
 * Declares extension operations that write an email-delivery toggle, an email address and a postal
 * address into a string-keyed LinkedTreeMap, as Gson builds for JSON objects.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.util

import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address
import com.google.gson.internal.LinkedTreeMap

interface DocumentDeliveryUtil {

    fun LinkedTreeMap<String, Any?>.changeEmailAddressToggle(selected: Boolean)

    fun LinkedTreeMap<String, Any?>.changeEmailAddress(emailAddress: String)

    fun LinkedTreeMap<String, Any?>.changePostalAddress(postalAddress: Address)
}
