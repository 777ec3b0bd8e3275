/*
 * Builds the dashboard screen in Jetpack Compose. DashboardRoute collects the view model's state
 * flows and hands them, with view-model callbacks, to DashboardScreen. DashboardScreen shows
 * either a full-screen error or a pull-to-refresh LazyColumn. LazyListScope extension functions
 * add the column's sections in a fixed order, each wrapping one section composable with theme
 * padding. The header item stacks the header card, a notification bell with an unread badge and a
 * rounded-corner strip inside a box of fixed aspect ratio, and all colours and sizes are read from
 * ThemeLocals inside the AppTheme that wraps the screen.
 */
package au.com.welberia.customerapp.feature.dashboard.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.header.HeaderResult
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.ui.ErrorContent
import au.com.welberia.customerapp.core.ui.HeaderCard
import au.com.welberia.customerapp.core.ui.HeaderCardSkeleton
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.AlertCarouselUiState
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.AlertsCarousel
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.UiAlert
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimSection
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimSectionUiState
import au.com.welberia.customerapp.core.ui.composables.dashboard.BadgeView
import au.com.welberia.customerapp.core.ui.composables.footer.DashboardFooter
import au.com.welberia.customerapp.core.ui.composables.footer.DashboardFooterUiState
import au.com.welberia.customerapp.core.ui.composables.policy.PolicyListSection
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionUiState
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.UiPolicyCardItem
import au.com.welberia.customerapp.core.ui.composables.promotion.PromotionSection
import au.com.welberia.customerapp.core.ui.composables.promotion.PromotionSectionUiState
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionComponent
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionUiState
import theme.dropShadow
import theme.getBorderStroke
import theme.getSnackbarColors
import theme.headerBackground
import theme.headerCornerRadius
import theme.pageBackground
import theme.verticalPadding
import nz.co.state.R
import org.koin.androidx.compose.koinViewModel
import theme.ThemeLocals
import theme.AppTheme
import theme.ShadowLevel

/**
 * Entry composable. Each view-model flow is collected with collectAsState, so a new emission
 * recomposes the route and passes fresh state down. The two navigation callbacks come from the
 * caller, while every other event goes straight to a view-model method reference. The view model
 * defaults to one resolved by Koin, so a caller can still pass its own.
 */
@Composable
fun DashboardRoute(
    onNotificationClick: () -> Unit,
    onContactUsClick: () -> Unit,
    viewModel: DashboardViewModel = koinViewModel(),
) {
    // isRefreshing feeds both the refresh box and its indicator, so the spinner stays visible
    // until the view model emits false again.
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val headerState by viewModel.headerState.collectAsState()
    val alertCarouselState by viewModel.alertCarouselState.collectAsState()
    val quickActionState by viewModel.quickActionState.collectAsState()
    val policyListUiState by viewModel.policyListState.collectAsState()
    val footerUiState by viewModel.footerState.collectAsState()
    val claimsUiState by viewModel.claimState.collectAsState()
    val promotionsUiState by viewModel.promotionState.collectAsState()

    // Everything below reads ThemeLocals, so the screen is composed inside AppTheme built from the
    // app brand.
    AppTheme(getAppBrand(), false) {
        DashboardScreen(
            dashboardHeaderState = headerState,
            alertCarouselState = alertCarouselState,
            onAlertAction = viewModel::onAlertAction,
            claimSectionUiState = claimsUiState,
            onAlertVisible = viewModel::onAlertVisible,
            onPolicyAction = viewModel::onPolicyAction,
            onNoPolicyAction = viewModel::onNoPolicyAction,
            tryAgain = viewModel::onTryAgainClick,
            onContactUsClick = onContactUsClick,
            isRefreshing = isRefreshing,
            onRefresh = viewModel::onRefresh,
            onNotificationClick = onNotificationClick,
            quickActions = quickActionState,
            policySection = policyListUiState,
            footerUiState = footerUiState,
            onActionItemClick = viewModel::onActionItemClick,
            onViewAllItemClick = viewModel::onViewAllItemClick,
            onClaimClick = viewModel::onClaimClick,
            onTPAClaimMessageClick = viewModel::onTPAClaimMessageClick,
            promotionSection = promotionsUiState,
            onPromotionCardVisible = viewModel::onPromotionCardVisible,
            onPromotionCardClick = viewModel::onPromotionCardClick,
        )
    }
}

/**
 * Stateless screen that takes every section state and callback as parameters and holds only the
 * pull-to-refresh state, so it can be driven by the route or by preview data. The nullable
 * handlers default to null and are forwarded unchanged; only the alert handler is turned into a
 * no-op further down.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("CyclomaticComplexMethod")
@Composable
internal fun DashboardScreen(
    dashboardHeaderState: DashboardHeaderState,
    alertCarouselState: AlertCarouselUiState,
    onAlertAction: ((UiAlert, UiAlert.Button) -> Unit)? = null,
    claimSectionUiState: ClaimSectionUiState,
    onAlertVisible: (UiAlert) -> Unit,
    onPolicyAction: ((Int, UiPolicyCardItem.Button) -> Unit)? = null,
    onNoPolicyAction: (() -> Unit)? = null,
    tryAgain: () -> Unit,
    onContactUsClick: () -> Unit = {},
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onNotificationClick: () -> Unit,
    quickActions: QuickActionUiState<Action>,
    policySection: PolicySectionUiState,
    footerUiState: DashboardFooterUiState,
    onActionItemClick: (quickAction: Action) -> Unit,
    onViewAllItemClick: () -> Unit,
    onClaimClick: (claim: Action) -> Unit,
    onTPAClaimMessageClick: (action: Action) -> Unit,
    promotionSection: PromotionSectionUiState,
    onPromotionCardVisible: (promotionMessage: Tracking) -> Unit,
    onPromotionCardClick: (promotionMessage: Action) -> Unit
) {
    // An Error header replaces the whole dashboard, including pull-to-refresh, so recovery goes
    // only through tryAgain or onContactUsClick; every other header state shows the
    // scrollable content below.
    if (dashboardHeaderState is DashboardHeaderState.Error) {
        // The exception carried by the Error state is handed to ErrorContent; the primary button
        // calls tryAgain and the secondary one calls onContactUsClick.
        ErrorContent(
            exception = dashboardHeaderState.exception,
            modifier = Modifier.fillMaxSize(),
            onPrimaryClick = tryAgain,
            onSecondaryClick = onContactUsClick
        )
    } else {
        // The pull progress survives recomposition, and the same state object goes to both the box
        // and the indicator so the indicator follows the gesture.
        val state = rememberPullToRefreshState()
        // The indicator is centred at the top, and statusBarsPadding pushes it below the status
        // bar inset so the system bar does not cover it.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            state = state,
            indicator = {
                PullToRefreshDefaults.Indicator(
                    state = state,
                    isRefreshing = isRefreshing,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .statusBarsPadding(),
                )
            },
        ) {
            // The content is a LazyColumn that scrolls on its own; DashboardContent applies this
            // modifier to it so the list fills the refresh box.
            DashboardContent(
                modifier = Modifier
                    .fillMaxSize(),
                headerState = dashboardHeaderState,
                alertsCarouselState = alertCarouselState,
                claimSectionUiState = claimSectionUiState,
                alertsCarouselClickHandler = onAlertAction,
                onAlertVisible = onAlertVisible,
                policyClickHandler = onPolicyAction,
                onClaimClick = onClaimClick,
                onTPAClaimMessageClick = onTPAClaimMessageClick,
                onNoPolicyCardClick = onNoPolicyAction,
                onNotificationClick = onNotificationClick,
                quickActionState = quickActions,
                policySectionUiState = policySection,
                footerUiState = footerUiState,
                onActionItemClick = onActionItemClick,
                onViewAllQuickActionsClick = onViewAllItemClick,
                promotionsUiState = promotionSection,
                onPromotionCardClick = onPromotionCardClick,
                onPromotionCardVisible = onPromotionCardVisible
            )
        }
    }
}


/**
 * Adds the dashboard sections to one LazyColumn in a fixed top-to-bottom order: header, alerts,
 * quick actions, claims, policies, promotions, then footer and divider. Each helper emits its
 * items without keys and without checking state, so every section keeps a fixed index, from the
 * header at 0 to the divider at 7. How a section looks when empty or loading is decided inside its
 * own composable.
 */
@Composable
private fun DashboardContent(
    modifier: Modifier = Modifier,
    headerState: DashboardHeaderState,
    alertsCarouselState: AlertCarouselUiState,
    claimSectionUiState: ClaimSectionUiState,
    alertsCarouselClickHandler: ((UiAlert, UiAlert.Button) -> Unit)? = null,
    onAlertVisible: (UiAlert) -> Unit,
    policyClickHandler: ((Int, UiPolicyCardItem.Button) -> Unit)? = null,
    onClaimClick: (claim: Action) -> Unit,
    onTPAClaimMessageClick: (action: Action) -> Unit,
    onNoPolicyCardClick: (() -> Unit)? = null,
    onNotificationClick: () -> Unit,
    quickActionState: QuickActionUiState<Action>,
    policySectionUiState: PolicySectionUiState,
    footerUiState: DashboardFooterUiState,
    onActionItemClick: (quickAction: Action) -> Unit,
    onViewAllQuickActionsClick: () -> Unit,
    promotionsUiState: PromotionSectionUiState,
    onPromotionCardClick: (promotionMessage: Action) -> Unit,
    onPromotionCardVisible: (promotionMessage: Tracking) -> Unit
) {
    // Read once for the list background. The rounded strip at the bottom of the header uses the
    // same colour, so the page appears to curve up into the header.
    val themeColor = ThemeLocals.themeSpec.current.colors.pageBackground

    LazyColumn(
        modifier = modifier.background(themeColor)
    ) {
        headerItem(
            headerState = headerState,
            alertsCarouselState = alertsCarouselState,
            onNotificationClick = onNotificationClick,
        )

        // The alerts state is used twice: here for the carousel and, in the header above, for the
        // unread count on the bell.
        alertItems(
            uiState = alertsCarouselState,
            onAlertVisible = onAlertVisible,
            actionClickHandler = alertsCarouselClickHandler,
        )

        quickItems(
            uiState = quickActionState,
            onActionItemClick = onActionItemClick,
            onViewAllItemClick = onViewAllQuickActionsClick,
        )

        claimsItems(
            uiState = claimSectionUiState,
            onClaimClick = onClaimClick,
            onTPAClaimMessageClick = onTPAClaimMessageClick,
        )

        policyItems(
            uiState = policySectionUiState,
            onClickAction = policyClickHandler,
            onNoPolicyCardClick = onNoPolicyCardClick,
        )

        promotionItems(
            uiState = promotionsUiState,
            onCardVisible = onPromotionCardVisible,
            onCardClick = onPromotionCardClick,
        )

        footerItems(
            footerUiState = footerUiState,
        )
    }
}

/**
 * The header takes up a single lazy item. It also receives the alerts state because the bell badge
 * count is derived from it.
 */
private fun LazyListScope.headerItem(
    headerState: DashboardHeaderState,
    alertsCarouselState: AlertCarouselUiState,
    onNotificationClick: () -> Unit,
) {
    item {
        HeaderComposeItem(
            headerState = headerState,
            alertsCarouselState = alertsCarouselState,
            onNotificationClick = onNotificationClick,
        )
    }
}

/**
 * A single item holds the whole carousel. The visibility callback may be null and is forwarded as
 * it is, while a null click handler is replaced in AlertsCarouselItem.
 */
private fun LazyListScope.alertItems(
    uiState: AlertCarouselUiState,
    onAlertVisible: ((UiAlert) -> Unit)? = null,
    actionClickHandler: ((UiAlert, UiAlert.Button) -> Unit)? = null
) {
    item {
        AlertsCarouselItem(
            uiState = uiState,
            onAlertVisible = onAlertVisible,
            actionClickHandler = actionClickHandler
        )
    }
}

@Composable
private fun AlertsCarouselItem(
    uiState: AlertCarouselUiState,
    onAlertVisible: ((UiAlert) -> Unit)? = null,
    actionClickHandler: ((UiAlert, UiAlert.Button) -> Unit)? = null
) {
    // A missing click handler becomes an empty lambda, so alert buttons still render but tapping
    // them does nothing.
    AlertsCarousel(
        alertsCarouselUiState = uiState,
        modifier = Modifier.fillMaxWidth(),
        alertClickHandler = actionClickHandler ?: { _, _ -> },
        onAlertVisible = onAlertVisible,
    )
}

/**
 * Draws the curved join at the bottom of a box: a header-coloured column holding a strip one
 * vertical padding tall, page-coloured, with its top corners clipped round. The header colour
 * therefore shows in the corners, and the page colour seems to begin with rounded edges. The
 * function aligns itself to BottomStart, so it has to be called as a BoxScope child.
 * HeaderComposeItem calls it last, so it draws over the header card.
 */
@Composable
fun BoxScope.RoundedCornerItem() {
    ConstraintLayout(
        modifier = Modifier.align(Alignment.BottomStart)
    ) {
        Column(
            modifier = Modifier.background(ThemeLocals.themeSpec.current.colors.headerBackground)
        ) {
            val dimens = ThemeLocals.dimensions.current
            // clip comes before background, so the page colour is painted only inside the rounded
            // shape and the header colour shows outside the corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimens.verticalPadding)
                    .clip(
                        RoundedCornerShape(
                            topStart = dimens.headerCornerRadius,
                            topEnd = dimens.headerCornerRadius,
                        )
                    )
                    .background(ThemeLocals.themeSpec.current.colors.pageBackground)
            )
        }
    }
}

/**
 * A single item for the quick action section. The per-action click receives the Action to run, and
 * "view all" defaults to doing nothing.
 */
private fun LazyListScope.quickItems(
    uiState: QuickActionUiState<Action>,
    onActionItemClick: (quickAction: Action) -> Unit,
    onViewAllItemClick: () -> Unit = {}
) {
    item {
        QuickActionComponentItem(
            uiState = uiState,
            onActionItemClick = onActionItemClick,
            onViewAllItemClick = onViewAllItemClick
        )
    }
}

@Composable
private fun QuickActionComponentItem(
    uiState: QuickActionUiState<Action>,
    onActionItemClick: (quickAction: Action) -> Unit,
    onViewAllItemClick: () -> Unit = {}
) {
    val dimen = ThemeLocals.dimensions.current
    QuickActionComponent(
        uiState = uiState,
        onActionItemClick = onActionItemClick,
        modifier = Modifier.padding(
            horizontal = dimen.horizontalPadding,
            vertical = dimen.horizontalPadding
        ),
        onViewAllClick = onViewAllItemClick
    )
}

/**
 * A single item for the claim section. The two callbacks separate taps on a claim from taps on the
 * TPA claim message, and each carries the Action to run.
 */
private fun LazyListScope.claimsItems(
    uiState: ClaimSectionUiState,
    onClaimClick: (claim: Action) -> Unit,
    onTPAClaimMessageClick: (action: Action) -> Unit,
) {
    item {
        ClaimComposeItem(
            uiState = uiState,
            onClaimClick = onClaimClick,
            onTPAClaimMessageClick = onTPAClaimMessageClick,
        )
    }
}

@Composable
private fun ClaimComposeItem(
    uiState: ClaimSectionUiState,
    onClaimClick: (claim: Action) -> Unit,
    onTPAClaimMessageClick: (action: Action) -> Unit,
) {
    val dimens = ThemeLocals.dimensions.current
    // With two positional Dp values, padding sets horizontal and then vertical padding;
    // horizontalPadding is passed for both here.
    ClaimSection(
        uiState = uiState,
        onClaimClick = { claim -> onClaimClick(claim) },
        onTPAClaimMessageClick = onTPAClaimMessageClick,
        modifier = Modifier.padding(
            dimens.horizontalPadding,
            dimens.horizontalPadding,
        )
    )
}

/**
 * Unlike the neighbouring sections, no padding modifier is passed, so any spacing comes from
 * PromotionSection itself. The visibility callback receives Tracking data, while the click
 * callback receives an Action.
 */
private fun LazyListScope.promotionItems(
    uiState: PromotionSectionUiState,
    onCardVisible: (promotionMessage: Tracking) -> Unit = {},
    onCardClick: (promotionMessage: Action) -> Unit = {}
) {
    item {
        PromotionSection(
            uiState = uiState,
            onCardVisible = onCardVisible,
            onCardClick = onCardClick
        )
    }
}

/**
 * Adds two items, the footer and a divider strip below it, so the footer section takes the last
 * two indexes of the list.
 */
private fun LazyListScope.footerItems(
    footerUiState: DashboardFooterUiState
) {
    item {
        // DashboardFooter takes its state through a lambda, which returns the footerUiState value
        // passed into this builder call.
        DashboardFooter({ footerUiState })
    }
    item {
        FooterDivider()
    }
}

/**
 * Stacks three layers in one Box: the card for the current header state, the notification button
 * pinned to the top end, and the rounded strip at the bottom. Later children draw over earlier
 * ones, so the bell and the strip sit above the card.
 */
@Composable
private fun HeaderComposeItem(
    headerState: DashboardHeaderState,
    alertsCarouselState: AlertCarouselUiState,
    onNotificationClick: () -> Unit,
) {
    // aspectRatio derives the height from the width. In a 360dp wide list the header is 360 / 1.63
    // ≈ 221dp tall in every header state, so the skeleton and the loaded card take the same
    // height.
    Box(
        modifier = Modifier.aspectRatio(HEADER_ASPECT_RATIO)
    )
    {
        // An Error state never reaches this point, since DashboardScreen shows ErrorContent
        // instead. The empty else branch leaves the card area blank for any other state, while the
        // bell and the rounded strip are still drawn.
        when (headerState) {
            is DashboardHeaderState.Loading -> {
                HeaderCardSkeleton(
                    modifier = Modifier.fillMaxSize(),
                )
            }
            is DashboardHeaderState.Success -> {
                // Success holds one of three header results. Primary formats its greeting into a
                // string resource with the display name. TPA shows its greeting as given, with
                // getDisplayName() and extra greeting data. Loading shows the card with only its
                // JSON data and no text.
                when (val header = headerState.header) {
                    is HeaderResult.Primary -> {
                        HeaderCard(
                            modifier = Modifier.fillMaxSize(),
                            greetings = stringResource(R.string.dashboard_greeting_text, header.greeting),
                            name = header.displayName,
                            headerJsonData = header.headerJsonData,
                        )
                    }
                    is HeaderResult.Loading -> {
                        HeaderCard(
                            modifier = Modifier.fillMaxSize(),
                            headerJsonData = header.headerJsonData,
                        )
                    }
                    is HeaderResult.TPA -> {
                        HeaderCard(
                            modifier = Modifier.fillMaxSize(),
                            greetings = header.greeting,
                            name = header.getDisplayName(),
                            headerJsonData = header.headerJsonData,
                            extraGreetingData = header.extraGreeting
                        )
                    }
                }
            }
            else -> {
            }
        }
        // The count falls back to 0 unless the alerts carousel is in its Success state. A zero
        // count both hides the badge and makes the description use the zero count.
        val unreadCount =
            if (alertsCarouselState is AlertCarouselUiState.Success) alertsCarouselState.unreadNotificationsCount else 0
        NotificationButton(
            modifier = Modifier.padding(ThemeLocals.dimensions.current.horizontalPadding),
            notificationCount = unreadCount,
            onNotificationClick = onNotificationClick
        )

        RoundedCornerItem()
    }
}

/**
 * Bell button aligned to the top end of the header box. Because the caller's padding is the
 * outermost modifier, it stays outside the clickable area. The badge-coloured background comes
 * after the rounded clip, so it fills only the rounded shape inside the border.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun BoxScope.NotificationButton(
    modifier: Modifier = Modifier,
    notificationCount: Int,
    onNotificationClick: () -> Unit,
) {
    val context = LocalContext.current
    val dimens = ThemeLocals.dimensions.current

    ConstraintLayout(
        modifier = modifier
            .wrapContentSize()
            .align(Alignment.TopEnd)
            .clickable { onNotificationClick() }
            .dropShadow(ShadowLevel.SHADOW200)
            .border(
                width = dimens.borderWidth,
                color = ThemeLocals.themeSpec.current.getSnackbarColors().borderColor,
                shape = RoundedCornerShape(dimens.cornerRadius),
            )
            .clip(RoundedCornerShape(dimens.cornerRadius))
            .background(ThemeLocals.themeSpec.current.getSnackbarColors().badgeColor)
            .semantics {
                // The count is passed twice: once to choose the locale's plural form and once as
                // the format argument. With 3 unread, the description uses the plural form for 3
                // with 3 filled in.
                contentDescription = context.resources.getQuantityString(
                    R.plurals.dashboard_notification_content_description,
                    notificationCount,
                    notificationCount,
                )
            }
    ) {
        // Guidelines at half the width and half the height split the button into quadrants, which
        // are used to place the badge.
        val (bell, badge) = createRefs()
        val verticalGuideline = createGuidelineFromStart(0.5f)
        val horizontalGuideline = createGuidelineFromTop(0.5f)
        val padding = ThemeLocals.dimensions.current.horizontalPadding

        // The bell is linked to all four parent edges with the same margin, which centres it and
        // sizes the wrap-content button to the bell plus padding on each side. It has no
        // description of its own because the button's semantics describe it.
        Image(
            painter = painterResource(R.drawable.ic_bell),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(bell) {
                    top.linkTo(parent.top, margin = padding)
                    bottom.linkTo(parent.bottom, margin = padding)
                    start.linkTo(parent.start, margin = padding)
                    end.linkTo(parent.end, margin = padding)
                }
                .wrapContentSize(),
            colorFilter = ColorFilter.tint(ThemeLocals.themeSpec.current.getSnackbarColors().iconColor),
        )

        // The badge is added only for a positive count. It starts at the vertical centre line and
        // spans from the bell's top to the horizontal centre line, which puts it over the bell's
        // upper right quarter.
        if (notificationCount > 0) {
            BadgeView(
                count = notificationCount.toString(),
                modifier = Modifier
                    .constrainAs(badge) {
                        start.linkTo(verticalGuideline)
                        top.linkTo(bell.top)
                        bottom.linkTo(horizontalGuideline)
                    }
                    // The count is already part of the button's content description
                    .semantics { invisibleToUser() },
            )
        }
    }
}

/**
 * Width divided by height for the header box, used by aspectRatio in HeaderComposeItem.
 */
private const val HEADER_ASPECT_RATIO = 1.63f

/**
 * A single item for the policy list. The click callback takes an Int and the pressed card button,
 * and the no-policy callback is wired to the section's card click.
 */
private fun LazyListScope.policyItems(
    uiState: PolicySectionUiState,
    onClickAction: ((Int, UiPolicyCardItem.Button) -> Unit)? = null,
    onNoPolicyCardClick: (() -> Unit)? = null,
) {
    item {
        PolicyComponentItem(
            uiState = uiState,
            onClickAction = onClickAction,
            onNoPolicyCardClick = onNoPolicyCardClick
        )
    }
}

@Composable
private fun PolicyComponentItem(
    uiState: PolicySectionUiState,
    onClickAction: ((Int, UiPolicyCardItem.Button) -> Unit)? = null,
    onNoPolicyCardClick: (() -> Unit)? = null
) {
    val dimens = ThemeLocals.dimensions.current
    // Null callbacks are passed through unchanged, so PolicyListSection decides what a missing
    // handler does.
    PolicyListSection(
        uiState = uiState,
        modifier = Modifier.padding(
            horizontal = dimens.horizontalPadding,
            vertical = dimens.verticalPadding
        ),
        onPolicyClick = onClickAction,
        onCardClick = onNoPolicyCardClick
    )
}


/**
 * Passing false as the second AppTheme argument is used in DashboardRoute but not here, so
 * the preview may render with a different theme setting than the running screen.
 */
@Composable
private fun DashboardScreenPreview(
    uiState: DashboardUiStatePreviewParams
) {
    // The alert, policy and no-policy handlers stay at their null defaults and every other
    // callback is an empty lambda, so the preview renders each state without reacting to taps.
    AppTheme(getAppBrand()) {
        DashboardScreen(
            dashboardHeaderState = uiState.headerState,
            alertCarouselState = uiState.alertCarouselState,
            claimSectionUiState = uiState.claimState,
            onAlertVisible = {},
            tryAgain = {},
            onContactUsClick = {},
            isRefreshing = false,
            onRefresh = {},
            onNotificationClick = {},
            quickActions = uiState.quickActionState,
            policySection = uiState.policySectionState,
            footerUiState = uiState.footerState,
            onActionItemClick = {},
            onViewAllItemClick = {},
            onClaimClick = {},
            onTPAClaimMessageClick = {},
            promotionSection = uiState.promotionSectionState,
            onPromotionCardVisible = {},
            onPromotionCardClick = {},
        )
    }
}

/**
 * A strip filled with the border stroke colour, one horizontal padding tall. Inside a LazyColumn
 * the vertical fill has no bounded height to take, so the height modifier sets the strip's size.
 */
@Composable
internal fun FooterDivider() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .height(ThemeLocals.dimensions.current.horizontalPadding)
            .background(ThemeLocals.themeSpec.current.getBorderStroke())
    ) {
    }
}
