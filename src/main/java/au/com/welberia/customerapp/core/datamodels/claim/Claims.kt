package au.com.welberia.customerapp.core.datamodels.claim

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.common.DataPage
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import au.com.welberia.customerapp.core.datamodels.message.Message
import com.google.gson.annotations.SerializedName

/**
 * Data class representing any claims that the user has on their policies.
 */
data class Claims(
    @SerializedName("finished_claims_message") val finishedClaimsMessage: Message?,
    @SerializedName("make_claim_message") val makeClaimMessage: Message?,
    @SerializedName("contact_us_message") val contactUsMessage: Message?,
    @SerializedName("claim_message") val claimMessage : Message?,
    @SerializedName("all_claims_footer_message") val footerMessage: Message?,
    @SerializedName("open_claims_header_message") val openClaimsHeaderMessage: Message?,
    @SerializedName("all_claims_header_message") val headerMessage : Message?,
    @SerializedName("contact_action") val contactAction: Action?,
    @SerializedName("make_claim_action") val makeClaimAction: Action?,
    @SerializedName("can_lodge_claims") val canLodgeClaims: Boolean,
    @SerializedName("redirect_to_other_claims_action") val redirectToOtherClaimsAction: Action?,
    val contacts: Contacts?
): DataPage<Claim>()
