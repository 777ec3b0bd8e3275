package au.com.welberia.customerapp.core.domain.model.rewards.aem

import androidx.annotation.Keep

/**
 * Data class that represents InfoItem component
 *
 * @property title shown as a title on the component.
 * @property description text that is shown as description.
 * @property image resource (AEM) to display.
 * @property leadingIcon icon resource (AEM) to display.
 */
@Keep
data class AemInfoItem(
    val title: String,
    val description: String?,
    val image: String?,
    val leadingIcon: String?
)
