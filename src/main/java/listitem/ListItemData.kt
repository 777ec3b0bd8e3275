package listitem

import app.compose.internal.LeadingIcon
import app.form.binding.DividerType

/**
 * One row of a list group: an action row ([ListItemModel], which can be tapped) or a text row
 * ([ListItemTextModel]).
 */
sealed interface ListItemData {
    val leadingIcon: LeadingIcon?
    val title: String?
    val subtitle: String?
    val dividerType: DividerType
}

/**
 * An action row: icons each side of the title and subtitle; [onClick] runs when it is tapped.
 * [size] says whether the row spans the whole group or is inset from its sides.
 */
data class ListItemModel(
    override val leadingIcon: LeadingIcon? = null,
    override val title: String? = null,
    override val subtitle: String? = null,
    val trailingIcon: Int? = null,
    override val dividerType: DividerType = DividerType.NONE,
    val onClick: (() -> Unit)? = null,
    val size: ListItemSize = ListItemSize.FULL,
) : ListItemData

/** A text row: the title and subtitle with an optional leading icon. */
data class ListItemTextModel(
    override val leadingIcon: LeadingIcon? = null,
    override val title: String? = null,
    override val subtitle: String? = null,
    override val dividerType: DividerType = DividerType.NONE,
) : ListItemData
