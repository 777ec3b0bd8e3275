package au.com.welberia.customerapp.feature.gethelp

import au.com.welberia.customerapp.core.domain.models.common.Action
import au.com.welberia.customerapp.core.domain.models.common.Tracking
import au.com.welberia.customerapp.core.domain.models.common.appActionOrNull
import au.com.welberia.customerapp.core.ui.utils.IconProviderImpl
import h3.DividerType
import app.ui.content.FootnoteData
import app.ui.content.HeaderItemData
import app.compose.internal.LeadingIcon
import l3.ListItemModel
import l3.ListItemTextModel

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
                type = "UNKNOWN",
                parameters = listOf()
            )
        )
    }

fun String.mapToDivider(): DividerType =
    when (this.uppercase()) {
        FULL -> DividerType.FULL
        INDENTED -> DividerType.INDENTED
        else -> DividerType.NONE
    }

internal fun GetHelpResponse.mapToGetHelp(iconProvider: IconProviderImpl): GetHelp {
    return GetHelp(
        pageTracking = data.tracking?.mapToTracking(),
        pageTitle = data.pageTitle,
        groups = data.content?.map { groupResponse ->
            GetHelp.Group(
                header = groupResponse.header?.let { header ->
                    GetHelp.Group.Header(
                        data = HeaderItemData(
                            title = header.title
                        )
                    )
                },
                footer = groupResponse.footer?.let { footer ->
                    GetHelp.Group.Footer(
                        data = FootnoteData(footer.note)
                    )
                },
                items = groupResponse.list?.map { itemResponse ->
                    GetHelp.Group.Item(
                        action = if (itemResponse.itemType == ACTION_ITEM) itemResponse.action?.mapToAction() else null,
                        _data = if (itemResponse.itemType == ACTION_ITEM) {
                            ListItemModel(
                                leadingIcon = itemResponse.leadingIcon?.let { leadingIcon ->
                                    iconProvider.getIcon(leadingIcon)
                                        ?.let { LeadingIcon(it, leadingIcon) }
                                },
                                title = itemResponse.title,
                                subtitle = itemResponse.subtitle,
                                trailingIcon = iconProvider.getIcon(itemResponse.trailingIcon),
                                dividerType = itemResponse.dividerType.mapToDivider()
                            )
                        } else {
                            ListItemTextModel(
                                leadingIcon = itemResponse.leadingIcon?.let { leadingIcon ->
                                    iconProvider.getIcon(leadingIcon)
                                        ?.let { LeadingIcon(it, leadingIcon) }
                                },
                                title = itemResponse.title,
                                subtitle = itemResponse.subtitle,
                                dividerType = itemResponse.dividerType.mapToDivider()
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

fun GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.mapToConfiguration(): Action.App.Configuration {
    return Action.App.Configuration(
        parameters = parameters.map {
            Action.App.Configuration.ConfigurationParameter(
                key = it.name,
                value = it.value
            )
        },
        type = screenName
    )
}

fun GetHelpResponse.ContentResponse.ActionResponse.LinkResponse.mapToLink(): Action.Web.Link {
    return Action.Web.Link(
        url = url,
        navigationType = type,
        ssoUrl = ssoUrl,
        flags = flags ?: listOf(),
        appendVisitorTracking = appendVisitorTracking,
        authenticated = authenticated
    )
}

private const val ACTION_ITEM = "action_item"
private const val FULL = "FULL"
private const val INDENTED = "INDENTED"
