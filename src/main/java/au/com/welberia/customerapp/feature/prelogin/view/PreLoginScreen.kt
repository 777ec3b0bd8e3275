/*
 * Builds the screen shown before sign-in: a header, an alerts carousel and quick actions scroll
 * above a pinned login and register bar, or an error view replaces them, all wrapped in
 * pull-to-refresh. PreLoginScreen collects the view model's state flows and passes them, with
 * view-model callbacks, to PreLoginContent. PreLoginContent keeps no state of its own except a
 * local refreshing flag. A pull sets that flag and calls back into the view model, and the flag is
 * cleared once the overall state is no longer Loading. The preview renders the same content with
 * fixed states inside the theme providers.
 */
package au.com.welberia.customerapp.feature.prelogin.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.constraintlayout.compose.ConstraintLayout
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.ui.ErrorContent
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.AlertCarouselUiState
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.AlertsCarousel
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.UiAlert
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionComponent
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionUiState
import au.com.welberia.customerapp.feature.prelogin.view.components.LoginAndRegisterButtonsComponent
import au.com.welberia.customerapp.feature.prelogin.view.components.PreLoginHeader
import au.com.welberia.customerapp.util.LinkHandler
import kotlinx.coroutines.launch
import theme.LocalAppTheme
import theme.LocalDimensions
import theme.ThemeLocals

/**
 * Every value arrives as a parameter and every user action leaves through a callback, so the view
 * model or the preview can drive it. Only an Error state swaps the whole body for ErrorContent.
 * Any other state, Loading included, keeps the normal layout and only passes the loading flag to
 * the buttons.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PreLoginContent(
    uiState: PreLoginUiState,
    headerImageUiState: PreLoginHeaderImageUiState,
    quickActionsUiState: QuickActionUiState<Action>,
    alertCarouselUiState: AlertCarouselUiState,
    alertCarouselClickHandler: (UiAlert, UiAlert.Button) -> Unit,
    onLoginButtonClick: () -> Unit,
    onRegisterNowButtonClick: () -> Unit,
    onTryAgain: () -> Unit,
    onContactUs: () -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    greetingText: String? = null,
    userName: String? = null,
    onQuickActionButtonClick: ((Action) -> Unit)? = null,
) {
    // The flag is not derived from uiState, so the spinner's visibility is tracked here: refresh
    // sets it and the LaunchedEffect below clears it.
    var isRefreshing by remember { mutableStateOf(false) }
    val refreshScope = rememberCoroutineScope()
    // Only the Loading state counts, so Success and Error both give false, and then the effect
    // below may clear the refresh flag.
    val isLoading = uiState == PreLoginUiState.Loading

    // The flag is set before onRefresh is called, so the indicator shows at once; both steps run
    // inside a coroutine on the composition's scope.
    fun refresh() = refreshScope.launch {
        isRefreshing = true
        onRefresh()
    }

    // The state reads isRefreshing on each recomposition and calls refresh when a pull is released
    // past the threshold.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, ::refresh)

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(LocalAppTheme.current.palette.background)
            .pullRefresh(pullRefreshState)
    ) {
        // Hides the refresh indicator once loading has finished
        if (!isLoading) {
            // The effect is keyed on isRefreshing and exists only while not loading. If a refresh
            // turns uiState into Loading, the effect leaves composition and the spinner stays;
            // when loading ends, it re-enters, sees true and clears the flag. If uiState is not
            // Loading when the flag turns true, the restarted effect clears it at once.
            LaunchedEffect(isRefreshing) {
                if (isRefreshing) {
                    isRefreshing = false
                }
            }
        }
        // The smart cast makes uiState.exception readable, and the two ErrorContent buttons map to
        // try again and contact us.
        if (uiState is PreLoginUiState.Error) {
            ErrorContent(
                exception = uiState.exception,
                modifier = Modifier.fillMaxSize(),
                onPrimaryClick = onTryAgain,
                onSecondaryClick = onContactUs
            )
        } else {
            Column(modifier = modifier.fillMaxSize()) {
                // weight(1f) gives this scrollable area all the height left over after the buttons
                // bar, so the bar stays pinned at the bottom and only this part scrolls.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    val spacing2x = LocalDimensions.current.spacing2x
                    val screenPadding = LocalDimensions.current.screenPadding
                    val sectionSpacing = LocalDimensions.current.sectionSpacing
                    // The spacer is given no height, so only its bottom edge matters, and content
                    // is linked to that edge.
                    val (header, headerBottom, content) = createRefs()
                    PreLoginHeader(
                        isLoading = headerImageUiState is PreLoginHeaderImageUiState.Loading,
                        title = greetingText,
                        userName = userName,
                        imageJson = headerImageUiState.imageJsonOrNull(),
                        modifier = Modifier.constrainAs(header) {
                            top.linkTo(parent.top)
                        },
                    )
                    // Sits spacing2x above the header's bottom so the content overlaps the header
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(headerBottom) {
                                bottom.linkTo(header.bottom, margin = spacing2x)
                            }
                    )
                    // For example, if spacing2x were 16dp, the content's top would sit 16dp above
                    // the header's bottom. The top corners are clipped to a 16dp radius before the
                    // background is drawn, so the header shows only behind those corners.
                    Column(
                        modifier = Modifier
                            .constrainAs(content) {
                                top.linkTo(headerBottom.bottom)
                            }
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(topStart = spacing2x, topEnd = spacing2x))
                            .background(LocalAppTheme.current.palette.background)
                            .padding(vertical = sectionSpacing),
                        verticalArrangement = Arrangement.spacedBy(sectionSpacing)
                    ) {
                        AlertsCarousel(
                            alertsCarouselUiState = alertCarouselUiState,
                            alertClickHandler = alertCarouselClickHandler,
                            isLoginScreen = true
                        )
                        // A null click handler becomes a no-op, so the component always gets a
                        // callback; the view-all link is hidden on this screen.
                        QuickActionComponent(
                            uiState = quickActionsUiState,
                            onActionItemClick = onQuickActionButtonClick ?: {},
                            modifier = Modifier.padding(horizontal = screenPadding),
                            showViewAll = false,
                        )
                    }
                }
                // The bar comes after the weighted layout in the column, so it keeps its own
                // height. The shadow separates it from content scrolled beneath, and isLoading
                // lets the buttons reflect the Loading state.
                LoginAndRegisterButtonsComponent(
                    modifier = Modifier
                        .shadow(LocalDimensions.current.shadowElevation)
                        .background(LocalAppTheme.current.palette.background),
                    isLoading = isLoading,
                    onLoginButtonClick = onLoginButtonClick,
                    onRegisterNowButtonClick = onRegisterNowButtonClick
                )
            }
        }
        // It is drawn last in the Box, so it sits above both the error view and the normal layout,
        // and it follows the local flag rather than uiState.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = LocalDimensions.current.sectionSpacing),
            contentColor = LocalAppTheme.current.refreshIndicatorColor(),
        )
    }
}

/**
 * Only the Success state carries image data, so Loading and every other state yield null; the
 * header learns separately whether it is loading.
 */
private fun PreLoginHeaderImageUiState.imageJsonOrNull(): String? = if (this is PreLoginHeaderImageUiState.Success) imageJson else null

/**
 * Each collected flow causes a recomposition when it emits. Each callback forwards to the view
 * model, except contact us, which goes to the caller's onContactUsClicked.
 */
@Composable
fun PreLoginScreen(
    viewModel: PreLoginViewModel,
    modifier: Modifier = Modifier,
    registrationLinkHandler: LinkHandler,
    onContactUsClicked: () -> Unit,
) {
    // collectAsState without an initial value takes the flow's current value, so these are state
    // flows and the first frame already has data.
    val greeting by viewModel.greetingState.collectAsState()
    val userName by viewModel.userNameState.collectAsState()
    val headerImageUiState by viewModel.headerImageUiState.collectAsState()
    val quickActionsUiState by viewModel.quickActionsUiState.collectAsState()
    val alertCarouselUiState by viewModel.alertCarouselUiState.collectAsState()
    val uiState by viewModel.uiState.collectAsState()

    // The registration callback hands the caller's link handler to requestRegistration, and the
    // quick-action callback is always supplied here.
    PreLoginContent(
        uiState = uiState,
        headerImageUiState = headerImageUiState,
        quickActionsUiState = quickActionsUiState,
        alertCarouselUiState = alertCarouselUiState,
        alertCarouselClickHandler = { alert, action ->
            viewModel.alertsCarouselClickHandler(alert, action)
        },
        onLoginButtonClick = viewModel::requestLogin,
        onRegisterNowButtonClick = { viewModel.requestRegistration(registrationLinkHandler) },
        onTryAgain = viewModel::onTryAgain,
        onContactUs = onContactUsClicked,
        onRefresh = viewModel::onRefresh,
        modifier = modifier,
        greetingText = greeting,
        userName = userName,
        onQuickActionButtonClick = viewModel::handleAction
    )
}

@Composable
private fun PreLoginScreenPreview(
    params: PreLoginUiStatePreviewParams,
) {
    // ThemeLocals provides what the content reads through LocalAppTheme and LocalDimensions. The
    // overall state is fixed at Success with a loading header image, while quick actions and
    // alerts come from the preview parameters.
    ThemeLocals(brand = getAppBrand()) {
        PreLoginContent(
            uiState = PreLoginUiState.Success,
            headerImageUiState = PreLoginHeaderImageUiState.Loading,
            quickActionsUiState = params.quickActionState,
            alertCarouselUiState = params.alertCarouselState,
            alertCarouselClickHandler = { _, _ -> },
            onLoginButtonClick = {},
            onRegisterNowButtonClick = {},
            onTryAgain = {},
            onContactUs = {},
            onRefresh = {},
            greetingText = "Kia Ora",
        )
    }
}
