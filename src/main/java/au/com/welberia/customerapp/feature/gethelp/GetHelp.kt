/*
 * Domain model behind the get-help screen. It holds an optional title and tracking, plus ordered
 * groups, and each group has an optional header and footer, a list of items and an optional in-app
 * primary action.
 */
package au.com.welberia.customerapp.feature.gethelp

import app.ui.content.FootnoteData
import app.ui.content.HeaderItemData
import listitem.ListItemData
import au.com.welberia.customerapp.core.domain.models.common.Action
import au.com.welberia.customerapp.core.domain.models.common.Tracking

data class GetHelp(
    val tracking: Tracking?,
    val title: String?,
    val groups: List<Group>,
) {
    data class Group(
        val header: Header?,
        val footer: Footer?,
        val items: List<Item>,
        val primaryActionButton: Action.App?,
    ) {
        /**
         * Header and Footer each pair an optional action with optional display data, so either
         * part may be absent.
         */
        data class Header(
            val action: Action?,
            val headerItemData: HeaderItemData?,
        )

        data class Footer(
            val action: Action?,
            val footnoteData: FootnoteData?,
        )

        /**
         * Every item must carry ListItemData, but its action may be null.
         */
        data class Item(
            val action: Action?,
            val listItem: ListItemData,
        )
    }
}
