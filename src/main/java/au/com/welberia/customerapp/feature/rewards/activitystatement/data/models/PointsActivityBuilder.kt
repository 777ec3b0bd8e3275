/*
 * Builds a PointsActivity whose arguments all have defaults, passing each straight through to the
 * constructor.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.data.models

import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.PointsActivity
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.PointsActivityType

/**
 * Called with no arguments, it gives an EARN activity worth 100.0 with expiry later than creation.
 * Timestamps stay ISO-8601 UTC strings and are not parsed here. Repeated default calls share the
 * same id, so a list built from defaults holds duplicate ids.
 */
fun buildPointsActivity(
    id: String = "id",
    value: Double = 100.00,
    createDateTime: String = "2050-01-01T10:10:10.100Z",
    expiryDateTime: String = "2050-01-20T10:10:10.100Z",
    type: PointsActivityType = PointsActivityType.EARN,
    summary: String = "summary",
    description: String = "description",
    activityLogo: String = "icClock"
) = PointsActivity(
    id = id,
    value = value,
    createDateTime = createDateTime,
    expiryDateTime = expiryDateTime,
    type = type,
    summary = summary,
    description = description,
    activityLogo = activityLogo
)
