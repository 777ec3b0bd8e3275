/*
 * Lays out a list group as a column: an optional header title, then one clipped container in the
 * surface colour with a row for each item, then an optional footnote caption. Each row works out
 * its own tap handling, padding, icons and divider from its item, so the group only orders the
 * rows and gives them a shared shape.
 */
package listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import app.form.binding.DividerType
import app.ui.content.FootnoteData
import app.ui.content.HeaderItemData
import theme.BodyText
import theme.CaptionText
import theme.DescriptionText
import theme.LocalAppTheme
import theme.LocalDimensions
import theme.ThemeDivider
import theme.TitleText

/**
 * A titled group of list rows in one container: the header's title above it, the rows with their
 * dividers inside, and the footnote's text below it. Rows with an onClick are tappable.
 */
@Composable
fun ListItemGroup(
    groupItemsList: List<ListItemData>,
    modifier: Modifier = Modifier,
    headerModel: HeaderItemData? = null,
    footNoteModel: FootnoteData? = null,
    containerShape: ListItemShape = ListItemShape.ROUND,
) {
    val dimensions = LocalDimensions.current
    val colors = LocalAppTheme.current.colors
    Column(modifier = modifier.fillMaxWidth().padding(dimensions.contentPadding)) {
        headerModel?.title?.let {
            TitleText(text = it, modifier = Modifier.padding(bottom = dimensions.contentSpacing))
        }
        val shape = if (containerShape == ListItemShape.ROUND) RoundedCornerShape(dimensions.cornerRadius) else RectangleShape
        // clip comes before background, so the surface colour and the rows drawn inside stay
        // within the rounded corners.
        Column(modifier = Modifier.fillMaxWidth().clip(shape).background(colors.surface)) {
            groupItemsList.forEach { item -> ListItemRow(item) }
        }
        footNoteModel?.body?.let {
            CaptionText(text = it, modifier = Modifier.padding(top = dimensions.contentSpacing))
        }
    }
}

@Composable
private fun ListItemRow(item: ListItemData) {
    val dimensions = LocalDimensions.current
    // Only action rows can carry a click; text rows, and action rows with a null onClick, get no
    // clickable modifier.
    val onClick = (item as? ListItemModel)?.onClick
    // INSET doubles the side padding. With spacingLarge at 16 dp, an inset row has 32 dp on each
    // side and a full row 16 dp; vertical padding is the same for both.
    val horizontal = if ((item as? ListItemModel)?.size == ListItemSize.INSET) dimensions.spacingLarge * 2 else dimensions.spacingLarge
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = horizontal, vertical = dimensions.spacingLarge),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        item.leadingIcon?.let {
            Icon(painterResource(it.iconRes), contentDescription = null, modifier = Modifier.size(dimensions.iconSize))
            Spacer(Modifier.width(dimensions.spacingLarge))
        }
        Column(modifier = Modifier.weight(1f)) {
            item.title?.let { BodyText(text = it) }
            item.subtitle?.let { DescriptionText(text = it) }
        }
        (item as? ListItemModel)?.trailingIcon?.takeIf { it != 0 }?.let {
            Icon(painterResource(it), contentDescription = null, modifier = Modifier.size(dimensions.iconSize))
        }
    }
    // The divider is drawn after the row inside the container column, so it sits under the row;
    // INDENTED starts it spacingLarge in, in line with a full-size row's content.
    when (item.dividerType) {
        DividerType.FULL -> ThemeDivider()
        DividerType.INDENTED -> ThemeDivider(Modifier.padding(start = dimensions.spacingLarge))
        DividerType.NONE -> Unit
    }
}
