/*
 * Renders a horizontal pager of alert cards from a carousel UI state, or a grey placeholder while
 * loading. AlertsCarousel picks the branch and follows the current page. AlertCard lays out one
 * alert and turns each tap into an AlertCarouselActionLambda tagged with an int click kind. The
 * public click functions pass the alert plus a fixed UiAlert.Button to the caller's handler
 * through press. Height, shape and text colour are shared constants, so the placeholder and a
 * fixed-height card fill the same 132 dp box.
 */
package au.com.welberia.customerapp.core.ui.composables.alertcarousel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.compose.AlertHeight
import app.ui.compose.AlertStatus

/**
 * The alerts of the dashboard and the pre-login screen, one card a page. Loading shows a
 * placeholder card; an error or an empty list shows nothing. Each button of a card, the card
 * itself and its dismiss button report to [alertClickHandler] with the alert and the
 * [UiAlert.Button] pressed. A tracker alert (roadside assistance) shows its rego, then its
 * status message and steps once they load, and has no dismiss button or card click. The alert
 * on the current page is reported to [onAlertVisible].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AlertsCarousel(
    alertsCarouselUiState: AlertCarouselUiState,
    alertClickHandler: (UiAlert, UiAlert.Button) -> Unit,
    modifier: Modifier = Modifier,
    isLoginScreen: Boolean = false,
    onAlertVisible: ((UiAlert) -> Unit)? = null,
) {
    // The same insets wrap the placeholder and become the pager's content padding, so a loading
    // card and the first page sit at the same edges: 24 dp on the login screen, 16 dp elsewhere.
    val padding = PaddingValues(horizontal = if (isLoginScreen) 24.dp else 16.dp)
    when (alertsCarouselUiState) {
        is AlertCarouselUiState.Loading -> Box(
            modifier = modifier
                .padding(padding)
                .fillMaxWidth()
                .height(FIXED_HEIGHT)
                .background(Color(0xFFEDEDED), CARD_SHAPE)
                .testTag("alerts_carousel_loading")
        )
        is AlertCarouselUiState.Error -> Unit
        is AlertCarouselUiState.Success -> {
            // A null list counts as empty, and the early return then draws nothing, as the error
            // branch does.
            val alerts = alertsCarouselUiState.uiAlerts.orEmpty()
            if (alerts.isEmpty()) return
            // The pager reads its page count from this lambda, so three alerts give pages 0 to 2.
            val pagerState = rememberPagerState { alertCount(alerts) }
            // Each alert that becomes the current page is reported as shown.
            LaunchedEffect(alerts, pagerState) {
                // snapshotFlow emits the starting page and then each change, so swiping 0, 1, 0
                // reports the first alert twice. getOrNull skips a page past the end of the list,
                // and the effect restarts when a new alert list arrives.
                snapshotFlow { pagerState.currentPage }.collect { page -> alerts.getOrNull(page)?.let { onAlertVisible?.invoke(it) } }
            }
            HorizontalPager(
                state = pagerState,
                modifier = modifier.testTag("alerts_carousel"),
                contentPadding = padding,
                pageSpacing = 8.dp,
            ) { page ->
                @Suppress("UNCHECKED_CAST")
                AlertCard(alerts[page], alertClickHandler as Function2<Any?, Any?, Any?>)
            }
        }
    }
}

@Composable
private fun AlertCard(alert: UiAlert, handler: Function2<Any?, Any?, Any?>) {
    val tracker = alert.style is UiAlertStyle.Tracker
    // Each tap builds a fresh action from the handler, this alert and a click kind, and invokes it
    // at once.
    fun click(kind: Int) = AlertCarouselActionLambda(handler, alert, kind)
    // A FIXED alert is exactly 132 dp tall; any other height is at least that and grows with its
    // text and buttons.
    val height = if (alert.height == AlertHeight.FIXED) Modifier.height(FIXED_HEIGHT) else Modifier.heightIn(min = FIXED_HEIGHT)
    // clickable comes before padding, so the tap area covers the whole coloured card, padding
    // included.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(height)
            .background(statusColor(alert.status), CARD_SHAPE)
            .then(if (alert.cardClickable && !tracker) Modifier.clickable { click(CARD).invoke() } else Modifier)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Column(modifier = Modifier.weight(1f)) {
                // Title and rego stack in the left column, and a missing one takes no line. The
                // weight gives the rest of the row to the dismiss button.
                alert.title?.let { Text(text = it, color = TEXT_COLOR) }
                alert.rego?.let { Text(text = it, color = TEXT_COLOR) }
            }
            if (alert.dismissible && !tracker) {
                TextButton(onClick = { click(DISMISS).invoke() }, modifier = Modifier.testTag("alert_dismiss")) {
                    Text(text = "✕", color = TEXT_COLOR)
                }
            }
        }
        alert.description?.let { Text(text = it, color = TEXT_COLOR) }
        (alert.style as? UiAlertStyle.Tracker)?.status?.let { status ->
            Text(text = status.message, color = TEXT_COLOR)
            status.steps.forEach { Text(text = it.title, color = TEXT_COLOR) }
        }
        Row {
            // Buttons run primary, tertiary, link from left to right, and each is drawn only when
            // it has a title. A tracker alert tags them with the TRACKER kinds instead.
            alert.primaryButtonTitle?.let { AlertButton(it) { click(if (tracker) TRACKER_PRIMARY else PRIMARY).invoke() } }
            alert.tertiaryButtonTitle?.let { AlertButton(it) { click(if (tracker) TRACKER_TERTIARY else TERTIARY).invoke() } }
            alert.linkButtonTitle?.let { AlertButton(it) { click(if (tracker) TRACKER_LINK else LINK).invoke() } }
        }
    }
}

@Composable
private fun AlertButton(title: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(text = title, color = TEXT_COLOR) }
}

/**
 * The when is an expression with no else, so every AlertStatus value needs its own colour here.
 */
private fun statusColor(status: AlertStatus): Color = when (status) {
    AlertStatus.INFO -> Color(0xFFD8E8FA)
    AlertStatus.SUCCESS -> Color(0xFFD6F0DC)
    AlertStatus.WARNING -> Color(0xFFFCEBC8)
    AlertStatus.ERROR -> Color(0xFFF8D5D5)
}

internal fun alertCount(alerts: List<*>): Int = alerts.size

/**
 * Calls the handler with the alert and button and returns whatever the handler returns.
 */
private fun Function2<Any?, Any?, Any?>.press(alert: UiAlert, button: UiAlert.Button): Any? = invoke(alert, button)

// The click kinds of AlertCarouselActionLambda, and what each reports.
private const val CARD = 0
private const val DISMISS = 1
private const val LINK = 2
private const val TERTIARY = 3
private const val PRIMARY = 4
/**
 * Kinds 5 to 7 are the tracker counterparts of 2 to 4.
 */
private const val TRACKER_LINK = 5
private const val TRACKER_TERTIARY = 6
private const val TRACKER_PRIMARY = 7

/**
 * Each of these calls the handler once with the alert and the UiAlert.Button that its name gives.
 */
fun defaultCardClick(handler: Function2<Any?, Any?, Any?>, alert: UiAlert) = handler.press(alert, UiAlert.Button.Card)

fun defaultDismissClick(handler: Function2<Any?, Any?, Any?>, alert: UiAlert) = handler.press(alert, UiAlert.Button.Dismiss)

fun defaultLinkClick(handler: Function2<Any?, Any?, Any?>, alert: UiAlert) = handler.press(alert, UiAlert.Button.Link)

fun defaultTertiaryClick(handler: Function2<Any?, Any?, Any?>, alert: UiAlert) = handler.press(alert, UiAlert.Button.Tertiary)

fun defaultPrimaryClick(handler: Function2<Any?, Any?, Any?>, alert: UiAlert) = handler.press(alert, UiAlert.Button.Primary)

/**
 * The tracker functions report the same Link, Tertiary and Primary buttons as their default
 * counterparts.
 */
fun trackerLinkClick(handler: Function2<Any?, Any?, Any?>, alert: UiAlert) = handler.press(alert, UiAlert.Button.Link)

fun trackerTertiaryClick(handler: Function2<Any?, Any?, Any?>, alert: UiAlert) = handler.press(alert, UiAlert.Button.Tertiary)

fun trackerPrimaryClick(handler: Function2<Any?, Any?, Any?>, alert: UiAlert) = handler.press(alert, UiAlert.Button.Primary)

/**
 * The loading placeholder and every card use this height, either exactly or as a minimum.
 */
private val FIXED_HEIGHT = 132.dp
private val CARD_SHAPE = RoundedCornerShape(12.dp)
private val TEXT_COLOR = Color(0xFF1F1F1F)
