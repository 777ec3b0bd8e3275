package au.com.welberia.customerapp.core.datamodels.authority

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.contact.DataContacts
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only the authorities list is required; alert, request-access contacts and webchat action may be
 * absent and are then null.
 */
data class Authorities(
    @field:b_2("alert")
    val alert: Alert?,

    @field:b_2("granted_authorities")
    val authorities: List<Authority>,

    @field:b_2("request_access_contacts")
    val requestAccessContacts: DataContacts?,

    @field:b_2("webchat_action")
    val webchatAction: Action?
)
