/*
 * Models the claim policies page. DataPage supplies the ClaimPolicy items, and this class adds the
 * header, footer, contacts, and the contact and online lodgement actions.
 */
package au.com.welberia.customerapp.core.datamodels.claim

import androidx.annotation.Keep

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.common.DataPage
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing these properties, so reflection-based JSON parsing still
 * finds them.
 */
@Keep
data class ClaimPolicies (
    val header: Field?,
    val footer: Field?,
    @SerializedName("contact_action")
    val contactAction: Action?,
    @SerializedName("lodge_claim_online_action")
    val lodgeClaimOnlineAction: Action?,
    val contacts: Contacts?
): DataPage<ClaimPolicy>()
