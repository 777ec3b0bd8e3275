/*
 * Maps a parsed GetHelpResponse into the GetHelp model. mapToGetHelp walks each content group and
 * builds its header, footer, list items and primary button. Actions go through mapToAction, which
 * uses the configuration, link and tracking helpers below. Null content or list fields become
 * empty lists. The !! checks in mapToAction throw on malformed actions, and
 * GetHelpResponseToGetHelpMapper catches that and turns it into an error result.
 */
package au.com.welberia.customerapp.feature.gethelp

import au.com.welberia.customerapp.core.domain.models.common.Action
import au.com.welberia.customerapp.core.domain.models.common.Tracking
import au.com.welberia.customerapp.core.domain.models.common.appActionOrNull
import au.com.welberia.customerapp.core.ui.utils.IconProviderImpl
import app.form.binding.DividerType
import app.ui.content.FootnoteData
import app.ui.content.HeaderItemData
import app.compose.internal.LeadingIcon
import listitem.ListItemModel
import listitem.ListItemTextModel

/**
 * The type is matched in lower case, so "APP_LINK" also counts as "app_link". An app link needs a
 * non-null configuration and a web link a non-null link, or !! throws NullPointerException. Any
 * other type becomes an App action with screenName "UNKNOWN" and no parameters, leaving its other
 * arguments at their defaults.
 */
private fun GetHelpResponse.ContentResponse.ActionResponse.mapToAction(): Action =
    when (type.lowercase()) {
        "app_link" -> Action.App(
            configuration = configuration!!.mapToConfiguration(),
            text = text,
            tracking = tracking?.mapToTracking()
        )
        "web_link" -> Action.Web(
            link = link!!.mapToLink(),
            tracking = tracking?.mapToTracking()
        )
        else -> Action.App(
            configuration = Action.App.Configuration(
                screenName = "UNKNOWN",
                parameters = listOf()
            )
        )
    }

/**
 * The string is uppercased before matching, so "full" or "Full" give DividerType.FULL. Any
 * unmatched value gives NONE.
 */
fun String.mapToDivider(): DividerType =
    when (this.uppercase()) {
        FULL -> DividerType.FULL
        INDENTED -> DividerType.INDENTED
        else -> DividerType.NONE
    }

/**
 * Headers keep only their title, and header and footer actions are always null. Only items whose
 * itemType equals "action_item" exactly get a mapped action and a ListItemModel. All other item
 * types get a null action and a ListItemTextModel. The primary button is mapped, then passed
 * through appActionOrNull.
 */
internal fun GetHelpResponse.mapToGetHelp(iconProvider: IconProviderImpl): GetHelp {
    return GetHelp(
        tracking = data.tracking?.mapToTracking(),
        title = data.pageTitle,
        groups = data.content?.map { groupResponse ->
            GetHelp.Group(
                header = groupResponse.header?.let { header ->
                    GetHelp.Group.Header(
                        action = null,
                        headerItemData = HeaderItemData(
                            null, header.title, null, null, 0
                        )
                    )
                },
                footer = groupResponse.footer?.let { footer ->
                    GetHelp.Group.Footer(
                        action = null,
                        footnoteData = FootnoteData(footer.note)
                    )
                },
                items = groupResponse.list?.map { itemResponse ->
                    GetHelp.Group.Item(
                        action = if (itemResponse.itemType == ACTION_ITEM) itemResponse.action?.mapToAction() else null,
                        listItem = if (itemResponse.itemType == ACTION_ITEM) {
                            // The leading icon is set only when a leading icon name is given and
                            // iconProvider returns an icon for it. Only this branch sets a
                            // trailing icon.
                            ListItemModel(
                                leadingIcon = itemResponse.leadingIcon?.let { leadingIcon ->
                                    iconProvider.getIcon(leadingIcon)
                                        ?.let { LeadingIcon(it, leadingIcon) }
                                },
                                title = itemResponse.title,
                                subtitle = itemResponse.subtitle,
                                trailingIcon = iconProvider.getIcon(itemResponse.trailingIcon),
                                dividerType = (itemResponse.dividerType as String?)?.mapToDivider() ?: DividerType.NONE
                            )
                        } else {
                            // Non-action items get no trailing icon and no click action.
                            ListItemTextModel(
                                leadingIcon = itemResponse.leadingIcon?.let { leadingIcon ->
                                    iconProvider.getIcon(leadingIcon)
                                        ?.let { LeadingIcon(it, leadingIcon) }
                                },
                                title = itemResponse.title,
                                subtitle = itemResponse.subtitle,
                                dividerType = (itemResponse.dividerType as String?)?.mapToDivider() ?: DividerType.NONE
                            )
                        }
                    )
                } ?: listOf(),
                primaryActionButton = groupResponse.primaryActionButton
                    ?.mapToAction()
                    ?.appActionOrNull()
            )
        } ?: listOf()
    )
}

/**
 * Value and type are copied as they are, and each data entry becomes one TrackingData with its key
 * and value.
 */
fun GetHelpResponse.TrackingResponse.mapToTracking(): Tracking {
    return Tracking(
        value,
        type,
        data.map {
            Tracking.TrackingData(
                it.key,
                it.value
            )
        }
    )
}

/**
 * Each parameter maps to one ConfigurationParameter in the same order, and screenName is copied
 * unchanged.
 */
fun GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.mapToConfiguration(): Action.App.Configuration {
    return Action.App.Configuration(
        parameters = parameters.map {
            Action.App.Configuration.ConfigurationParameter(
                name = it.name,
                value = it.value
            )
        },
        screenName = screenName
    )
}

/**
 * Null flags become an empty list. All other link fields are copied unchanged.
 */
fun GetHelpResponse.ContentResponse.ActionResponse.LinkResponse.mapToLink(): Action.Web.Link {
    return Action.Web.Link(
        url = url,
        type = type,
        ssoUrl = ssoUrl,
        flags = flags ?: listOf(),
        appendVisitorTracking = appendVisitorTracking,
        authenticated = authenticated
    )
}

/**
 * Compared case-sensitively, unlike the divider constants, which are matched after uppercasing.
 */
private const val ACTION_ITEM = "action_item"
private const val FULL = "FULL"
private const val INDENTED = "INDENTED"
