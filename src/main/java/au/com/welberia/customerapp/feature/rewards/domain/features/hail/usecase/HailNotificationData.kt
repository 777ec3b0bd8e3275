/*
 * Holds a hail notification's title, description, HTML body and a nullable lastUpdated value.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase

data class HailNotificationData(
    val title: String,
    val description: String,
    val html: String,
    val lastUpdated: Long?
)
