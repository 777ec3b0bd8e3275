package au.com.welberia.customerapp.core.domainmodels.rewards.aem

import androidx.annotation.Keep

/**
 * Domain model for an AEM action.
 */
@Keep
data class AemAction(
    val actionType: AemActionType? = null,
    val analyticsAction: String? = null,
    val title: String,
    val uri: String? = null,
    val target: AemActionTarget,
    val uriParameters: List<UriParameter>?,
    val state: AemActionState?,
    val value: String?,
    val refreshOnReturn: Boolean?,
)
