package au.com.welberia.customerapp.feature.policy.documentslist.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName

/**
 * Top-level Gson response for policy documents. It holds the policy entries plus a contact action
 * read from contact_us_action.
 */
data class DocumentsPoliciesResponse(
    val policies: List<DataDocumentPolicy>,
    @SerializedName("contact_us_action")
    val contactAction: Action
)
