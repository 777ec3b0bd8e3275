package au.com.welberia.customerapp.feature.policy.documentslist.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.contact.DataContacts
import com.google.gson.annotations.SerializedName

/**
 * Response body of a policy documents search. Keys named by SerializedName differ from the property names.
 * isEpNz defaults to false when the key is absent but may still be null if the payload sends null.
 */
data class PolicyDocumentSearchResponse(
    val header: DataPolicyDocumentListHeader,
    val groups: List<DataPolicyDocumentGroup>,
    @SerializedName("request_certificate_of_currency_action")
    val requestCocAction: Action?,
    val contacts: DataContacts?,
    val alert: Alert?,
    @SerializedName("footer_field")
    val footerField: Field?,
    @SerializedName("is_ep_nz")
    val isEpNz: Boolean? = false,
)
