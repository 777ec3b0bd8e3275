/*
 * Renders a full-screen error state whose animation, title, description and button label come from
 * a default set chosen by the exception's type in ErrorScreenData. Any of those four fields set in
 * the data replaces the matching default. ErrorScreen resolves the final values and passes plain
 * strings, a raw resource id and the callback to ErrorContent, which lays them out in a
 * ConstraintLayout. The default sets are file-level values read only by the when in ErrorScreen.
 * Each preview renders one exception branch, and one preview overrides every field.
 */
package au.com.welberia.customerapp.core.ui.errors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import au.com.welberia.customerapp.core.domain.models.common.exceptions.NetworkException
import au.com.welberia.customerapp.core.domain.models.common.exceptions.NoRetryException
import au.com.welberia.customerapp.core.domain.models.common.exceptions.OutageException
import au.com.welberia.customerapp.core.domain.models.common.exceptions.TimeoutException
import au.com.welberia.customerapp.core.ui.R
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import theme.PrimaryButton
import theme.ButtonSize
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import theme.resolveAttributeResId
import theme.AppTheme
import theme.LocalAppTheme
import theme.LocalDimensions
import theme.HeadingText
import androidx.compose.material3.Text

@Composable
fun ErrorScreen(
    data: ErrorScreenData,
    modifier: Modifier = Modifier
) {
    // Branches are tested top to bottom and the first match wins, so if one exception type extends
    // another, the earlier branch decides. Any other type, such as a plain Exception, gets the
    // generic set, and so would a null exception if the type allows it, since an is check on null
    // is false.
    val errorScreenDefaultData = when (data.exception) {
        is NetworkException -> networkErrorScreenData
        is NoRetryException -> noRetryErrorScreenData
        is TimeoutException -> timeoutErrorScreenData
        is OutageException -> outageErrorScreenData
        else -> genericErrorScreenData
    }

    // The icon is a theme attribute that resolves to the animation's raw resource
    val icon = resolveAttributeResId(
        data.icon ?: errorScreenDefaultData.icon,
        LocalContext.current
    )
    // Only null falls back to the default string, so an empty title passed in is shown as given.
    // The default is read through stringResource, so it follows the current locale and
    // configuration.
    val title = data.title ?: stringResource(errorScreenDefaultData.title)
    val description = data.description ?: stringResource(errorScreenDefaultData.description)
    // The label is resolved even when onPrimaryCta is null, although ErrorContent then draws no
    // button.
    val primaryCtaLabel =
        data.primaryCtaLabel ?: stringResource(errorScreenDefaultData.primaryCtaLabel)

    // The callback is passed through unchanged, and its nullness alone decides whether the button
    // appears.
    ErrorContent(
        modifier = modifier,
        icon = icon,
        title = title,
        description = description,
        primaryButtonLabel = primaryCtaLabel,
        onPrimaryCta = data.onPrimaryCta
    )
}

/**
 * Receives values that are already resolved and does no fallback of its own, so a caller must
 * supply final strings and a raw resource id.
 */
@Composable
private fun ErrorContent(
    modifier: Modifier = Modifier,
    icon: Int,
    title: String,
    description: String,
    primaryButtonLabel: String,
    onPrimaryCta: (() -> Unit)?
) {
    val spacing = LocalDimensions.current
    val colors = LocalAppTheme.current.colors
    ConstraintLayout(
        modifier = modifier.background(LocalAppTheme.current.palette.background)
    ) {
        // primaryCtaRef is created on every composition but is only attached to a view when the
        // button is shown.
        val (lottie, heading, descriptionRef, primaryCtaRef) = createRefs()
        // The guideline sits at 40% of the layout height, and the animation's bottom is pinned to
        // it. The text therefore starts at the same height whatever the animation's size.
        val iconGuideline = createGuidelineFromTop(0.4f)

        // The composition is remembered per raw resource id and is null until it loads, so the
        // first frames can show no animation.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(icon))
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .size(dimensionResource(R.dimen.icon_size_xxx_large))
                .constrainAs(lottie) {
                    bottom.linkTo(iconGuideline)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .testTag("icon")
        )
        // The heading hangs from the animation's bottom, and the sectionSpacing top padding sets
        // the gap. Linking both sides to the parent centres it horizontally.
        HeadingText(
            modifier = Modifier
                .padding(
                    top = spacing.sectionSpacing,
                    start = spacing.spacingLarge,
                    end = spacing.spacingLarge
                )
                .constrainAs(heading) {
                    top.linkTo(lottie.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            text = title,
            textAlign = TextAlign.Center
        )
        // The description sits directly under the heading with no top padding, so any gap comes
        // only from the heading's own bounds.
        Text(
            modifier = Modifier
                .padding(horizontal = spacing.spacingLarge)
                .constrainAs(descriptionRef) {
                    top.linkTo(heading.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            text = description,
            color = colors.onSurface,
            textAlign = TextAlign.Center
        )
        // The smart cast to a non-null function lets the click handler call invoke without a safe
        // call.
        if (onPrimaryCta != null) {
            PrimaryButton(
                modifier = Modifier
                    .constrainAs(primaryCtaRef) {
                        // The button is anchored to the parent's bottom, not to the text column,
                        // so long text can reach it. fillToConstraints stretches it between the
                        // parent's edges, and the padding that follows insets it within that
                        // width.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .padding(
                        start = spacing.horizontalPadding,
                        end = spacing.horizontalPadding,
                        bottom = spacing.sectionSpacing
                    )
                    .testTag("primary_cta"),
                text = primaryButtonLabel,
                size = ButtonSize.LARGE
            ) {
                onPrimaryCta.invoke()
            }
        }
    }
}

@Preview
@Composable
private fun TimeoutErrorPreview() {
    AppTheme(getAppBrand()) {
        ErrorScreen(
            data = ErrorScreenData(
                exception = TimeoutException(),
                onPrimaryCta = {},
            )
        )
    }
}

@Preview
@Composable
private fun NoRetryErrorPreview() {
    AppTheme(getAppBrand()) {
        ErrorScreen(
            data = ErrorScreenData(
                exception = NoRetryException(),
                onPrimaryCta = {},
            )
        )
    }
}

@Preview
@Composable
private fun GenericErrorPreview() {
    AppTheme(getAppBrand()) {
        ErrorScreen(
            data = ErrorScreenData(
                exception = Exception(),
                onPrimaryCta = {},
            )
        )
    }
}

@Preview
@Composable
private fun OutageErrorPreview() {
    AppTheme(getAppBrand()) {
        ErrorScreen(
            data = ErrorScreenData(
                exception = OutageException(),
                onPrimaryCta = {},
            )
        )
    }
}

@Preview
@Composable
private fun NetworkErrorPreview() {
    AppTheme(getAppBrand()) {
        ErrorScreen(
            data = ErrorScreenData(
                exception = NetworkException(),
                onPrimaryCta = {},
            )
        )
    }
}

/**
 * Every override field is set, so the chosen default set contributes nothing. The exception only
 * decides which default set is picked and then ignored.
 */
@Preview
@Composable
private fun CustomErrorPreview() {
    AppTheme(getAppBrand()) {
        ErrorScreen(
            data = ErrorScreenData(
                exception = Exception(),
                icon = 0,
                title = "Custom title",
                description = "Custom description",
                primaryCtaLabel = "Custom CTA",
                onPrimaryCta = {}
            )
        )
    }
}

/**
 * All five default sets point at the same animation attribute and differ only in their strings.
 */
private val networkErrorScreenData = ErrorScreenDefaultData(
    icon = R.attr.AnimationNetwork,
    title = R.string.error_screen_no_internet_connection_title,
    description = R.string.error_screen_no_internet_connection_description,
    primaryCtaLabel = R.string.error_screen_no_internet_connection_primary_cta
)

/**
 * This set is the fallback for any exception that matches none of the four specific branches.
 */
private val genericErrorScreenData = ErrorScreenDefaultData(
    icon = R.attr.AnimationNetwork,
    title = R.string.error_screen_generic_title,
    description = R.string.error_screen_generic_description,
    primaryCtaLabel = R.string.error_screen_generic_primary_cta
)

private val noRetryErrorScreenData = ErrorScreenDefaultData(
    icon = R.attr.AnimationNetwork,
    title = R.string.error_screen_no_retry_title,
    description = R.string.error_screen_no_retry_description,
    primaryCtaLabel = R.string.error_screen_no_retry_primary_cta
)

private val timeoutErrorScreenData = ErrorScreenDefaultData(
    icon = R.attr.AnimationNetwork,
    title = R.string.error_screen_timeout_title,
    description = R.string.error_screen_timeout_description,
    primaryCtaLabel = R.string.error_screen_timeout_primary_cta
)

private val outageErrorScreenData = ErrorScreenDefaultData(
    icon = R.attr.AnimationNetwork,
    title = R.string.error_screen_outage_title,
    description = R.string.error_screen_outage_description,
    primaryCtaLabel = R.string.error_screen_outage_primary_cta
)
