/*
 * Shows a full-screen error state chosen by exception type: network failures get the no-connection
 * animation and text, and every other exception gets the generic error content. Both variants
 * resolve their animation from a theme attribute and their title and description from string
 * resources, then hand everything to BaseErrorContent. BaseErrorContent stacks the animation,
 * heading and body with ConstraintLayout and pins an optional button to the bottom. The button
 * label falls back to the try-again string when the caller passes none. The previews wrap content
 * in AppTheme because the layout reads LocalAppTheme.
 */
package au.com.welberia.customerapp.core.ui.composables.error

import android.util.Log
import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import au.com.welberia.customerapp.core.domainmodels.common.exception.NetworkException
import au.com.welberia.customerapp.core.ui.R
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import theme.PrimaryButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import theme.LocalDimensions
import theme.ButtonSize
import theme.BodyText
import theme.HeadingText
import theme.AppTheme
import theme.LocalAppTheme
import theme.resolveAttributeResId

/**
 * The check uses `is`, so subclasses of NetworkException also get the network variant. A null
 * onPrimaryClick hides the button even when primaryButtonLabel is set.
 */
@Composable
fun ErrorScreen(
    exception: Exception,
    modifier: Modifier = Modifier,
    primaryButtonLabel: String? = null,
    onPrimaryClick: (() -> Unit)? = null,
) {
    when (exception) {
        is NetworkException -> NetworkErrorContent(
            primaryButtonLabel = primaryButtonLabel,
            onPrimaryClick = onPrimaryClick,
            modifier = modifier,
        )
        else -> GenericErrorContent(
            primaryButtonLabel = primaryButtonLabel,
            onPrimaryClick = onPrimaryClick,
            modifier = modifier,
        )
    }
}

/**
 * primaryButtonLabel is non-null here because both callers supply the try-again default. It is
 * ignored when onPrimaryClick is null.
 */
@Composable
private fun BaseErrorContent(
    @RawRes icon: Int,
    title: String,
    description: String,
    primaryButtonLabel: String,
    onPrimaryClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier.background(LocalAppTheme.current.colors.background),
    ) {
        // All four references are created up front, but the button reference is only bound when a
        // click handler exists.
        val (lottie, heading, body, button) = createRefs()
        // The animation's bottom edge sits at 40% of the available height
        val iconGuideline = createGuidelineFromTop(0.4f)
        // The composition is nullable until the raw resource has been parsed, and the delegated
        // state triggers recomposition once it loads.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(icon))
        val s = LocalDimensions.current
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .constrainAs(lottie) {
                    bottom.linkTo(iconGuideline)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .size(dimensionResource(id = R.dimen.icon_size_xxx_large)),
        )
        HeadingText(
            text = title,
            modifier = Modifier
                .constrainAs(heading) {
                    // The heading hangs off the animation's bottom and the body hangs off the
                    // heading, so the text flows down from the guideline. The button is anchored
                    // only to the parent's bottom, separate from this chain.
                    top.linkTo(lottie.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(start = s.horizontalPadding, top = s.spacingLarge, end = s.horizontalPadding),
            textAlign = TextAlign.Center,
        )
        val c = LocalAppTheme.current.colors
        BodyText(
            text = description,
            modifier = Modifier
                .constrainAs(body) {
                    top.linkTo(heading.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(horizontal = s.horizontalPadding),
            color = c.onSurface,
            textAlign = TextAlign.Center,
        )
        // Visibility depends only on the handler, not on the label.
        if (onPrimaryClick != null) {
            PrimaryButton(
                text = primaryButtonLabel,
                onClick = onPrimaryClick,
                modifier = Modifier
                    .constrainAs(button) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // This stretches the button between the parent's start and end, and the
                        // horizontal padding then insets it.
                        width = Dimension.fillToConstraints
                    }
                    .padding(start = s.horizontalPadding, end = s.horizontalPadding, bottom = s.spacingLarge),
                size = ButtonSize.LARGE,
            )
        }
    }
}

/**
 * The parameter order differs from GenericErrorContent, where onPrimaryClick comes first.
 * ErrorScreen therefore calls both with named arguments.
 */
@Composable
internal fun NetworkErrorContent(
    primaryButtonLabel: String? = null,
    onPrimaryClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The Context is used to turn the AnimationNetwork theme attribute into a raw resource id for
    // the active theme.
    BaseErrorContent(
        icon = resolveAttributeResId(R.attr.AnimationNetwork, context),
        title = stringResource(R.string.no_internet_connection_title),
        description = stringResource(R.string.no_internet_connection_message),
        primaryButtonLabel = primaryButtonLabel ?: stringResource(R.string.try_again),
        onPrimaryClick = onPrimaryClick,
        modifier = modifier,
    )
}

@Composable
internal fun GenericErrorContent(
    onPrimaryClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    primaryButtonLabel: String? = null,
) {
    val context = LocalContext.current
    // The generic variant differs from the network one only in its animation attribute and its
    // title and description strings.
    BaseErrorContent(
        icon = resolveAttributeResId(R.attr.AnimationError, context),
        title = stringResource(R.string.generic_error_title),
        description = stringResource(R.string.generic_error_description),
        primaryButtonLabel = primaryButtonLabel ?: stringResource(R.string.try_again),
        onPrimaryClick = onPrimaryClick,
        modifier = modifier,
    )
}

@Preview
@Composable
private fun NetworkErrorPreview() {
    // Previews must be wrapped in the theme provider because BaseErrorContent reads
    // LocalAppTheme for its background.
    AppTheme(brand = getAppBrand()) {
        // A click handler is passed so that this preview renders the button.
        NetworkErrorContent(
            primaryButtonLabel = "Try Again",
            onPrimaryClick = { Log.d("ErrorScreen", "Button clicked") },
        )
    }
}

@Preview
@Composable
private fun GenericErrorPreview() {
    AppTheme(brand = getAppBrand()) {
        // No handler is passed, so this preview shows the layout without a button.
        GenericErrorContent()
    }
}
