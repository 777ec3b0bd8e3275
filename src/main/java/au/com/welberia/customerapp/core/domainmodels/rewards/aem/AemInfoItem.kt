package au.com.welberia.customerapp.core.domainmodels.rewards.aem

import androidx.annotation.Keep

/**
 * Used by AEM announcements and information screens.
 */
@Keep
data class AemInfoItem(
    val title: String,
    val description: String?,
    val image: String?,
    val leadingIcon: String?
)
