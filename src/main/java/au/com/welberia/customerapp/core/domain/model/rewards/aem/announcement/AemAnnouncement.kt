package au.com.welberia.customerapp.core.domain.model.rewards.aem.announcement

import au.com.welberia.customerapp.core.domain.model.rewards.aem.AemInfoItem

/**
 * Data class that represents the AemAnnouncement Component
 *
 * @property navigationTitle title shown in the navigation bar.
 * @property title title of the announcement.
 * @property image image of the announcement.
 * @property items info items shown in the announcement.
 * */

data class AemAnnouncement(
    val navigationTitle: String,
    val title: String,
    val image: String,
    val items: List<AemInfoItem>
)
