/*
 * Holds the success message nested in DataEditGST: a nullable title that must be passed, plus an
 * optional list of Group entries.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editgst.data.model

import au.com.welberia.customerapp.core.datamodels.component.Group
import com.google.gson.annotations.SerializedName

data class DataEditGSTSuccessMessage(
    @SerializedName("title")
    val title: String?,
    @SerializedName("groups")
    val groups: List<Group>? = null,
)
