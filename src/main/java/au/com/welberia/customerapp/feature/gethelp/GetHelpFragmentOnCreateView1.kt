/*
 * Composable content for the fragment: it fetches the fragment's view model and renders
 * GetHelpScreen, with back navigation and actions routed to the fragment.
 */
package au.com.welberia.customerapp.feature.gethelp

import androidx.compose.runtime.Composable

internal class GetHelpFragmentOnCreateView1(private val fragment: GetHelpFragment) {

    @Composable
    operator fun invoke() {
        val getHelpScreenViewModel = fragment.getHelpScreenViewModel()
        // A blank title argument, such as only spaces, falls back to the get_help_title string
        // resource.
        GetHelpScreen(
            fragment.args.title.ifBlank { fragment.getString(R.string.get_help_title) },
            getHelpScreenViewModel,
            fragment::navigateBack,
            fragment::handleAction
        )
    }
}
