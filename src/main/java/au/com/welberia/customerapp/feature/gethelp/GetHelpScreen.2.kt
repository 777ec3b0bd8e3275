package au.com.welberia.customerapp.feature.gethelp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import theme.Theme

@Composable
fun GetHelpScreen(
    navigationTitle: String,
    viewModel: GetHelpScreenViewModel,
    onNavigateBack: () -> Unit,
    handleAction: (Action) -> Unit,
) {
    // Collection follows the lifecycle, so state updates stop while the screen is below STARTED
    // and resume with the latest value.
    val state by viewModel.screenState.collectAsStateWithLifecycle()
    // Delegates to the stateless overload, which previews and tests can call directly with a fixed
    // state. Refresh is routed to the view model.
    GetHelpScreen(
        state = state,
        navigationTitle = navigationTitle,
        onNavigateBack = onNavigateBack,
        handleAction = handleAction,
        onRefresh = viewModel::refreshData
    )
}

/**
 * Stateless overload. onNavigateBack defaults to a no-op, so the back arrow does nothing unless a
 * caller supplies it.
 */
@Composable
fun GetHelpScreen(
    modifier: Modifier = Modifier,
    state: GetHelpScreenState,
    navigationTitle: String,
    onNavigateBack: () -> Unit = {},
    handleAction: (Action) -> Unit,
    onRefresh: () -> Unit,
) {
    // Exactly one branch renders for each state. Loading and Error receive no modifier, and
    // Success gets a fresh Modifier rather than the caller's, so the modifier parameter is never
    // applied here.
    when (state) {
        is GetHelpScreenState.Loading -> GetHelpScreenLoadingState(navigationTitle, onNavigateBack)
        is GetHelpScreenState.Success -> GetHelpScreenSuccessState(
            modifier = Modifier,
            groups = state.getHelp.groups,
            navigationTitle = navigationTitle,
            onNavigateBack = onNavigateBack,
            handleAction = handleAction,
            onRefresh = onRefresh
        )
        is GetHelpScreenState.Error -> GetHelpScreenErrorState(
            error = state.error,
            onNavigateBack = onNavigateBack
        )
    }
}

@Preview
@Composable
private fun GetHelpPaymentsScreenPreview() = Theme(brand = getAppBrand()) {
}
