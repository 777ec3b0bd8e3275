/*
 * Renders the Get Help screen from a view model's state flow. The first overload collects the view
 * model's screenState in a lifecycle-aware way. It hands the current value, plus the view model's
 * refreshData as the refresh callback, to the second overload, which picks the loading, success or
 * error composable for that state. Navigation and action handling are not done here: both are
 * passed through as callbacks to whichever state composable is shown. The preview and the sample
 * groups build themed or fixed sample content.
 */
package au.com.welberia.customerapp.feature.gethelp

import androidx.compose.runtime.Composable
import app.ui.content.HeaderItemData
import listitem.ListItemSize
import listitem.ListItemModel
import androidx.compose.runtime.getValue
import au.com.welberia.customerapp.core.domain.models.common.Action
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import theme.AppTheme

/**
 * Stateful entry point. collectAsStateWithLifecycle stops collecting while the lifecycle is below
 * STARTED, so no state updates are consumed while the screen is in the background, and the latest
 * value is picked up again on return.
 */
@Composable
fun GetHelpScreen(
    navigationTitle: String,
    viewModel: GetHelpScreenViewModel,
    onNavigateBack: () -> Unit,
    handleAction: (Action) -> Unit,
) {
    // Delegating with by means each new emission triggers recomposition, so the stateless overload
    // below is called again with the fresh state.
    val state by viewModel.screenState.collectAsStateWithLifecycle()
    GetHelpScreen(
        state = state,
        navigationTitle = navigationTitle,
        onNavigateBack = onNavigateBack,
        handleAction = handleAction,
        onRefresh = viewModel::refreshData
    )
}

/**
 * Stateless overload, driven only by its arguments, so it can be rendered with a fixed state.
 * onNavigateBack defaults to a no-op. Only the Success branch receives onRefresh and handleAction,
 * so Loading and Error cannot trigger a refresh or an action from here.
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
    // Success gets the caller's modifier.
    when (state) {
        is GetHelpScreenState.Loading -> GetHelpScreenLoadingState(navigationTitle, onNavigateBack)
        is GetHelpScreenState.Success -> GetHelpScreenSuccessState(
            modifier = modifier,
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

/**
 * Wraps its content in AppTheme using the brand from getAppBrand, so brand colours and ThemeLocals
 * are available to anything placed inside it.
 */
@Preview
@Composable
private fun GetHelpPaymentsScreenPreview() = AppTheme(brand = getAppBrand()) {
}

/**
 * The sample content is held in a property as a composable lambda, so it can be passed as a block
 * wherever a composable slot is expected.
 */
private val sampleGroupsContent: @Composable () -> Unit =
    @Composable {
      // Two sample groups. The first has no header and three question items. The second has the
      // header Still need help? and repeats two of those questions. Every item is a full-size list
      // item with a right-arrow trailing icon, and no item, header or group carries an action or a
      // primary button.
      BuildGetHelpScreenSuccessState(
          groups = listOf(
              GetHelp.Group(
                  header = null,
                  footer = null,
                  items = listOf(
                      GetHelp.Group.Item(
                          action = null,
                          listItem = ListItemModel(
                              title = "How can I pay my policies in the app?",
                              trailingIcon = R.drawable.ic_ui_arrows_right, size = ListItemSize.FULL
                          )
                      ),
                      GetHelp.Group.Item(
                          action = null,
                          listItem = ListItemModel(
                              title = "How can I choose a new payment method for direct debit?",
                              trailingIcon = R.drawable.ic_ui_arrows_right, size = ListItemSize.FULL
                          )
                      ),
                      GetHelp.Group.Item(
                          action = null,
                          listItem = ListItemModel(
                              title = "How can I change my payment frequencies for direct debit?",
                              trailingIcon = R.drawable.ic_ui_arrows_right, size = ListItemSize.FULL
                          )
                      ),
                  ),
                  primaryActionButton = null
              ),
              GetHelp.Group(
                  header = GetHelp.Group.Header(
                      action = null,
                      headerItemData = HeaderItemData(title = "Still need help?")
                  ),
                  footer = null,
                  items = listOf(
                      GetHelp.Group.Item(
                          action = null,
                          listItem = ListItemModel(
                              title = "How can I choose a new payment method for direct debit?",
                              trailingIcon = R.drawable.ic_ui_arrows_right, size = ListItemSize.FULL
                          )
                      ),
                      GetHelp.Group.Item(
                          action = null,
                          listItem = ListItemModel(
                              title = "How can I change my payment frequencies for direct debit?",
                              trailingIcon = R.drawable.ic_ui_arrows_right, size = ListItemSize.FULL
                          )
                      ),
                  ),
                  primaryActionButton = null
              ),
          ),
      )
    }
