package theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The status that a document item shows beside its text. */
enum class StatusType { INFO, SUCCESS, WARNING, ERROR }

/** Whether a document item has a full-width divider under it. */
enum class DividerStyle { FULL, NONE }

/**
 * One status line of a dynamic screen (FieldType.IconStatusItem): a dot in the status colour beside
 * the text, with a divider under it when [dividerStyle] is FULL.
 */
@Composable
fun DocumentItemView(
    text: String,
    status: StatusType,
    modifier: Modifier = Modifier,
    dividerStyle: DividerStyle = DividerStyle.NONE,
) {
    val dimensions = LocalDimensions.current
    val statusColors = LocalAppTheme.current.colors.status
    val color = when (status) {
        StatusType.INFO -> statusColors.info
        StatusType.SUCCESS -> statusColors.success
        StatusType.WARNING -> statusColors.warning
        StatusType.ERROR -> statusColors.error
    }
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(horizontal = dimensions.horizontalPadding, vertical = dimensions.spacingLarge),
            horizontalArrangement = Arrangement.spacedBy(dimensions.spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.size(dimensions.spacingMedium).background(color, CircleShape))
            BodyText(text = text)
        }
        if (dividerStyle == DividerStyle.FULL) {
            ThemeDivider()
        }
    }
}
