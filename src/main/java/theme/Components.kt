package theme

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import app.ui.compose.AlertStatus
import au.com.welberia.customerapp.core.ui.utils.shimmerEffect

/** A status pill: [text] on the colour of [type] (info, success, warning or error). */
@Composable
fun StatusTag(
    text: String,
    type: AlertStatus,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    val status = LocalAppTheme.current.colors.status
    val background = when (type) {
        AlertStatus.INFO -> status.info
        AlertStatus.SUCCESS -> status.success
        AlertStatus.WARNING -> status.warning
        AlertStatus.ERROR -> status.error
    }
    val dimensions = LocalDimensions.current
    LabelText(
        text = text,
        modifier = modifier
            .background(background, RoundedCornerShape(dimensions.smallCornerRadius))
            .padding(horizontal = dimensions.spacingMedium, vertical = dimensions.spacingExtraSmall),
        color = LocalAppTheme.current.colors.surface,
        maxLines = maxLines,
        overflow = overflow,
    )
}

/**
 * A step tracker: [totalSteps] bars side by side, the first [currentStep] of them (the steps done)
 * in the brand's primary colour and the rest in the divider colour. While [isLoading] the bars
 * shimmer in place of their colours.
 */
@Composable
fun StepProgressIndicator(
    totalSteps: Int,
    currentStep: Int = 0,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
) {
    val dimensions = LocalDimensions.current
    val colors = LocalAppTheme.current.colors
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensions.spacingSmall),
    ) {
        repeat(totalSteps) { step ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(dimensions.spacingSmall)
                    .clip(RoundedCornerShape(dimensions.spacingSmall))
                    .background(if (step < currentStep) colors.primary else colors.divider)
                    .shimmerEffect(isShow = isLoading),
            )
        }
    }
}

/**
 * A card with a [heading] and a [body] (an error or a notice in place of a section's content):
 * the card's background and border, the theme's corner radius and a [ShadowTokens.SHADOW200]
 * shadow. Screen readers read the two texts as one.
 */
@Composable
fun HeadingBodyCard(
    heading: String,
    body: String,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    val colors = LocalAppTheme.current.colors
    Surface(
        modifier = modifier
            .tokenShadow(ShadowTokens.SHADOW200)
            .semantics(mergeDescendants = true) {},
        shape = RoundedCornerShape(dimensions.cornerRadius),
        color = colors.card.background,
        border = BorderStroke(dimensions.borderWidth, colors.card.border),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(dimensions.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(dimensions.spacingMedium),
        ) {
            TitleText(text = heading)
            BodyText(text = body)
        }
    }
}

/** A section header's action: its [label], an optional [icon] after it, and what a tap does. */
data class HeaderItemData(
    @DrawableRes val icon: Int?,
    val label: String,
    val onClick: () -> Unit,
)

/** A section header's "view all" action: the label as a link, then the icon, tappable as one. */
@Composable
fun ViewAllAction(
    data: HeaderItemData,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppTheme.current.colors
    Row(
        modifier = modifier.clickable(onClick = data.onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LabelText(text = data.label, color = colors.primary)
        data.icon?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                tint = colors.primary,
                modifier = Modifier.size(LocalDimensions.current.iconSize),
            )
        }
    }
}
