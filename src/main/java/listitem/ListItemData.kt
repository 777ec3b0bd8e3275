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

/** An action row: icons each side of the title and subtitle; [onClick] runs when it is tapped. */
data class ListItemModel(
    override val leadingIcon: LeadingIcon?,
    override val title: String?,
    override val subtitle: String?,
    val trailingIcon: Int?,
    override val dividerType: DividerType,
    val onClick: (() -> Unit)? = null,
) : ListItemData

/** A text row: the title and subtitle with an optional leading icon. */
data class ListItemTextModel(
    override val leadingIcon: LeadingIcon?,
    override val title: String?,
    override val subtitle: String?,
    override val dividerType: DividerType,
) : ListItemData
