/*
 * Holds one points activity and maps it to the domain PointsActivity, copying every field except
 * the type unchanged.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.activitystatement

import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.PointsActivity
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.PointsActivityType

data class PointsActivityResponse(
    val id: String,
    val value: Double,
    val createDateTime: String,
    val expiryDateTime: String,
    val type: PointsActivityTypeResponse,
    val summary: String,
    val description: String,
    val activityLogo: String
) {
    /**
     * The type is matched by constant name, so valueOf throws IllegalArgumentException when
     * PointsActivityType has no constant with the same name.
     */
    fun toDomainModel() = PointsActivity(
        id = id,
        value = value,
        createDateTime = createDateTime,
        expiryDateTime = expiryDateTime,
        type = PointsActivityType.valueOf(type.name),
        summary = summary,
        description = description,
        activityLogo = activityLogo
    )
}
