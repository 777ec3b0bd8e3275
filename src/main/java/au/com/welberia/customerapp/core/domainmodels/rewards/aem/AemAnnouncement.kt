package au.com.welberia.customerapp.core.domainmodels.rewards.aem

import androidx.annotation.Keep

/**
 * Domain model for an AEM announcement.
 */
@Keep
data class AemAnnouncement(
    val navigationTitle: String,
    val title: String,
    val image: String,
    val items: List<AemInfoItem>
)
