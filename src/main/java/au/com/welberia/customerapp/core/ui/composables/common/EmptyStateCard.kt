/*
 * Renders a bordered, shadowed card with an optional icon, title, description and text button
 * stacked and centred, each drawn only when its input resolves to non-null. EmptyStateCard takes
 * spacing, corner radius, border width and elevation from LocalDimensions and turns the icon key
 * into a drawable through LocalIconProvider, so both locals must be provided above it. Colours
 * come from an AppEmptyStateCardColors bundle, which defaults to the private palette at the end of
 * the file. A preview shows one sample card on a white background.
 */
package au.com.welberia.customerapp.core.ui.composables.common

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.welberia.customerapp.core.ui.LocalIconProvider
import theme.LocalDimensions

/**
 * Display an image, title, description and optional action.
 *
 * @param modifier the [Modifier] to customize the card.
 * @param icon the image to display.
 * @param title the title to display.
 * @param description the description to display.
 * @param colors the [AppEmptyStateCardColors] used in composable.
 * @param shape the shape of the card border, the theme's corner radius if not supplied.
 * @param borderWidth the width of the card border, the theme's border width if not supplied.
 * @param onClick the optional action to perform when the card is clicked.
 * @param actionLabel the optional action label for the button.
 * @param onActionClick the optional action for the button.
 */

@Composable
fun EmptyStateCard(
    modifier: Modifier = Modifier,
    icon: String?,
    title: String?,
    description: String?,
    colors: AppEmptyStateCardColors = emptyStateCardColors(),
    shape: Shape = RoundedCornerShape(LocalDimensions.current.cornerRadius),
    borderWidth: Dp = LocalDimensions.current.borderWidth,
    onClick: (() -> Unit)? = null,
    actionLabel: String? = null,
    onActionClick: (() -> Unit)? = null,
) {
    // All sizes are multiples of the theme spacing unit. With a spacing of 4.dp, the inner padding
    // is 16.dp, the icon is capped at 48.dp and the gap above the title and button is 8.dp.
    val dimensions = LocalDimensions.current
    val padding = dimensions.spacing * 4
    val iconSize = dimensions.spacing * 12
    val buttonSpacing = dimensions.spacing * 2
    val iconProvider = LocalIconProvider.current

    // Modifier order matters here. By default, shadow clips the later modifiers to the shape only
    // when the elevation is above zero, so the background and the click ripple then follow the
    // rounded corners. The border is drawn last, on top of both. The card is clickable only when
    // onClick is given; otherwise it has no ripple or click semantics.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .shadow(
                elevation = dimensions.elevation, shape = shape, ambientColor = colors.ambientShadowColor, spotColor = colors.spotShadowColor
            )
            .background(color = colors.backgroundColor)
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .border(width = borderWidth, color = colors.borderColor, shape = shape)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = padding, top = padding, end = padding, bottom = padding
                ), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The key, which may be null, is resolved to a drawable id. If no id comes back, no
            // icon is drawn. heightIn and widthIn only cap the icon at iconSize, so smaller
            // drawables keep their own size. A null tint becomes Color.Unspecified, which leaves
            // the drawable's own colours unchanged.
            iconProvider.getIcon(icon)?.let {
                Icon(
                    painter = painterResource(it), contentDescription = "", modifier = Modifier
                        .heightIn(min = 0.dp, max = iconSize)
                        .widthIn(min = 0.dp, max = iconSize), tint = colors.iconTintColor ?: Color.Unspecified
                )
            }
            // The title keeps its top gap of buttonSpacing even when there is no icon above it.
            title?.let {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp, top = buttonSpacing, end = 0.dp, bottom = 0.dp
                        ),
                    text = it,
                    color = colors.titleTextColor,
                    textAlign = TextAlign.Center,
                )
            }
            // The description sits one spacing unit below whatever is above it.
            description?.let {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = dimensions.spacing,
                            end = 0.dp,
                            bottom = 0.dp,
                        ),
                    text = it,
                    color = colors.descriptionTextColor,
                    textAlign = TextAlign.Center,
                )
            }

            // The button is shown whenever actionLabel is non-null. If onActionClick is null, it
            // falls back to an empty lambda, so the button still appears but a tap does nothing.
            actionLabel?.let {
                TextButton(onClick = onActionClick ?: {}, modifier = Modifier.padding(start = padding, top = buttonSpacing, end = padding)) {
                    Text(text = it)
                }
            }
        }
    }
}

/**
 * No actionLabel is passed, so the preview shows no button. Tapping the card shows a short toast.
 */
@Preview
@Composable
fun EmptyStateCardPreview() {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = Color.White)
    ) {
        EmptyStateCard(
            modifier = Modifier.padding(16.dp),
            icon = "ICON_FOLDER_WITH_FILES_V2",
            title = "We can’t find any policies",
            description = "Head to your Policies tab to see how to access other policies or policy history.",
            onClick = { Toast.makeText(context, "On card click", Toast.LENGTH_SHORT).show() },
        )
    }
}

/**
 * This is the default palette. The two shadow colours match, and the null icon tint leaves icons
 * in their own colours.
 */
@Composable
private fun emptyStateCardColors(): AppEmptyStateCardColors =
        AppEmptyStateCardColors(
            backgroundColor = Color(0xFFFFFFFF),
            borderColor = Color(0xFFF0F2F7),
            iconTintColor = null,
            titleTextColor = Color(0xFF101937),
            descriptionTextColor = Color(0xFF33394D),
            ambientShadowColor = Color(0xFF000E82),
            spotShadowColor = Color(0xFF000E82),
        )
