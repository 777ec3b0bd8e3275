/*
 * Holds the parsed authorities response: the granted authorities, an optional alert, the contacts
 * used to request access and a webchat action. Gson maps each JSON key to its field through
 * SerializedName.
 */
package au.com.welberia.customerapp.core.datamodels.authority

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.contact.DataContacts
import com.google.gson.annotations.SerializedName

data class Authorities(
    @field:SerializedName("alert")
    val alert: Alert?,

    @field:SerializedName("granted_authorities")
    val authorities: List<Authority>,

    @field:SerializedName("request_access_contacts")
    val requestAccessContacts: DataContacts?,

    @field:SerializedName("webchat_action")
    val webchatAction: Action?
)
