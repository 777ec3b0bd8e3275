package au.com.welberia.customerapp.core.datamodels.contacthistory

import com.google.gson.annotations.SerializedName as b_2

/**
 * The annotation binds each property to its snake_case wire name.
 */
data class ContactResponse(
    @b_2("contact_id")
    val contactId: Int?,

    @b_2("crods_party_id")
    val crodsPartyId: Int?,

    @b_2("mdm_party_id")
    val mdmPartyId: String?
)
