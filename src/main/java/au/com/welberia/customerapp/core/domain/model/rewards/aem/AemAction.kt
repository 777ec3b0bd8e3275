package au.com.welberia.customerapp.core.domain.model.rewards.aem

import androidx.annotation.Keep

/**
 * Data class that represents Action object from AEM rewards dashboard
 *
 * @property title Text displayed on button.
 * @property uri Link opened when this action is triggered.
 * @property target Where the [uri] is opened.
 * @property actionType which specifies the Action to be used.
 * @property analyticsAction which represents the analytics event used when this action is triggered
 */
@Keep
data class AemAction(
    val actionType: String? = null,
    val analyticsAction: String? = null,
    val title: String,
    val uri: String? = null,
    val target: AemActionTarget,
)
