/*
 * Cover selector states: not yet known, a single cover, or several covers that are hidden, shown
 * with none chosen, or chosen. Only MultiCoverSelected carries data, the selected value as a
 * string.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view

sealed class RequestCocCoverSelectorState {
    object Undetermined : RequestCocCoverSelectorState()
    object SingleCover : RequestCocCoverSelectorState()
    object MultiCoverHidden : RequestCocCoverSelectorState()
    object MultiCoverUnselected : RequestCocCoverSelectorState()
    data class MultiCoverSelected(val value: String) : RequestCocCoverSelectorState()
}
