/*
 * Models the Get Help screen as one of three states: loading, loaded help content, or a failure.
 */
package au.com.welberia.customerapp.feature.gethelp

sealed class GetHelpScreenState {
    data object Loading : GetHelpScreenState()
    data class Success(val getHelp: GetHelp) : GetHelpScreenState()
    data class Error(val error: Exception) : GetHelpScreenState()
}
