package au.com.welberia.customerapp.core.datamodels.claim

import androidx.annotation.Keep

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.FieldStatus
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity

import com.google.gson.annotations.SerializedName as Json

/**
 * The four tracking properties are mutable vars required by GenericEntity. claimNumber is the only
 * non-null field without a default. deletable falls back to false when not supplied.
 */
@Keep
data class Claim (
    override var tracking_event: String?,
    override var tracking_view: String?,
    override var contact_action: String?,
    override var contact_outcome: String?,
    @Json("claim_number")
    val claimNumber: String,
    @Json("asset")
    val asset: String?,
    @Json("fields")
    val fields: List<Field>?,
    @Json("link")
    val link: Link?,
    @Json("claim_action")
    val action: Action?,
    @Json("risk_type")
    val riskType: String?,
    @Json("claim_status")
    val claimStatus: FieldStatus?,
    @Json("status")
    val status: String?,
    @Json("type")
    val type: String?,
    @Json("finalised")
    val finalised: Boolean?,
    @Json("icon")
    val icon: String?,
    @Json("deletable")
    val deletable : Boolean = false,
    @Json("cause_of_loss")
    val causeOfLoss: String?,
    @Json("can_choose_own_repairer")
    val canChooseOwnRepairer: Boolean?,
    @Json("insured_party_incident_details")
    val insuredPartyIncidentDetails: DataClaimIncident?
): GenericEntity {
    /**
     * Only the exact, case-sensitive status "Draft" counts as a draft. A null, empty or
     * differently cased status returns false.
     */
    fun isDraft() : Boolean{
        return status?.isNotEmpty() == true && status == "Draft"
    }
}
