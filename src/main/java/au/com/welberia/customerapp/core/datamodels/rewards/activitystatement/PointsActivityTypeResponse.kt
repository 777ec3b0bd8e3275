/*
 * Activity types whose names must equal PointsActivityType constants for conversion to succeed.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.activitystatement

enum class PointsActivityTypeResponse {
    BURN, EARN, EXPIRED
}
