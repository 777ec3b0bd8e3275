/*
 * Describes one action as Gson parses it from the rewards content JSON, and turns it into the
 * domain AemAction. A missing action type falls back to TAP, a missing state to ACTIVE, and a
 * missing value becomes an empty string.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.aem

import androidx.annotation.Keep
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemActionState
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemActionTarget
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemActionType
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.UriParameter
import com.google.gson.annotations.SerializedName

@Keep
data class AemActionResponse(
    @SerializedName(value = "actionType")
    val actionType: AemActionTypeResponse? = null,
    @SerializedName(value = "analyticsAction")
    val analyticsAction: String? = null,
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "uri")
    val uri: String? = null,
    @SerializedName(value = "target")
    val target: AemActionTargetResponse,
    val uriParameters: List<UriParameter>?,
    val state: AemActionStateResponse?,
    val value: String?,
    val refreshOnReturn: Boolean?,
    val buttonStyle: String? = null,
    val eventLabel: String? = null,
    val sendEventLabel: Boolean? = null
) {
    /**
     * Both enums are mapped by constant name through valueOf, which throws
     * IllegalArgumentException if the domain enum has no constant with that name. For example, a
     * null state yields AemActionState.ACTIVE. uriParameters and refreshOnReturn are passed
     * through unchanged, nulls included.
     */
    fun toDomainModel() = AemAction(
        AemActionType.valueOf(if (actionType != null) actionType.name else "TAP"),
        analyticsAction,
        title,
        uri,
        AemActionTarget.valueOf(target.name),
        uriParameters,
        AemActionState.valueOf(if (state != null) state.name else "ACTIVE"),
        value ?: "",
        refreshOnReturn
    )
}
