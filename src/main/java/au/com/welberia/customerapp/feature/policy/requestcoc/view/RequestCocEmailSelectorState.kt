/*
 * Email selector states: two distinct hidden states, AlwaysHidden and Hidden, plus the default
 * choice, another email chosen, or a specific selected value.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view

sealed class RequestCocEmailSelectorState {
    object AlwaysHidden : RequestCocEmailSelectorState()
    object Hidden : RequestCocEmailSelectorState()
    object SelectedDefault : RequestCocEmailSelectorState()
    object AnotherEmailSelected : RequestCocEmailSelectorState()
    data class Selected(val value: String) : RequestCocEmailSelectorState()
}
