/*
 * Draws the quick actions screen and wires it to its view models. QuickActionsRoute collects the
 * quick action state and the footer state as Compose state, applies the app brand theme, and
 * passes both to QuickActionsScreen as provider lambdas, with close and item clicks forwarded to
 * QuickActionsViewModel. The screen draws a top bar with a close button and a divider. Below them
 * is one scrollable column holding the action rows, then the footer. Action rows appear only while
 * the state is Success; in any other state just the footer is drawn.
 */
package au.com.welberia.customerapp.feature.dashboard.view.quickactions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import au.com.welberia.customerapp.core.ui.composables.footer.DashboardFooter
import au.com.welberia.customerapp.core.ui.composables.footer.DashboardFooterUiState
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionRow
import au.com.welberia.customerapp.feature.dashboard.view.footer.FooterViewModel
import nz.co.state.R
import theme.AppTheme
import theme.LocalAppTheme
import theme.dividerColor
import theme.iconColors
import theme.surfaceColor
import theme.LocalDimensions
import androidx.compose.runtime.collectAsState
import theme.TitleText
import theme.AppDivider

/**
 * Both action rows use this column count, so the main and other items line up in the same grid
 * width.
 */
internal const val NUMBER_OF_ITEMS_PER_ROW = 3

@Composable
internal fun QuickActionsRoute(
    viewModel: QuickActionsViewModel,
    footerViewModel: FooterViewModel,
) {
    // Delegating with by and collectAsState recomposes the route whenever the view model emits a
    // new state.
    val quickActionsState by viewModel.quickActionsState.collectAsState()
    val footerState by footerViewModel.quickActionFooterState.collectAsState()
    // The second argument is passed as false for every render from this route, so the theme chosen
    // here is the same each time.
    AppTheme(
        getAppBrand(),
        false,
        content = {
            QuickActionsScreen(
                quickActionsStateProvider = { quickActionsState },
                footerStateProvider = { footerState },
                onCloseClick = viewModel::onCloseClick,
                onActionItemClick = viewModel::onActionItemClick
            )
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun QuickActionsScreen(
    quickActionsStateProvider: () -> QuickActionsUiState<Action>,
    footerStateProvider: () -> DashboardFooterUiState,
    onCloseClick: () -> Unit,
    onActionItemClick: (Action) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        TopAppBar(
            title = {},
            modifier = Modifier.shadow(elevation = LocalDimensions.current.elevation),
            navigationIcon = {
                IconButton(onClick = onCloseClick) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = LocalAppTheme.current.surfaceColor,
                navigationIconContentColor = LocalAppTheme.current.iconColors.primary,
            ),
        )
        AppDivider(thickness = 1, color = LocalAppTheme.current.dividerColor)
        // Only this inner column scrolls; the top bar and divider stay fixed above it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(LocalAppTheme.current.surfaceColor, RectangleShape),
        ) {
            (quickActionsStateProvider() as? QuickActionsUiState.Success<Action>)
                ?.let { successState ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = LocalDimensions.current.horizontalPadding)
                            .wrapContentHeight(),
                    ) {
                        // In Success the main row is always drawn, even when mainActionItems is
                        // empty.
                        QuickActionRow(
                            actionItems = successState.mainActionItems,
                            onItemClick = onActionItemClick,
                            modifier = Modifier.padding(
                                top = LocalDimensions.current.verticalSpacing,
                            ),
                            itemsPerRow = NUMBER_OF_ITEMS_PER_ROW,
                        )
                        // The heading and second row are shown together or not at all: with an
                        // empty otherActionItems list, neither the title nor its row is drawn.
                        if (successState.otherActionItems.isNotEmpty()) {
                            // The heading semantics let accessibility services treat this title as
                            // a section heading.
                            TitleText(
                                text = stringResource(R.string.quick_actions_other_title),
                                modifier = Modifier
                                    .padding(
                                        top = LocalDimensions.current.verticalSpacing,
                                    )
                                    .semantics { heading() },
                            )
                            // Clicks from this row go to the same onActionItemClick handler as the
                            // main row, wrapped in a lambda.
                            QuickActionRow(
                                actionItems = successState.otherActionItems,
                                onItemClick = { onActionItemClick(it) },
                                modifier = Modifier.padding(
                                    top = LocalDimensions.current.horizontalPadding,
                                ),
                                itemsPerRow = NUMBER_OF_ITEMS_PER_ROW,
                            )
                        }
                    }
                }
            Spacer(modifier = Modifier.weight(1f))
            // Adds a fixed gap so the footer never sits flush against the last action row.
            Spacer(modifier = Modifier.height(LocalDimensions.current.verticalSpacing))
            // The footer gets the provider itself rather than a value, so it reads the footer
            // state only where it is drawn.
            DashboardFooter(footerStateProvider)
        }
    }
}

@Composable
@Preview
private fun QuickActionsScreenPreview() {
    AppTheme(
        getAppBrand(),
        false,
        content = {
        }
    )
}
