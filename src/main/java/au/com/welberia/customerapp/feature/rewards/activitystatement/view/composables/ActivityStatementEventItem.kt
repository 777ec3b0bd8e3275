/*
 * Builds one activity statement row by filling the slots of RewardsInfoLabel. The top start slot
 * holds an icon looked up by name, the top end slot holds the points text, and the label also gets
 * the title and description. The icon name is resolved through LocalIconProvider from the current
 * composition. The icon and the points are both coloured with the theme yellow. A boolean
 * parameter picks between a full and an indented divider, so the caller can vary the divider from
 * row to row.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.Image
import app.form.binding.DividerType
import au.com.welberia.customerapp.core.ui.LocalIconProvider
import au.com.welberia.customerapp.core.ui.rewards.composables.RewardsInfoLabel
import au.com.welberia.customerapp.feature.rewards.activitystatement.R
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import theme.ThemeLocals
import theme.LabelText

/**
 * The points string is shown verbatim, so any sign, such as the plus in the preview, must already
 * be in the text. Passing true for isFullDivider picks DividerType.FULL, and false picks INDENTED.
 */
@Composable
fun ActivityStatementEventItem(
    title: String,
    description: String,
    icon: String,
    points: String,
    modifier: Modifier = Modifier,
    isFullDivider: Boolean,
) {
    // When getIcon returns null for a name, the blank drawable is shown instead. SrcIn tinting
    // keeps each icon's shape and replaces its colours with the theme yellow, so every icon
    // matches the points text. The white background is added after the caller's modifier.
    RewardsInfoLabel(
        title = title,
        topStartContent = {
            val iconProvider = LocalIconProvider.current
            val iconId = iconProvider.getIcon(icon)
            Image(
                // Unknown icon names fall back to a blank drawable
                painter = painterResource(
                    iconId ?: R.drawable.blank_drawable,
                ),
                contentDescription = "",
                modifier = Modifier
                    .size(ThemeLocals.dimensions.current.iconSize)
                    .semantics {
                        // This fixed tag lets UI tests find the leading icon, because the icon's
                        // contentDescription is empty.
                        testTag = "info_label_leading_icon"
                    },
                colorFilter = ColorFilter.tint(ThemeLocals.themeSpec.current.colors.yellow, BlendMode.SrcIn)
            )
        },
        topEndContent = {
            LabelText(
                color = ThemeLocals.themeSpec.current.colors.yellow,
                text = points,
                modifier = Modifier.semantics {
                    // This fixed tag lets UI tests find and check the points text.
                    testTag = "info_label_action"
                }
            )
        },
        description = description,
        modifier = modifier.background(Color.White, RectangleShape),
        dividerType = if (isFullDivider) DividerType.FULL else DividerType.INDENTED
    )
}

@Preview
@Composable
fun ActivityStatementEventItemPreview() {
    ThemeLocals.AppTheme(getAppBrand()) {
        // The preview passes an empty icon name, so it draws the blank drawable whenever the
        // provider returns null for that name.
        ActivityStatementEventItem(
            title = "Points earned",
            description = "Policy renewal",
            icon = "",
            points = "+100",
            isFullDivider = false,
        )
    }
}
