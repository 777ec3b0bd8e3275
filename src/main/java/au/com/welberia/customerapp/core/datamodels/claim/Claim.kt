/*
 * Models one claim as parsed from JSON, with its number, status, display fields, link, action and
 * incident details, and carries the tracking fields that GenericEntity requires. isDraft reads the
 * raw status string to tell draft claims apart.
 */
package au.com.welberia.customerapp.core.datamodels.claim

import androidx.annotation.Keep

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.FieldStatus
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity

import com.google.gson.annotations.SerializedName

@Keep
data class Claim (
    override var tracking_event: String?,
    override var tracking_view: String?,
    override var contact_action: String?,
    override var contact_outcome: String?,
    @SerializedName("claim_number")
    val claimNumber: String,
    @SerializedName("asset")
    val asset: String?,
    @SerializedName("fields")
    val fields: List<Field>?,
    @SerializedName("link")
    val link: Link?,
    @SerializedName("claim_action")
    val action: Action?,
    @SerializedName("risk_type")
    val riskType: String?,
    @SerializedName("claim_status")
    val claimStatus: FieldStatus?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("finalised")
    val finalised: Boolean?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("deletable")
    val deletable : Boolean = false,
    @SerializedName("cause_of_loss")
    val causeOfLoss: String?,
    @SerializedName("can_choose_own_repairer")
    val canChooseOwnRepairer: Boolean?,
    @SerializedName("insured_party_incident_details")
    val insuredPartyIncidentDetails: DataClaimIncident?
): GenericEntity {
    /**
     * True only for the exact, case-sensitive status "Draft". A null, empty or "draft" status
     * gives false, since both the non-empty check and the equality must hold.
     */
    fun isDraft() : Boolean{
        return status?.isNotEmpty() == true && status == "Draft"
    }
}
