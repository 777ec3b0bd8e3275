/*
 * Renders a notification as a dismissible card, plus a skeleton placeholder made of two shimmering
 * bars. NotificationCardView picks a color set from the alert status. It lays out a title with an
 * optional close button, an optional body, an optional link action, and an end-aligned row holding
 * up to one tertiary and one primary action. A dismiss first hides the card locally through
 * remembered visibility state and then reports the notification to the caller. Action taps pass
 * the chosen Action out unchanged, and the two row buttons size themselves from the row width
 * measured after layout.
 */
package au.com.welberia.customerapp.feature.notificationsV2.view.components

import app.ui.compose.AlertBoxStatus
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionDisplayType
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import au.com.welberia.customerapp.core.ui.utils.shimmerEffect
import au.com.welberia.customerapp.util.conditional
import au.com.welberia.customerapp.util.pxToDp
import theme.PrimaryButton
import theme.TertiaryButton
import theme.AppDivider
import theme.HeadingText
import theme.ButtonSize
import theme.BodyText
import theme.LinkButton
import theme.button
import theme.divider
import theme.error
import theme.info
import theme.skeleton
import theme.spacingL
import theme.spacingM
import theme.spacingS
import theme.spacingXl
import theme.spacingXs
import theme.spacingXxl
import theme.success
import theme.warning
import androidx.compose.ui.unit.dp
import theme.AppTheme
import theme.LocalDimensions
import theme.ThemeLocals

/**
 * Draws two rounded, shimmering bars on the skeleton background, each only spacingL tall; the
 * start padding is spacingXl while the other sides use spacingL.
 */
@Composable
fun NotificationCardSkeletonLoading(
    modifier: Modifier = Modifier
) {
    val skeletonColors = AppTheme.colors().skeleton
    
    Column(
        modifier = modifier
            .background(skeletonColors.background)
            .padding(
                start = AppTheme.dimensions().spacingXl,
                top = AppTheme.dimensions().spacingL,
                end = AppTheme.dimensions().spacingL,
                bottom = AppTheme.dimensions().spacingL
            ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions().spacingS)
    ) {
        // fillMaxWidth(1f) takes all the width left inside the Column's padding.
        Box(
            modifier = Modifier.fillMaxWidth(1f)
                .height(AppTheme.dimensions().spacingL)
                .background(skeletonColors.placeholder, RoundedCornerShape(AppTheme.dimensions().spacingXxl))
                .shimmerEffect(shape = CircleShape)

        )
        // This bar takes a fifth of the available width, for example 60 when 300 is available.
        Box(
            modifier = Modifier.fillMaxWidth(.2f)
                .height(AppTheme.dimensions().spacingL)
                .background(skeletonColors.placeholder, RoundedCornerShape(AppTheme.dimensions().spacingXxl))
                .shimmerEffect(shape = CircleShape)

        )
    }
}

/**
 * Because isVisible is remembered without a key, a card hidden by dismiss stays hidden at this
 * position in the tree even if a different notification is passed in later.
 */
@Composable
fun NotificationCardView(
    notification: Notification,
    modifier: Modifier = Modifier,
    onDismissClick: (Notification) -> Unit = {},
    onActionButtonClick: (Action) -> Unit = {},
) {

    // Holds the action row's size in pixels; it stays IntSize.Zero until onSizeChanged reports the
    // first layout, which then recomposes the buttons with the real width.
    var buttonContainerSize by remember {
        mutableStateOf(IntSize.Zero)
    }

    // Any status other than the four listed uses the same info colors as INFO.
    val colors = when (notification.alertStatus) {
        AlertBoxStatus.ERROR -> ThemeLocals.current.error
        AlertBoxStatus.WARNING -> ThemeLocals.current.warning
        AlertBoxStatus.SUCCESS -> ThemeLocals.current.success
        AlertBoxStatus.INFO -> ThemeLocals.current.info
        else -> ThemeLocals.current.info
    }
    var isVisible by remember {
        mutableStateOf(true)
    }
    // Only the first action of each display type is used; further actions of that type, and
    // actions of any other type, are not shown.
    val linkButton = notification.messageActions.firstOrNull {
        it.actionDisplayType == ActionDisplayType.Link
    }

    val primaryButton = notification.messageActions.firstOrNull {
        it.actionDisplayType == ActionDisplayType.Primary
    }

    val tertiaryButton = notification.messageActions.firstOrNull {
        it.actionDisplayType == ActionDisplayType.Tertiary
    }

    // On dismiss the content fades out while sliding horizontally, by default to the left by half
    // its width, and leaves composition once the exit animation ends.
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut() + slideOutHorizontally(),
    ) {
        // The caller's modifier is applied before the full width, surface background and padding,
        // so caller padding sits outside the surface color.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(ThemeLocals.current.palette.surface)
                .padding(LocalDimensions.current.spacingL)
                .wrapContentHeight()
        ) {

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = LocalDimensions.current.spacingXs)
            ) {
                // closeButtonRef is created even when the close button is not drawn, but the
                // title's end only links to it when the button is drawn.
                val (titleRef, closeButtonRef) = createRefs()
                // Gap between the title and the close button, used only when the card is
                // dismissible.
                val headingHorizontalMargin = LocalDimensions.current.spacingM

                // A null title renders as empty text, so the title row still takes its place.
                HeadingText(
                    text = notification.title ?: "",
                    modifier = Modifier
                        .testTag("notification_title")
                        .constrainAs(titleRef) {
                            start.linkTo(parent.start)
                            // A dismissible card ends the title at the close button plus the
                            // margin; otherwise the title runs to the parent's end.
                            if (notification.dismissible) {
                                end.linkTo(closeButtonRef.start, margin = headingHorizontalMargin)
                            } else {
                                end.linkTo(parent.end)
                            }
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            // fillToConstraints sizes the title to the space between its start and
                            // end links, so a long title wraps within two lines instead of running
                            // under the close button.
                            width = Dimension.fillToConstraints
                        },
                    color = colors.title,
                    maxLines = 2,
                    textAlign = TextAlign.Start
                )

                if (notification.dismissible) {
                    // The click sets isVisible to false before calling onDismissClick, so the card
                    // animates out even if the caller does nothing.
                    IconButton(
                        colors = IconButtonDefaults.iconButtonColors(contentColor = colors.icon),
                        modifier = Modifier
                            .testTag("notification_close_button")
                            .size(LocalDimensions.current.spacingXxl)
                            .constrainAs(closeButtonRef) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                end.linkTo(parent.end)
                            },
                        onClick = {
                            isVisible = false
                            onDismissClick(notification)
                        },
                    ) {
                        // A null contentDescription gives the close icon no spoken label of its
                        // own.
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            }

            // The body is drawn only for non-null text; an empty string still adds the body and
            // its bottom padding.
            notification.text?.let {
                BodyText(
                    text = it,
                    modifier = Modifier
                        .testTag("notification_body")
                        .padding(bottom = LocalDimensions.current.spacingXs),
                    color = colors.body
                )
            }

            // A null action label shows as empty text, and the tap still passes that same Action
            // to onActionButtonClick.
            linkButton?.let {
                LinkButton(
                    modifier = Modifier.testTag("notification_button"),
                    text = it.text ?: "",
                    onClick = {
                        onActionButtonClick(it)
                    }
                )
            }

            // Records the row width so each of two side-by-side buttons can be limited to half of it
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged {
                        // Each size change writes new state, which recomposes the buttons so their
                        // width limits follow the row.
                        buttonContainerSize = it
                    }
            ) {
                // The weighted spacer takes all free width, pushing the buttons to the end of the
                // row.
                Spacer(modifier = Modifier.weight(1f))
                tertiaryButton?.let {
                    TertiaryButton(
                        text = it.text ?: "",
                        size = ButtonSize.SMALL,
                        modifier = Modifier.conditional(primaryButton != null) {
                            composed {
                                widthIn(max = pxToDp(buttonContainerSize.width / 2).dp)
                            }
                        },
                        onClick = {
                            onActionButtonClick(it)
                        }
                    )
                }

                // Drawn after the tertiary button, so the primary one sits at the very end of the
                // row.
                primaryButton?.let {
                    PrimaryButton(
                        text = it.text ?: "",
                        size = ButtonSize.SMALL,
                        modifier = Modifier.conditional(tertiaryButton != null) {
                            composed {
                                widthIn(max = pxToDp(buttonContainerSize.width / 2).dp)
                            }
                        },
                        onClick = {
                            onActionButtonClick(it)
                        }
                    )
                }

            }

            // Space below the actions, then a 1-thickness divider in the theme's divider color
            // closes the card.
            Spacer(modifier = Modifier.height(LocalDimensions.current.spacingL))
            AppDivider(thickness = 1, color = ThemeLocals.current.divider)
        }
    }
}

@Preview
@Composable
private fun NotificationCardViewPreview() {
    // The preview needs the brand theme because ThemeLocals and LocalDimensions are read
    // throughout the card.
    AppTheme(getAppBrand()) {
        // The default empty callbacks mean that in the preview only the local dismiss animation
        // reacts to taps.
        NotificationCardView(notification = previewNotification())
    }
}
