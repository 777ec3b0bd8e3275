/*
 * Draws a full-width footer card: an optional icon next to a column holding an optional title,
 * body and link, all tinted with the footer colour of the current app theme. Colours, spacing,
 * icon size and icon lookup all come from composition locals, so the card needs a theme around it
 * that supplies them, as the preview does with AppTheme. The preview composable shows one card
 * with every slot filled, whose link shows a toast.
 */
package au.com.welberia.customerapp.core.ui.composables.common

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.welberia.customerapp.core.ui.LocalIconProvider
import theme.BodyText
import theme.LinkButton
import theme.TitleText
import theme.AppTheme
import theme.LocalDimensions
import theme.LocalAppTheme

@Composable
fun FooterCardItem(
    modifier: Modifier = Modifier,
    iconName: String? = null,
    title: String? = null,
    body: String? = null,
    linkText: String? = null,
    onLinkClick: (() -> Unit)? = null
) {
    val footerColors = LocalAppTheme.current.footerColors
    val dimensions = LocalDimensions.current
    val padding = dimensions.spacing
    val iconSize = dimensions.iconSize
    val iconProvider = LocalIconProvider.current
    // The footer colours may be null; then the content colour here and the background below become
    // Color.Unspecified.
    val contentColor = footerColors?.colour ?: Color.Unspecified
    Box(
        modifier =
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(footerColors?.background ?: Color.Unspecified, shape = RectangleShape)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(padding * 2),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and its trailing spacer are drawn only when getIcon returns a non-null
            // resource id; otherwise the text column starts at the row's left inset.
            iconProvider.getIcon(iconName)?.let {
                // The size is capped at iconSize in both axes with no minimum.
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = "",
                    modifier = Modifier.sizeIn(0.dp, 0.dp, iconSize, iconSize),
                    tint = contentColor
                )
                Spacer(modifier = Modifier.width(padding * 2))
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Each text slot is left out when its value is null, and the top gaps sit on the
                // body and link themselves, so a link with no title or body still has two spacing
                // units above it.
                title?.let {
                    // A minimum height of three spacing units stops a short title line from
                    // collapsing.
                    TitleText(
                        text = it,
                        modifier = Modifier.defaultMinSize(minHeight = padding * 3),
                        color = contentColor
                    )
                }
                body?.let {
                    BodyText(
                        text = it,
                        modifier = Modifier.padding(top = padding),
                        color = contentColor
                    )
                }
                // The link is drawn whenever linkText is set; if onLinkClick is null, clicking it
                // does nothing.
                linkText?.let {
                    LinkButton(
                        modifier = Modifier.padding(top = padding * 2),
                        text = it,
                        color = contentColor,
                        onClick = onLinkClick ?: {}
                    )
                }
            }
        }
    }
}

@Composable
fun FooterCardItemPreview() {
    // The context is read during composition so the click lambda can use it later to show the
    // toast.
    val context = LocalContext.current

    AppTheme {
        Box {
            FooterCardItem(
                modifier = Modifier.padding(16.dp),
                iconName = "ICON_INSURANCE_DISCLAIMER_LOGO",
                title = "Title",
                body = "Body",
                linkText = "Link",
                onLinkClick = {
                    Toast.makeText(context, "Link button clicked", Toast.LENGTH_SHORT).show()
                }
            )
        }
    }
}
