/*
 * Renders a policy summary card in Compose from a UiPolicyCardItem. PolicyCardItem draws a
 * shadowed, bordered outer box whose border colour follows the policy status. Inside it, a column
 * stacks the icon and info row, the optional action strip and a spacer. Footer is then drawn as a
 * later sibling in the same outer box, aligned to the bottom, so it lies over the space the spacer
 * reserved. All sizes are multiples of the theme spacing and all colours come from the theme's
 * policy card colours. Taps reach one nullable callback with a Button value naming the part
 * pressed: Card, Primary or Tertiary.
 */
package au.com.welberia.customerapp.core.ui.composables.policy

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.times
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy.PolicyStatus
import au.com.welberia.customerapp.core.ui.LocalIconProvider
import au.com.welberia.customerapp.core.ui.R
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.UiPolicyCardItem
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.previewUiPolicyCardList
import au.com.welberia.customerapp.core.ui.utils.conditional
import au.com.welberia.customerapp.core.ui.utils.ifNotNull
import brand.BrandId
import theme.ButtonSize
import theme.PrimaryButton
import theme.SecondaryButton
import theme.DescriptionText
import au.com.welberia.customerapp.util.hasText
import theme.TitleText
import theme.StatusTag
import androidx.compose.material3.Text
import theme.ThemeLocals

/**
 * Draws the footer as a full-width band in the primary colour, aligned to the bottom start of the
 * enclosing box; nothing is drawn when footer is null or hasText is false. wrapContentHeight after
 * the fixed height centres the white text vertically within the band.
 */
@Composable
private fun BoxScope.Footer(
    footer: String?,
) {
    val dimensions = ThemeLocals.dimensions.current
    val footerHorizontalPadding = 4 * dimensions.spacing
    // This must equal footerHeight in PolicyCardItem, or the band would cover card content or
    // leave a gap; with a spacing of 4.dp both are 28.dp.
    val footerHeight = dimensions.spacing * 7
    footer?.takeIf { it.hasText() }?.let { text ->
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .height(footerHeight)
                .background(ThemeLocals.themeSpec.current.colors.primary)
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(horizontal = footerHorizontalPadding)
                .align(Alignment.BottomStart),
            color = Color.White,
        )
    }
}

/**
 * Draws a divider and an action row only when hasButton is true. The row holds the action title
 * and description on the left and up to two small buttons at the end. A null title or description
 * renders as empty text. With a null onButtonClick the buttons still show but taps do nothing.
 */
@Composable
private fun PolicyAction(
    uiPolicy: UiPolicyCardItem,
    onButtonClick: ((UiPolicyCardItem.Button) -> Unit)? = null,
) {
    val dimensions = ThemeLocals.dimensions.current
    val footerHorizontalPadding = dimensions.spacing * 2
    val footerActionTopPadding = dimensions.spacing * 4
    val policyCardStateColors = ThemeLocals.themeSpec.current.policyCardColors
    if (uiPolicy.hasButton) {
        HorizontalDivider(color = policyCardStateColors.borderColors.currentColor)
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column whatever width is left after the button row is
            // measured. It has no end padding because the button row adds 2 * spacing of start
            // padding.
            Column(
                modifier = Modifier
                    .weight(weight = 1f)
                    .padding(
                        start = footerActionTopPadding,
                        top = footerActionTopPadding,
                        bottom = footerActionTopPadding,
                    ),
            ) {
                Text(
                    text = uiPolicy.actionTitle.orEmpty(),
                )
                Text(
                    text = uiPolicy.actionDescription.orEmpty(),
                )
            }

            Row(
                modifier = Modifier.padding(
                    start = footerHorizontalPadding,
                    top = footerActionTopPadding,
                    end = footerActionTopPadding,
                    bottom = footerActionTopPadding,
                ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Declared before the primary button, so in this end-aligned row the tertiary
                // button sits to its left.
                uiPolicy.tertiaryButtonText?.let { text ->
                    SecondaryButton(
                        text = text,
                        modifier = Modifier.wrapContentWidth(),
                        size = ButtonSize.SMALL,
                        onClick = { onButtonClick?.invoke(UiPolicyCardItem.Button.Tertiary) },
                    )
                }
                uiPolicy.primaryButtonText?.let { text ->
                    PrimaryButton(
                        text = text,
                        modifier = Modifier.wrapContentWidth(),
                        size = ButtonSize.SMALL,
                        onClick = { onButtonClick?.invoke(UiPolicyCardItem.Button.Primary) },
                    )
                }
            }
        }
    }
}

/**
 * Preview of the first preview item under the AMI brand theme. No callback is passed, so the card
 * gets no click handling.
 */
@Preview
@Composable
private fun PolicyCardContentPreview() {
    ThemeLocals.Preview(BrandId.AMI) {
        PolicyCardItem(uiPolicy = previewUiPolicyCardList.first())
    }
}

/**
 * Public entry point for the card. modifier goes only on the outer box. onButtonClick also decides
 * whether the whole card is clickable.
 */
@Composable
fun PolicyCardItem(
    uiPolicy: UiPolicyCardItem,
    modifier: Modifier = Modifier,
    onButtonClick: ((UiPolicyCardItem.Button) -> Unit)? = null,
) {
    val dimensions = ThemeLocals.dimensions.current
    val shape = RoundedCornerShape(dimensions.cornerRadius)
    val borderWidth = dimensions.borderWidth
    val colors = ThemeLocals.themeSpec.current.policyCardColors
    val elevation = dimensions.elevation
    val padding = dimensions.spacing
    val contentPadding = 4 * padding
    val footerHeight = padding * 7

    // Overdue maps to the error colour, Due to the warning colour and every other status to the
    // current colour; PolicyInfo applies the same mapping to the chevron tint.
    val borderColor = when (uiPolicy.status) {
        PolicyStatus.Overdue -> colors.borderColors.errorColor
        PolicyStatus.Due -> colors.borderColors.warningColor
        else -> colors.borderColors.currentColor
    }

    // The policy number is the test tag. The shadow is applied before the background, so it is
    // drawn around the rounded shape beneath the card. When onButtonClick is non-null, the click
    // modifier calls it with Button.Card for taps anywhere on the card.
    Box(
        modifier = modifier
            .testTag(uiPolicy.policyNumber)
            .fillMaxWidth()
            .wrapContentHeight()
            .shadow(
                elevation = elevation,
                shape = shape,
                spotColor = colors.shadowColors.spotColor,
                ambientColor = colors.shadowColors.ambientColor,
            )
            .background(colors.boxBackGroundColor)
            .ifNotNull(onButtonClick) { clickable { it(UiPolicyCardItem.Button.Card) } },
    ) {
        // The inner box starts from a plain Modifier, so any modifier passed in is applied only to
        // the outer box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .border(borderWidth, borderColor, shape),
        ) {
            // Stacks the main row, the action strip and the footer spacer so the outer box grows
            // to fit them before the footer is overlaid.
            Column {
                Row(modifier = Modifier.padding(contentPadding)) {
                    PolicyIcon(uiPolicy.leadingIconName)
                    PolicyInfo(uiPolicy = uiPolicy)
                }
                PolicyAction(
                    uiPolicy = uiPolicy,
                    onButtonClick = onButtonClick,
                )
                // Reserves the space that the overlaid footer takes at the bottom of the card
                val footer = uiPolicy.footer
                // This is the same test Footer uses, non-null and hasText, so the spacer is
                // present exactly when the footer band is drawn.
                if (footer != null && footer.hasText()) {
                    Box(modifier = Modifier.height(footerHeight))
                }
            }
        }
        // Declared after the inner box so it draws on top. It is called here because its bottom
        // alignment needs this outer BoxScope.
        Footer(
            footer = uiPolicy.footer
        )
    }
}

/**
 * Resolves the icon name through LocalIconProvider and draws nothing when no drawable is returned.
 * Otherwise the icon is 12 * spacing square. Color.Unspecified keeps the drawable's own colours,
 * and the test tag is the icon name, or empty when the name is null.
 */
@Composable
private fun PolicyIcon(
    leadingIconName: String?
) {
    val dimensions = ThemeLocals.dimensions.current
    val iconSize = 12 * dimensions.spacing
    val iconRes = LocalIconProvider.current.getIcon(leadingIconName)
    if (iconRes != null) {
        Icon(
            painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier
                .testTag(leadingIconName.orEmpty())
                .size(iconSize),
            tint = Color.Unspecified,
        )
    }
}

/**
 * Takes the remaining row width via weight and lists its parts with spacing between them: the
 * status row, the title row, the highlighted description and the description. Any part whose value
 * is null is skipped.
 */
@Composable
private fun RowScope.PolicyInfo(
    uiPolicy: UiPolicyCardItem,
) {
    val dimensions = ThemeLocals.dimensions.current
    val spacing = dimensions.spacing
    val indicatorBoxStartPadding = spacing * 4
    val titleEndPadding = spacing * 6
    val colors = ThemeLocals.themeSpec.current.policyCardColors

    // The status row is only shown when both a status text and a status type are present
    val hasStatus = uiPolicy.statusText?.takeIf { uiPolicy.statusType != null }.hasText()

    // The chevron shares the border's status colouring, but it falls back to the plain icon colour
    // instead of the current border colour.
    val chevronTint = when (uiPolicy.status) {
        PolicyStatus.Overdue -> colors.borderColors.errorColor
        PolicyStatus.Due -> colors.borderColors.warningColor
        else -> colors.iconColor
    }

    Column(
        modifier = Modifier
            .weight(1f)
            .padding(
                start = indicatorBoxStartPadding,
            ),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        if (hasStatus) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier.weight(1f)) {
                    // The two !! assertions depend on hasStatus, whose takeIf chain yields text
                    // only when statusType is non-null as well. MAX_VALUE lines with Clip let a
                    // long status wrap instead of being cut off.
                    StatusTag(
                        text = uiPolicy.statusText!!,
                        type = uiPolicy.statusType!!,
                        maxLines = Int.MAX_VALUE,
                        overflow = TextOverflow.Clip,
                    )
                }
                Icon(
                    painterResource(R.drawable.ic_chevron_right),
                    contentDescription = "",
                    tint = chevronTint,
                )
            }
        }
        uiPolicy.title?.let { title ->
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier.weight(1f)) {
                    // The end padding of 6 * spacing is added only when there is no status row,
                    // since the chevron then shares this row with the title.
                    TitleText(
                        text = title,
                        modifier = Modifier.conditional(!hasStatus) { padding(end = titleEndPadding) },
                        color = colors.titleColor,
                        maxLines = 2,
                    )
                }
                // Without a status row the chevron sits next to the title
                if (!hasStatus) {
                    Icon(
                        painterResource(R.drawable.ic_chevron_right),
                        contentDescription = "",
                        tint = chevronTint,
                    )
                }
            }
        }
        // Shown in the highlight colour and limited to two lines, while the plain description
        // below is limited to one.
        uiPolicy.highlightedDescription?.let { highlightedDescription ->
            Text(
                text = highlightedDescription,
                color = colors.highlightColor,
                maxLines = 2,
            )
        }
        uiPolicy.description?.let { description ->
            DescriptionText(
                text = description,
                color = colors.descriptionColor,
                maxLines = 1,
            )
        }
    }
}
