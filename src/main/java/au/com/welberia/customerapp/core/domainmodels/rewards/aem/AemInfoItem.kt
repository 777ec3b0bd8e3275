package au.com.welberia.customerapp.core.domainmodels.rewards.aem

import androidx.annotation.Keep as DomainModel

/**
 * Used by AEM announcements and information screens.
 */
@DomainModel
data class AemInfoItem(
    val title: String,
    val description: String?,
    val image: String?,
    val leadingIcon: String?
)
