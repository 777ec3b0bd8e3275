package au.com.welberia.customerapp.feature.policy.documentslist.data.model

import au.com.welberia.customerapp.core.datamodels.component.Field
import com.google.gson.annotations.SerializedName

/**
 * Gson model of a document group. The JSON name key fills type, and additional_component_fields
 * fills additionalFields.
 */
data class DataPolicyDocumentGroup(
    @SerializedName("name")
    val type: String,
    val documents: List<DataPolicyDocument>,
    @SerializedName("additional_component_fields")
    val additionalFields: List<Field>
)
