/*
 * Draws a circular notification badge that shows a count string, taking its colours, border, text
 * style and spacing from the theme locals. BadgeView puts one Box in a ConstraintLayout and ties
 * all four of its edges to the parent, so it sits centred. The Box's width follows its text and
 * its height is forced to match, which keeps the background and border round. BadgeViewPreview
 * stacks several badges in a column.
 */
package au.com.welberia.customerapp.core.ui.composables.dashboard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.material3.Text
import theme.NotificationBadgeColors
import theme.LocalDimensions
import theme.ThemeLocals.LocalThemeSpec

@Composable
fun BadgeView(count: String, modifier: Modifier = Modifier) {
    // Later modifiers read LocalDimensions.current again rather than using this value, and nothing
    // between them provides a different one, so both give the same dimensions.
    val dimens = LocalDimensions.current
    val appNotificationBadgeColors: NotificationBadgeColors =
        LocalThemeSpec.current.notificationBadgeColors

    // Padding comes before background, so the circle fill is drawn only inside the padded area,
    // leaving a gap at the start and bottom edges.
    ConstraintLayout(
        modifier = modifier
            .padding(start = dimens.paddingSmall, bottom = dimens.paddingSmall)
            .background(appNotificationBadgeColors.badgeColor, CircleShape),
    ) {
        val (badge) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(badge) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // A two-character count such as "10" gives a wider box than "3", and the 1:1
                    // ratio then makes the height equal to that width.
                    width = Dimension.wrapContent
                    // Keeps the badge square
                    height = Dimension.ratio("1:1")
                }
                .border(
                    BorderStroke(
                        LocalDimensions.current.borderWidth,
                        LocalThemeSpec.current.notificationBadgeColors.badgeBorderColor,
                    ),
                    CircleShape,
                )
                .clipToBounds(),
        ) {
            // The text is centred in the square and then pushed down by the small top padding.
            Text(
                text = count,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = LocalDimensions.current.paddingSmall),
                style = LocalThemeSpec.current.notificationBadgeColors.badgeTextStyle,
            )
        }
    }
}

/**
 * Shows badges with one-digit and two-digit counts so their sizes can be compared.
 */
@Composable
fun BadgeViewPreview() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        BadgeView("3")
        BadgeView("10")
        BadgeView("6")
        BadgeView("1")
        BadgeView("8")
    }
}
