/*
 * Delivery method selector is hidden, shown with nothing chosen, or holding the chosen value as a
 * string.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view

sealed class RequestCocDeliveryMethodState {
    object Hidden : RequestCocDeliveryMethodState()
    object Unselected : RequestCocDeliveryMethodState()
    data class Selected(val value: String) : RequestCocDeliveryMethodState()
}
