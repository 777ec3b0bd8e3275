package au.com.welberia.customerapp.core.datamodels.claim

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.common.DataPage
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import au.com.welberia.customerapp.core.datamodels.message.Message
import com.google.gson.annotations.SerializedName as b_2

/**
 * Data class representing any claims that the user has on their policies.
 */
data class Claims(
    @b_2("finished_claims_message") val finishedClaimsMessage: Message?,
    @b_2("make_claim_message") val makeClaimMessage: Message?,
    @b_2("contact_us_message") val contactUsMessage: Message?,
    @b_2("claim_message") val claimMessage : Message?,
    @b_2("all_claims_footer_message") val footerMessage: Message?,
    @b_2("open_claims_header_message") val openClaimsHeaderMessage: Message?,
    @b_2("all_claims_header_message") val headerMessage : Message?,
    @b_2("contact_action") val contactAction: Action?,
    @b_2("make_claim_action") val makeClaimAction: Action?,
    @b_2("can_lodge_claims") val canLodgeClaims: Boolean,
    @b_2("redirect_to_other_claims_action") val redirectToOtherClaimsAction: Action?,
    val contacts: Contacts?
): DataPage<Claim>()
