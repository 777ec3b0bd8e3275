/*
 * Email field is either hidden or shown with its current text, which starts empty.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view

sealed class RequestCocEmailInputState {
    object Hidden : RequestCocEmailInputState()
    data class Show(val currentValue: String = "") : RequestCocEmailInputState()
}
