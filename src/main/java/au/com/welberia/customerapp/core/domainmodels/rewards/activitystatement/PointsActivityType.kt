/*
 * Each type carries a sign symbol, and BURN and EXPIRED both use minus.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement

enum class PointsActivityType(val symbol: String) {
    BURN("-"),
    EARN("+"),
    EXPIRED("-")
}
