/*
 * Contact identifiers read through Gson, which maps the snake_case JSON keys named in
 * SerializedName to these properties.
 */
package au.com.welberia.customerapp.core.datamodels.contacthistory

import com.google.gson.annotations.SerializedName

data class ContactResponse(
    @SerializedName("contact_id")
    val contactId: Int?,

    @SerializedName("crods_party_id")
    val crodsPartyId: Int?,

    @SerializedName("mdm_party_id")
    val mdmPartyId: String?
)
