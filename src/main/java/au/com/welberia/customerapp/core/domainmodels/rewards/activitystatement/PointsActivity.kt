/*
 * A single points entry whose value is a Double, with date-times kept as unparsed strings and its
 * kind given by PointsActivityType.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement

data class PointsActivity(
    val id: String,
    val value: Double,
    val createDateTime: String,
    val expiryDateTime: String,
    val type: PointsActivityType,
    val summary: String,
    val description: String,
    val activityLogo: String,
)
