/*
 * Shows a full-screen error state chosen by the kind of exception: a network exception gets a
 * no-connection screen, and anything else gets a generic one. ErrorContent dispatches to
 * NetworkErrorContent or GenericErrorContent. Each of those resolves a themed animation, fills in
 * fixed heading and message strings, and hands everything to BaseErrorContent. BaseErrorContent
 * lays out the animation, heading, message and up to two buttons in a ConstraintLayout, placing
 * them around a guideline at 40% height and against the bottom edge. Buttons appear only when
 * their click callbacks are supplied, and spacing and colors are read from the theme's composition
 * locals.
 */
package au.com.welberia.customerapp.core.ui

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import theme.resolveAttributeResId
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import theme.PrimaryButton
import theme.SecondaryButton
import theme.ButtonSize
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import theme.AppTheme
import theme.LocalAppTheme
import theme.LocalDimensions
import theme.BodyText
import theme.HeadingText

@Composable
fun ErrorContent(
    exception: Exception,
    modifier: Modifier = Modifier,
    title: String? = null,
    onPrimaryClick: (() -> Unit)? = null,
    description: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
) {
    // Only AppException.NetworkException takes the network branch, which forwards just title and
    // onPrimaryClick. Since description and onSecondaryClick are not passed on there, a network
    // error shows at most one button.
    when (exception) {
        is AppException.NetworkException -> {
            NetworkErrorContent(
                modifier = modifier,
                title = title,
                onPrimaryClick = onPrimaryClick,
            )
        }

        else -> {
            // Arguments after modifier are positional, so they must stay in GenericErrorContent's
            // parameter order: title, onPrimaryClick, description, onSecondaryClick.
            GenericErrorContent(
                modifier = modifier,
                title,
                onPrimaryClick,
                description,
                onSecondaryClick
            )
        }
    }
}

/**
 * The title and description parameters set the two button labels, not the heading and message,
 * which always come from the generic error strings. A null title falls back to the try-again text
 * and a null description to the contact-us text, while passing onSecondaryClick is what makes the
 * second button appear.
 */
@Composable
internal fun GenericErrorContent(
    modifier: Modifier = Modifier,
    title: String? = null,
    onPrimaryClick: (() -> Unit)? = null,
    description: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    // The animation comes from the AnimationError theme attribute, so the active theme decides
    // which raw resource BaseErrorContent plays.
    val animationIcon = resolveAttributeResId(R.attr.AnimationError, context)
    BaseErrorContent(
        modifier = modifier,
        icon = animationIcon,
        title = stringResource(R.string.generic_error_title),
        description = stringResource(R.string.generic_error_description),
        primaryButtonLabel = title ?: stringResource(R.string.try_again),
        onPrimaryClick = onPrimaryClick,
        secondaryButtonLabel = description ?: stringResource(R.string.contact_us),
        onSecondaryClick = onSecondaryClick
    )
}


@PreviewScreenSizes
@Composable
private fun GenericErrorPreview() {
    // The previews are wrapped in AppTheme because spacing, colors and the animation attribute
    // are all read from the active theme.
    AppTheme(getAppBrand()) {
        Surface(modifier = Modifier) {
            // Called with no callbacks, so this preview shows only the animation and text, with no
            // buttons.
            GenericErrorContent(modifier = Modifier.padding(10.dp))
        }
    }
}

/**
 * As on the generic screen, title sets the primary button label rather than the heading, and no
 * secondary label or callback is ever passed, so only one button can appear.
 */
@Composable
internal fun NetworkErrorContent(
    modifier: Modifier = Modifier,
    title: String? = null,
    onPrimaryClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    // Resolves the AnimationNetwork attribute in the same way as the generic screen resolves its
    // animation.
    val animationIcon = resolveAttributeResId(R.attr.AnimationNetwork, context)
    BaseErrorContent(
        modifier = modifier,
        icon = animationIcon,
        title = stringResource(R.string.no_internet_connection_title),
        description = stringResource(R.string.no_internet_connection_message),
        primaryButtonLabel = title ?: stringResource(R.string.try_again),
        onPrimaryClick = onPrimaryClick,
    )
}

@PreviewScreenSizes
@Composable
private fun NetworkErrorPreview() {
    AppTheme(getAppBrand()) {
        Surface(modifier = Modifier) {
            NetworkErrorContent(modifier = Modifier.padding(10.dp))
        }
    }
}

/**
 * icon must be a raw Lottie resource id. primaryButtonLabel is required even though the primary
 * button is skipped when onPrimaryClick is null.
 */
@Composable
private fun BaseErrorContent(
    modifier: Modifier = Modifier,
    @RawRes icon: Int,
    title: String,
    description: String,
    primaryButtonLabel: String,
    onPrimaryClick: (() -> Unit)?,
    secondaryButtonLabel: String? = null,
    onSecondaryClick: (() -> Unit)? = null
) {
    val spacing = LocalDimensions.current
    val colors = LocalAppTheme.current.colors
    ConstraintLayout(modifier = modifier) {
        val (lottie, heading, descriptionText, primaryCta, secondaryBtn) = createRefs()
        // The icon's bottom edge sits at 40% of the layout's height.
        val iconGuideline = createGuidelineFromTop(0.4f)
        // The composition is null until it has loaded, so the animation slot is empty at first; it
        // is remembered per spec, so a different icon loads a new composition.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(icon))

        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .constrainAs(lottie) {
                    // Only the bottom is anchored, so the icon extends upward from the guideline:
                    // on an 800dp tall layout the guideline is at 320dp and the icon ends there.
                    bottom.linkTo(iconGuideline)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .size(dimensionResource(R.dimen.icon_size_xxx_large)),
        )

        HeadingText(
            text = title,
            modifier = Modifier
                .constrainAs(heading) {
                    // Heading and message hang from the icon's bottom, so the text block starts at
                    // the guideline and grows downward, positioned independently of the buttons
                    // anchored to the bottom.
                    top.linkTo(lottie.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = spacing.sectionSpacing, start = spacing.spacingLarge, end = spacing.spacingLarge),
            textAlign = TextAlign.Center,
        )

        BodyText(
            text = description,
            modifier = Modifier
                .constrainAs(descriptionText) {
                    top.linkTo(heading.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(horizontal = spacing.spacingLarge),
            color = colors.onSurface,
            textAlign = TextAlign.Center,
        )

        // Whether the secondary button below is drawn
        val hasSecondaryButton = secondaryButtonLabel != null && onSecondaryClick != null
        // The primary button is drawn only when a click handler is given; a label on its own shows
        // nothing.
        if (onPrimaryClick != null) {
            PrimaryButton(text = primaryButtonLabel,
                onClick = onPrimaryClick,
                modifier = Modifier
                    .constrainAs(primaryCta) {
                        // Stacks above the secondary button when there is one.
                        bottom.linkTo(if (hasSecondaryButton) secondaryBtn.top else parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // fillToConstraints stretches the button between parent start and end,
                        // with horizontal padding insetting it. The bottom inset is
                        // horizontalPadding as the gap when a secondary button follows, otherwise
                        // sectionSpacing to the screen edge.
                        width = Dimension.fillToConstraints
                    }
                    .padding(
                        start = spacing.horizontalPadding,
                        end = spacing.horizontalPadding,
                        bottom = if (hasSecondaryButton) spacing.horizontalPadding else spacing.sectionSpacing
                    ),
                size = ButtonSize.LARGE,
            )
        }

        // The secondary button needs both a label and a handler, matching hasSecondaryButton.
        // Without a primary handler, it still sits alone at the bottom.
        if (secondaryButtonLabel != null) {
            if (onSecondaryClick != null) {
                SecondaryButton(
                    text = secondaryButtonLabel,
                    onClick = onSecondaryClick,
                    modifier = Modifier
                        .constrainAs(secondaryBtn) {
                            // Always anchored to the parent bottom with sectionSpacing below it,
                            // so the bottom-most button keeps the same distance from the screen
                            // edge whether one or two buttons are shown.
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                        .padding(start = spacing.horizontalPadding, end = spacing.horizontalPadding, bottom = spacing.sectionSpacing),
                    size = ButtonSize.LARGE,
                )
            }
        }
    }
}
