/*
 * Two driver excess kinds; declaration order fixes each constant's ordinal.
 */
package au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model

enum class DriverExcessType {
    UNLISTED,
    LISTED;
}
