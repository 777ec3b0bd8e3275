/*
 * Shows the rewards points info screen and connects it to its view model and link handling. The
 * route collects the view model's UI state and passes it, with callbacks, into a Scaffold. Inside
 * the Scaffold, the body switches between a loading skeleton, the section content and a
 * full-screen error. A tapped info link sends its AemAction back up to the route, which opens the
 * action's uri through UrlLinkHandler; an action with no uri does nothing. Retry goes back to the
 * view model, while the back arrow and the primary button both call onBackPress.
 */
package au.com.welberia.customerapp.feature.rewards.points.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemSection
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.pointsinfo.AemRewardsPointsInfo
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import au.com.welberia.customerapp.core.ui.composables.error.ErrorScreen
import au.com.welberia.customerapp.core.ui.composables.lazycolumn.LazyColumnBottomAlign
import au.com.welberia.customerapp.core.ui.links.UrlLinkHandler
import au.com.welberia.customerapp.core.ui.rewards.composables.RewardsInfoLabel
import au.com.welberia.customerapp.core.ui.rewards.composables.RewardsNavigationBar
import au.com.welberia.customerapp.feature.rewards.points.info.navigation.OnRewardsPointsInfoAction
import au.com.welberia.customerapp.feature.rewards.points.info.preview.RewardsInfoPreviewData
import au.com.welberia.customerapp.feature.rewards.points.info.preview.RewardsInfoPreviewProvider
import au.com.welberia.customerapp.feature.rewards.points.information.R
import theme.PrimaryButton
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import theme.AppTheme

@Composable
fun RewardsPointsInfoRoute(
    onRewardsPointsInfoAction: OnRewardsPointsInfoAction,
    modifier: Modifier = Modifier,
    model: RewardsPointsInfoViewModel = koinViewModel(),
    handler: UrlLinkHandler = koinInject(),
) {
    // The delegate recomposes the route each time the view model emits a new state.
    val uiState by model.uiState.collectAsState()
    // Named and positional arguments are mixed here: uiState fills state, the unnamed lambda fills
    // onActionSelected, and modifier comes last.
    RewardsPointsInfoScreen(
        action = onRewardsPointsInfoAction,
        uiState,
        onFullScreenErrorRetry = { model.onFullScreenErrorRetry() },
        { action ->
            action.uri?.let { handler.open(it) }
        },
        modifier,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RewardsPointsInfoScreen(
    action: OnRewardsPointsInfoAction,
    state: RewardsPointsInfoUiState,
    onFullScreenErrorRetry: () -> Unit,
    onActionSelected: (AemAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar is drawn in every state, so Loading, Success and Error must each supply
    // toolbarTitle.
    Scaffold(
        modifier = modifier,
        topBar = {
            RewardsNavigationBar(
                title = state.toolbarTitle,
                showNavigationIconAsBack = true,
                onNavigateBack = { action.onBackPress() },
            )
        },
    ) { paddingValues ->
        when (state) {
            is RewardsPointsInfoUiState.Loading -> {
                // The same caller modifier given to the Scaffold is applied again to each body,
                // and each body also takes the Scaffold's padding.
                RewardsPointsInfoLoading(
                    contentPadding = paddingValues,
                    modifier = modifier,
                )
            }

            is RewardsPointsInfoUiState.Success -> {
                RewardsPointsInfoContent(
                    onRewardsPointsInfoAction = action,
                    content = state.data,
                    onActionSelected = onActionSelected,
                    contentPadding = paddingValues,
                    modifier = modifier,
                )
            }

            is RewardsPointsInfoUiState.Error -> {
                // The error view applies the Scaffold padding itself, and its primary button
                // retries through the view model.
                ErrorScreen(
                    exception = state.exception,
                    modifier = modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                    onPrimaryClick = { onFullScreenErrorRetry() },
                )
            }
        }
    }
}

@Composable
internal fun RewardsPointsInfoContent(
    onRewardsPointsInfoAction: OnRewardsPointsInfoAction,
    content: AemRewardsPointsInfo,
    onActionSelected: (AemAction) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // The third positional argument is the list state; remembering it keeps the scroll position
    // across recompositions. The Scaffold's content padding keeps the items clear of the top bar.
    LazyColumnBottomAlign(
        contentPadding = contentPadding,
        modifier = modifier
            .fillMaxSize()
            .testTag(
                "content",
            ),
        rememberLazyListState(),
    ) {
        // The 6x top gap matches the first spacer of the loading skeleton, so the layout keeps its
        // vertical spacing when loading ends.
        item {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_6x)))
        }
        // Section items sit between the top spacer and the closing button, so the button is always
        // the last item.
        createSectionItems(content.sectionItems, onActionSelected, modifier)
        // The button's title comes from the content, but a click only navigates back, the same as
        // the top bar arrow.
        item {
            PrimaryButton(
                text = content.ctaPrimaryButton.title,
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.spacing_4x),
                    vertical = dimensionResource(R.dimen.spacing_6x),
                ),
                onClick = { onRewardsPointsInfoAction.onBackPress() },
            )
        }
    }
}

@Composable
internal fun RewardsPointsInfoLoading(
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // These two spacing values are reused so the skeleton matches the 6x and 4x gaps of the loaded
    // content.
    val doubleExtraLargePadding = dimensionResource(R.dimen.spacing_6x)
    val extraLargePadding = dimensionResource(R.dimen.spacing_4x)
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(contentPadding)
            .verticalScroll(rememberScrollState()),
    ) {
        // There are two identical blocks, each a heading placeholder followed by three placeholder
        // rows, with a 6x gap above each heading and a 4x gap below it.
        Spacer(modifier = Modifier.height(doubleExtraLargePadding))
        LoadingContentHeading()
        Spacer(modifier = Modifier.height(extraLargePadding))
        LoadingColumn3Rows()

        Spacer(modifier = Modifier.height(doubleExtraLargePadding))
        LoadingContentHeading()
        Spacer(modifier = Modifier.height(extraLargePadding))
        LoadingColumn3Rows()

        Spacer(modifier = Modifier.weight(1f))
        // Placeholder button shown while the content loads
        PrimaryButton(
            text = "",
            modifier = Modifier
                .padding(horizontal = extraLargePadding)
                .padding(bottom = doubleExtraLargePadding),
            backgroundColor = colorResource(R.color.rewards_points_info_section_loading_button),
            isLoading = true,
        )
    }
}

/**
 * Each section becomes one lazy item keyed by its title. Titles must be unique within the list,
 * because a lazy list rejects duplicate keys.
 */
private fun LazyListScope.createSectionItems(
    sectionItems: List<AemSection>,
    onActionSelected: (AemAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The spacing is read inside the item because dimensionResource needs a composable scope.
    items(sectionItems, key = { it.title }) { section ->
        val spacing4x = dimensionResource(R.dimen.spacing_4x)
        Text(
            text = section.title,
            modifier = Modifier.padding(horizontal = spacing4x, vertical = spacing4x),
        )
        // All info labels of a section are drawn inside that section's single item rather than as
        // separate lazy items. When an item has no navigationAction, its link text is null and
        // tapping it does nothing.
        section.infoItems.forEachIndexed { index, item ->
            RewardsInfoLabel(
                modifier = modifier.background(Color.White),
                description = item.description?.plainText,
                link = item.navigationAction?.title,
                onLinkSelect = {
                    item.navigationAction?.let { onActionSelected(it) }
                },
            )
            // Spacers go only between labels, so a section with 3 labels gets 2 spacers and one
            // with a single label gets none.
            if (index != section.infoItems.lastIndex) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_4x)))
            }
        }
    }
}


/**
 * Renders the loaded layout with data from the preview provider.
 */
@Preview
@Composable
private fun RewardsPointsInfoSuccessPreview(
    @PreviewParameter(RewardsInfoPreviewProvider::class)
    data: RewardsInfoPreviewData,
) {
    AppTheme(brand = getAppBrand()) {
        RewardsPointsInfoScreen(
            action = OnRewardsPointsInfoAction.previewMock,
            state = RewardsPointsInfoUiState.Success(
                data = data.aemRewardsPointsInfo,
            ),
            onFullScreenErrorRetry = {},
            onActionSelected = {}
        )
    }
}

/**
 * The data parameter is unused here; the two positional empty lambdas fill onFullScreenErrorRetry
 * and onActionSelected.
 */
@Preview
@Composable
private fun RewardsPointsInfoLoadingPreview(
    @PreviewParameter(RewardsInfoPreviewProvider::class)
    data: RewardsInfoPreviewData,
) {
    AppTheme(brand = getAppBrand()) {
        RewardsPointsInfoScreen(
            action = OnRewardsPointsInfoAction.previewMock,
            state = RewardsPointsInfoUiState.Loading,
            {},
            {  },
        )
    }
}

/**
 * A fixed exception drives the error view so its layout can be checked without a failing request.
 */
@Preview
@Composable
private fun RewardsPointsInfoErrorPreview(
    @PreviewParameter(RewardsInfoPreviewProvider::class)
    data: RewardsInfoPreviewData,
) {
    AppTheme(brand = getAppBrand()) {
        RewardsPointsInfoScreen(
            action = OnRewardsPointsInfoAction.previewMock,
            state = RewardsPointsInfoUiState.Error(
                exception = Exception("Test Error"),
            ),
            onFullScreenErrorRetry = {},
            onActionSelected = {}
        )
    }
}
