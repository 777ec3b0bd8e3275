/*
 * Draws an alert as a full-width card in the theme's surface colour: a row with the title and a
 * close button, the description under it, and an optional link under that. Only the border takes
 * the status colour, so the status changes the outline and not the fill. The card is tagged
 * alert_box so UI tests can find it.
 */
package components

import alert.AlertStyle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.compose.AlertBoxStatus
import theme.BodyText
import theme.LinkButton
import theme.LocalAppTheme
import theme.LocalDimensions
import theme.TitleText

/**
 * The design system's alert box in Compose (written from its caller, the activity statement's error alert):
 * [title] with a close button that calls [onDismiss], [description], and a [confirmText] link that calls
 * [onConfirm] when one is given; bordered in the colour of [type].
 */
@Composable
fun AlertBox(
    modifier: Modifier = Modifier,
    type: AlertBoxStatus,
    style: AlertStyle,
    title: String,
    description: String,
    confirmText: String?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val colors = LocalAppTheme.current.colors
    val dimensions = LocalDimensions.current
    // This when has no else branch, so it must cover every status; a status added later won't
    // compile until it is given a colour here.
    val statusColor = when (type) {
        AlertBoxStatus.STANDARD -> colors.status.neutral
        AlertBoxStatus.INFO -> colors.status.info
        AlertBoxStatus.SUCCESS -> colors.status.success
        AlertBoxStatus.WARNING -> colors.status.warning
        AlertBoxStatus.ERROR -> colors.status.error
    }
    Surface(
        modifier = modifier.fillMaxWidth().testTag("alert_box"),
        shape = RoundedCornerShape(dimensions.cornerRadius),
        color = colors.surface,
        border = BorderStroke(dimensions.borderWidth, statusColor),
    ) {
        Column(
            modifier = Modifier.padding(dimensions.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(dimensions.spacingMedium),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight gives the title all the width the close button leaves, which keeps
                // the button at the row's end however long the title is.
                TitleText(text = title, modifier = Modifier.weight(1f))
                IconButton(onClick = onDismiss) { Icon(Icons.Filled.Clear, contentDescription = null) }
            }
            BodyText(text = description)
            // When confirmText is null no link is drawn and onConfirm can't be reached, while the
            // close button is always shown.
            confirmText?.let { LinkButton(text = it, onClick = onConfirm) }
        }
    }
}
