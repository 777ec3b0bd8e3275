/*
 * Builds canned Get Help data at two levels: raw GetHelpResponse payloads, where dividers, icons,
 * item kinds and action kinds are plain strings, and the domain GetHelp model with its groups,
 * headers, footers and list items. The domain builders nest through their default arguments.
 * Calling buildGetHelp() with no arguments reaches buildGetHelpGroup, then the header, footer and
 * item builders, and finally buildAppAction, buildHeaderItemData, buildActionListItem and
 * buildFootnoteData. Passing an argument at any level replaces everything beneath it. Four
 * composables wrap the screen and its error, loading and success states, using these models and
 * no-op callbacks. Nothing is shared between calls, because Kotlin evaluates default arguments
 * again on every call.
 */
package au.com.welberia.customerapp.feature.gethelp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.welberia.android.compose.components.R
import au.com.welberia.customerapp.core.domain.models.common.Action
import au.com.welberia.customerapp.core.domain.models.common.Tracking
import au.com.welberia.customerapp.core.domain.models.common.builders.buildAppAction
import au.com.welberia.customerapp.core.domain.models.common.builders.buildTracking
import au.com.welberia.customerapp.feature.gethelp.GetHelp.Group
import au.com.welberia.customerapp.feature.gethelp.GetHelp.Group.Footer
import au.com.welberia.customerapp.feature.gethelp.GetHelp.Group.Item
import app.form.binding.DividerType
import app.ui.content.FootnoteData
import app.ui.content.HeaderItemData
import listitem.ListItemData
import listitem.ListItemModel

/**
 * Renders the whole GetHelpScreen with a Success state by default. Through buildGetHelp, that
 * state holds one group: a header titled "title" with an app action, one "Payments" row with the
 * feature's chevron icon, and a footer note. Every callback defaults to a no-op, so a caller
 * passes only the ones it wants to observe. Passing another GetHelpScreenState sends the screen's
 * other branches through this same entry point.
 */
@Composable
fun BuildGetHelpScreen(
    modifier: Modifier = Modifier,
    state: GetHelpScreenState = GetHelpScreenState.Success(
        buildGetHelp()
    ),
    onNavigateBack: () -> Unit = { },
    handleAction: (Action) -> Unit = { },
    onRefresh: () -> Unit = { },
) {
    // The navigation title is fixed at "Payment" in this call rather than taken as a parameter, so
    // changing it for every screen built here means editing this line.
    GetHelpScreen(
        modifier = modifier,
        state = state,
        navigationTitle = "Payment",
        onNavigateBack = onNavigateBack,
        handleAction = handleAction,
        onRefresh = onRefresh
    )
}

/**
 * Shows the error state with a plain Exception whose message is "Error Occurred"; pass another
 * exception to see how a specific message or type is shown. Only a back-navigation callback is
 * exposed, matching what GetHelpScreenErrorState receives.
 */
@Composable
fun BuildGetHelpScreenErrorState(
    e: Exception = Exception("Error Occurred"),
    onNavigateBack: () -> Unit = { },
) {
    // The exception is handed on unchanged under the name error, so whatever the caller builds
    // reaches the error state exactly as given.
    GetHelpScreenErrorState(
        error = e,
        onNavigateBack = onNavigateBack
    )
}

/**
 * Shows the loading state, which takes only a title and a back callback. The default title is
 * upper case, unlike the "Get Help" default of the success builder, so pass the title explicitly
 * when two states should show the same text.
 */
@Composable
fun BuildGetHelpScreenLoadingState(
    navigationTitle: String = "GET HELP",
    onNavigateBack: () -> Unit = { },
) {
    // No group data and no refresh callback go to the loading state, so only its title and back
    // navigation can vary.
    GetHelpScreenLoadingState(
        navigationTitle = navigationTitle,
        onNavigateBack = onNavigateBack,
    )
}

/**
 * Renders the success state directly from a list of groups, without a GetHelpScreenState or a
 * GetHelp wrapper. The default is the larger hand-written fixture from buildItemGroups, with eight
 * rows and a separate button-only group, not the single-row group that buildGetHelp produces.
 */
@Composable
fun BuildGetHelpScreenSuccessState(
    groups: List<GetHelp.Group> = buildItemGroups(),
    navigationTitle: String = "Get Help",
    onNavigateBack: () -> Unit = { },
    handleAction: (Action) -> Unit = { },
    onRefresh: () -> Unit = { }
) {
    // Modifier.fillMaxSize is applied here and cannot be changed by the caller, unlike
    // BuildGetHelpScreen, which forwards the caller's modifier.
    GetHelpScreenSuccessState(
        modifier = Modifier.fillMaxSize(),
        groups = groups,
        navigationTitle = navigationTitle,
        onNavigateBack = onNavigateBack,
        handleAction = handleAction,
        onRefresh = onRefresh
    )
}

/**
 * Hand-written domain groups for the success-state builder, not derived from any response fixture.
 * The first group has a header with no action, eight rows whose actions are all null, and a footer
 * note. The second group has no header, footer or rows and carries only a primary action button,
 * built by buildAppAction with the text "Primary Action Button". ListItemModel is called with
 * title as the second argument, so the two positional nulls fill its first and third parameters.
 */
private fun buildItemGroups(): List<GetHelp.Group> {

    // Rows use the shared components' arrow drawable through the imported R, whereas
    // buildActionListItem reaches the feature's own chevron through a fully qualified R. The last
    // row, "Something else", omits dividerType and so takes ListItemModel's default, while the
    // seven rows above it pass DividerType.FULL.
    return listOf(
        Group(
            header = Group.Header(
                action = null,
                headerItemData = HeaderItemData(title = "What do you need help with?")
            ),
            footer = Footer(action = null, footnoteData = FootnoteData("*Sample Touring Club Pty Ltd, ABN 12 345 678 901, trading as STC, is a separate and independent company from Demo Cover Group Pty Ltd, ABN 98 765 432 109, trading as STC Cover. \"STC\" provides Membership, \"STC Hub\", the \"stc hub app\" and other services.")),
            items = listOf(
                Item(
                    action = null,
                    listItem = ListItemModel(
                        null,
                        title = "Payments",
                        null,
                        dividerType = DividerType.FULL,
                        trailingIcon = R.drawable.ic_ui_arrows_right
                    )
                ),
                Item(
                    action = null,
                    listItem = ListItemModel(
                        null,
                        title = "Claims",
                        null,
                        dividerType = DividerType.FULL,
                        trailingIcon = R.drawable.ic_ui_arrows_right
                    )
                ),
                Item(
                    action = null,
                    listItem = ListItemModel(
                        null,
                        title = "Policies I own",
                        null,
                        dividerType = DividerType.FULL,
                        trailingIcon = R.drawable.ic_ui_arrows_right
                    )
                ),
                Item(
                    action = null,
                    listItem = ListItemModel(
                        null,
                        title = "Quotes",
                        null,
                        dividerType = DividerType.FULL,
                        trailingIcon = R.drawable.ic_ui_arrows_right
                    )
                ),
                Item(
                    action = null,
                    listItem = ListItemModel(
                        null,
                        title = "Renewals",
                        null,
                        dividerType = DividerType.FULL,
                        trailingIcon = R.drawable.ic_ui_arrows_right
                    )
                ),
                Item(
                    action = null,
                    listItem = ListItemModel(
                        null,
                        title = "Roadside assistance from STC*",
                        null,
                        dividerType = DividerType.FULL,
                        trailingIcon = R.drawable.ic_ui_arrows_right
                    )
                ),
                Item(
                    action = null,
                    listItem = ListItemModel(
                        null,
                        title = "Travel Insurance",
                        null,
                        dividerType = DividerType.FULL,
                        trailingIcon = R.drawable.ic_ui_arrows_right
                    )
                ),
                Item(
                    action = null,
                    listItem = ListItemModel(
                        null,
                        title = "Something else",
                        null,
                        trailingIcon = R.drawable.ic_ui_arrows_right,
                    )
                )
            ),
            primaryActionButton = null
        ),
        Group(
            header = null,
            footer = null,
            items = listOf(),
            primaryActionButton = buildAppAction(text = "Primary Action Button")
        )
    )
}

/**
 * Passes the body straight into FootnoteData. There is no default, so every caller supplies the
 * note text, as buildGetHelpGroupFooter does.
 */
fun buildFootnoteData(body: String): FootnoteData {
    return FootnoteData(body)
}

/**
 * The title is nullable and defaults to "title". Passing null builds header data with no title
 * text, which covers a header whose only content is its action.
 */
fun buildHeaderItemData(title: String? = "title"): HeaderItemData {
    return HeaderItemData(title = title)
}

/**
 * Builds a row with only a title, a divider and a trailing icon, leaving every other ListItemModel
 * parameter at its default. The icon defaults to the feature module's chevron, named with its full
 * package because the short name R here means the compose components module's resources.
 */
fun buildActionListItem(
    titleText: String = "Payments",
    divider: DividerType = DividerType.FULL,
    trailingIcon: Int = au.com.welberia.customerapp.feature.gethelp.R.drawable.ic_chevron_right
): ListItemModel {
    // Named arguments make this call independent of ListItemModel's parameter order, unlike
    // buildItemGroups, which relies on title being the second parameter.
    return ListItemModel(
        title = titleText,
        dividerType = divider,
        trailingIcon = trailingIcon
    )
}

/**
 * Assembles the domain GetHelp model that the success state carries. With no arguments it yields
 * tracking of value "value" and type "type" with one data entry keyed "key", the title "Get Help",
 * and one group from buildGetHelpGroup. Tracking and title accept null and groups accepts an empty
 * list, so each of those cases can be built directly.
 */
fun buildGetHelp(
    tracking: Tracking? = buildTracking("value", "type", listOf(Tracking.TrackingData("key", "value"))),
    title: String? = "Get Help",
    groups: List<Group> = listOf(buildGetHelpGroup())
): GetHelp {
    // The three arguments are passed on as given with no checks, so a null title or an empty group
    // list reaches GetHelp unchanged.
    return GetHelp(
        tracking = tracking,
        title = title,
        groups = groups
    )
}

/**
 * Raw payload for the top-level Get Help page. It has one content section whose header asks what
 * the user needs help with, whose footer holds the note, and whose list mixes both item kinds. The
 * first item, itemType "action_item", carries an app_link naming the GET_HELP screen itself, with
 * DATA_PATH and SCREEN_TITLE parameters, the title being "Payments". The second, itemType
 * "content_item", has no title or action, only a subtitle and a numbered leading icon.
 */
fun buildGetHelpResponse(): GetHelpResponse {
    // Tracking appears at two levels. The page carries a "View" entry for its path, while each
    // action carries its own "Event" entry, and every data list in this payload is empty.
    return GetHelpResponse(
        GetHelpResponse.Data(
            tracking = GetHelpResponse.TrackingResponse(
                value = "/get-help",
                type = "View",
                data = listOf()
            ),
            content = listOf(
                GetHelpResponse.ContentResponse(
                    header = GetHelpResponse.ContentResponse.HeaderResponse(
                        title = "What do you need help with?"
                    ),
                    list = listOf(
                        GetHelpResponse.ContentResponse.ItemResponse(
                            title = "Payments",
                            dividerType = "FULL",
                            action = GetHelpResponse.ContentResponse.ActionResponse(
                                tracking = GetHelpResponse.TrackingResponse(
                                    value = "get-help-payments",
                                    type = "Event",
                                    data = listOf()
                                ),
                                type = "app_link",
                                configuration = GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse(
                                    screenName = "GET_HELP",
                                    parameters = listOf(
                                        GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.ConfigurationParameterResponse(
                                            name = "DATA_PATH",
                                            value = "/application/v3/help/payments"
                                        ),
                                        GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.ConfigurationParameterResponse(
                                            name = "SCREEN_TITLE",
                                            value = "Payments"
                                        )
                                    )
                                )
                            ),
                            trailingIcon = "ICON_CHEVRON_RIGHT",
                            itemType = "action_item"
                        ),
                        GetHelpResponse.ContentResponse.ItemResponse(
                            subtitle = "If your policy does not have a payments tab, head back to the dashboard and tap on manage payments from the quick actions or click the button below. Within the portal, you can navigate to the payment section to update your payment frequencies.",
                            dividerType = "FULL",
                            leadingIcon = "ICON_GET_HELP_INDEX_SECOND",
                            itemType = "content_item"
                        )
                    ),
                    footer = GetHelpResponse.ContentResponse.FooterResponse(
                        note = "*Sample Touring Club Pty Ltd, ABN 12 345 678 901, trading as STC, is a separate and independent company from Demo Cover Group Pty Ltd, ABN 98 765 432 109, trading as STC Cover. \"STC\" provides Membership, \"STC Hub\", the \"stc hub app\" and other services."
                    )
                )
            )
        )
    )
}

/**
 * Raw payload for a single-question page, as its tracking path shows, split into three content
 * sections in this order: an untitled list of content items, a section holding only a primary
 * action button, and a "Still need help?" section. The first item pairs a title with a lead-in
 * subtitle. The next two carry the answer bodies with leading icons ICON_GET_HELP_INDEX_FIRST and
 * ICON_GET_HELP_INDEX_SECOND, so list order and icon order agree. Every divider is "NONE", unlike
 * the "FULL" dividers of the index payloads.
 */
fun buildGetHelpResponseWithContentItems(): GetHelpResponse {
    // The button section has text and an app_link to MANAGE_PAYMENTS with an empty parameter list.
    // The contact row links to CONTACT_US and has only a leading ICON_PHONE and no trailing icon.
    // Together they cover actions with no parameters and an action row without a chevron.
    return GetHelpResponse(
        GetHelpResponse.Data(
            tracking = GetHelpResponse.TrackingResponse(
                value = "/get-help/payments/how-can-I-change-my-payment-frequencies-for-direct-debit",
                type = "View",
                data = listOf()
            ),
            content = listOf(
                GetHelpResponse.ContentResponse(
                    list = listOf(
                        GetHelpResponse.ContentResponse.ItemResponse(
                            title = "How can I change my payment frequencies for direct debit?",
                            subtitle = "There are two ways you can do this:",
                            dividerType = "NONE",
                            itemType = "content_item"
                        ),
                        GetHelpResponse.ContentResponse.ItemResponse(
                            subtitle = "When you view your policy details, some policies will have a payment tab. This tab will show an edit button to allow you to update the payment frequency. If you can't see the edit button, you might have an outstanding payment. You can change your payment frequency after it's paid.",
                            dividerType = "NONE",
                            leadingIcon = "ICON_GET_HELP_INDEX_FIRST",
                            itemType = "content_item"
                        ),
                        GetHelpResponse.ContentResponse.ItemResponse(
                            subtitle = "If your policy does not have a payments tab, head back to the dashboard and tap on manage payments from the quick actions or click the button below. Within the portal, you can navigate to the payment section to update your payment frequencies.",
                            dividerType = "NONE",
                            leadingIcon = "ICON_GET_HELP_INDEX_SECOND",
                            itemType = "content_item"
                        )
                    ),
                ),
                GetHelpResponse.ContentResponse(
                    primaryActionButton = GetHelpResponse.ContentResponse.ActionResponse(
                        tracking = GetHelpResponse.TrackingResponse(
                            value = "get-help-payments-how-can-I-change-my-payment-frequencies-for-direct-debit-open-manage-payments",
                            type = "Event",
                            data = listOf()
                        ),
                        text = "Open Manage Payments",
                        type = "app_link",
                        configuration = GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse(
                            screenName = "MANAGE_PAYMENTS",
                            parameters = listOf()
                        )
                    ),
                ),
                GetHelpResponse.ContentResponse(
                    header = GetHelpResponse.ContentResponse.HeaderResponse(
                        title = "Still need help?"
                    ),
                    list = listOf(
                        GetHelpResponse.ContentResponse.ItemResponse(
                            title = "Contact us",
                            dividerType = "NONE",
                            action = GetHelpResponse.ContentResponse.ActionResponse(
                                tracking = GetHelpResponse.TrackingResponse(
                                    value = "get-help-payments-how-can-i-change-my-payment-frequencies-for-direct-debit-contact-us",
                                    type = "Event",
                                    data = listOf()
                                ),
                                type = "app_link",
                                configuration = GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse(
                                    screenName = "CONTACT_US",
                                    parameters = listOf()
                                )
                            ),
                            leadingIcon = "ICON_PHONE",
                            itemType = "action_item"
                        )
                    ),
                )
            )
        )
    )
}
/**
 * Covers a response whose Data object exists but holds nothing. Null goes positionally into Data's
 * first three constructor parameters, so a mapper can be checked against null fields rather than
 * empty lists.
 */
fun buildGetHelpResponseWithNulls(): GetHelpResponse {
    // GetHelpResponse still wraps a real Data instance here; only the fields inside it are null.
    return GetHelpResponse(GetHelpResponse.Data(null, null, null))
}

/**
 * Same shape and text as buildGetHelpResponse, except that the Payments action is a "web_link"
 * carrying a link, instead of an app_link carrying a screen configuration. The link's type is
 * "EXTERNAL" and its ssoUrl is whatever the caller passes, null by default. One builder therefore
 * yields both the plain web link and the variant with an ssoUrl set.
 */
fun buildGetHelpWithWebActionResponse(ssoUrl: String? = null): GetHelpResponse {
    // Page tracking keeps the same "View" path as the app-link payload, so the two fixtures differ
    // only in the first item's action.
    return GetHelpResponse(
        GetHelpResponse.Data(
            tracking = GetHelpResponse.TrackingResponse(
                value = "/get-help",
                type = "View",
                data = listOf()
            ),
            content = listOf(
                GetHelpResponse.ContentResponse(
                    header = GetHelpResponse.ContentResponse.HeaderResponse(
                        title = "What do you need help with?"
                    ),
                    list = listOf(
                        GetHelpResponse.ContentResponse.ItemResponse(
                            title = "Payments",
                            dividerType = "FULL",
                            action = GetHelpResponse.ContentResponse.ActionResponse(
                                tracking = GetHelpResponse.TrackingResponse(
                                    value = "get-help-payments",
                                    type = "Event",
                                    data = listOf()
                                ),
                                type = "web_link",
                                link = GetHelpResponse.ContentResponse.ActionResponse.LinkResponse(
                                    url = "https://www.stc.example",
                                    type = "EXTERNAL",
                                    ssoUrl = ssoUrl
                                )
                            ),
                            trailingIcon = "ICON_CHEVRON_RIGHT",
                            itemType = "action_item"
                        ),
                        GetHelpResponse.ContentResponse.ItemResponse(
                            subtitle = "If your policy does not have a payments tab, head back to the dashboard and tap on manage payments from the quick actions or click the button below. Within the portal, you can navigate to the payment section to update your payment frequencies.",
                            dividerType = "FULL",
                            leadingIcon = "ICON_GET_HELP_INDEX_SECOND",
                            itemType = "content_item"
                        )
                    ),
                    footer = GetHelpResponse.ContentResponse.FooterResponse(
                        note = "*Sample Touring Club Pty Ltd, ABN 12 345 678 901, trading as STC, is a separate and independent company from Demo Cover Group Pty Ltd, ABN 98 765 432 109, trading as STC Cover. \"STC\" provides Membership, \"STC Hub\", the \"stc hub app\" and other services."
                    )
                )
            )
        )
    )
}
/**
 * Builds a domain group whose primaryActionButton is always null. Header and footer accept null to
 * leave them out, and items defaults to one row from buildGetHelpGroupItem. Defaults are rebuilt
 * on each call, so two groups made with defaults never share a header, footer or item instance.
 */
fun buildGetHelpGroup(
    header: Group.Header? = buildGetHelpGroupHeader(),
    footer: Group.Footer? = buildGetHelpGroupFooter(),
    items: List<Group.Item> = listOf(buildGetHelpGroupItem()),
): Group = Group(
    header = header,
    footer = footer,
    items = items,
    primaryActionButton = null
)

/**
 * The header defaults to an app action from buildAppAction and to header data titled "title".
 * Either may be null, so a header with only text, only an action, or neither can be built.
 */
fun buildGetHelpGroupHeader(
    action: Action? = buildAppAction(),
    headerItemData: HeaderItemData? = buildHeaderItemData()
): Group.Header = Group.Header(
    headerItemData = headerItemData,
    action = action,
)

/**
 * The row parameter is typed as ListItemData, so any implementation can be passed. Its default is
 * the ListItemModel from buildActionListItem: a "Payments" row with a full divider and the feature
 * chevron. The action defaults to buildAppAction and may be null for a row with no action
 * attached.
 */
fun buildGetHelpGroupItem(
    action: Action? = buildAppAction(),
    listItem: ListItemData = buildActionListItem(),
): Group.Item = Group.Item(
    listItem = listItem,
    action = action,
)

/**
 * Unlike the single-line notes in the response payloads, the default note here starts with a line
 * break and spreads the text over two lines. Each line is indented by four spaces and ends with a
 * line break, so a test comparing footer text must use this exact string, not the payload note.
 * The footer action defaults to buildAppAction and may be null.
 */
fun buildGetHelpGroupFooter(
    action: Action? = buildAppAction(),
    footnoteData: FootnoteData? = buildFootnoteData("\n" +
            "    *Sample Touring Club Pty Ltd, ABN 12 345 678 901, trading as STC, is a separate and independent company from Demo Cover Group Pty Ltd, ABN 98 765 432 109, trading as STC Cover.\n" +
            "    \"STC\" provides Membership, \"STC Hub\", the \"stc hub app\" and other services.\n"
    ),
): Group.Footer = Group.Footer(
    footnoteData = footnoteData,
    action = action
)

fun buildGetHelpResponseWithActionItems(): GetHelpResponse {
    // The header and footer match buildGetHelpResponse, and no content_item appears, so this
    // payload covers a list made only of actionable rows.
    return GetHelpResponse(
        GetHelpResponse.Data(
            tracking = GetHelpResponse.TrackingResponse(
                value = "/get-help",
                type = "View",
                data = listOf()
            ),
            content = listOf(
                GetHelpResponse.ContentResponse(
                    header = GetHelpResponse.ContentResponse.HeaderResponse(
                        title = "What do you need help with?"
                    ),
                    list = listOf(
                        GetHelpResponse.ContentResponse.ItemResponse(
                            title = "Payments",
                            dividerType = "FULL",
                            action = GetHelpResponse.ContentResponse.ActionResponse(
                                tracking = GetHelpResponse.TrackingResponse(
                                    value = "get-help-payments",
                                    type = "Event",
                                    data = listOf()
                                ),
                                type = "app_link",
                                configuration = GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse(
                                    screenName = "GET_HELP",
                                    parameters = listOf(
                                        GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.ConfigurationParameterResponse(
                                            name = "DATA_PATH",
                                            value = "/application/v3/help/payments"
                                        ),
                                        GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.ConfigurationParameterResponse(
                                            name = "SCREEN_TITLE",
                                            value = "Payments"
                                        )
                                    )
                                )
                            ),
                            trailingIcon = "ICON_CHEVRON_RIGHT",
                            itemType = "action_item"
                        ),
                        GetHelpResponse.ContentResponse.ItemResponse(
                            title = "Claims",
                            dividerType = "FULL",
                            action = GetHelpResponse.ContentResponse.ActionResponse(
                                tracking = GetHelpResponse.TrackingResponse(
                                    value = "get-help-claims",
                                    type = "Event",
                                    data = listOf()
                                ),
                                type = "app_link",
                                configuration = GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse(
                                    screenName = "GET_HELP",
                                    parameters = listOf(
                                        GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.ConfigurationParameterResponse(
                                            name = "DATA_PATH",
                                            value = "/application/v3/help/something-else"
                                        ),
                                        GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.ConfigurationParameterResponse(
                                            name = "SCREEN_TITLE",
                                            value = "Claims"
                                        )
                                    )
                                )
                            ),
                            trailingIcon = "ICON_CHEVRON_RIGHT",
                            itemType = "action_item"
                        ),
                        GetHelpResponse.ContentResponse.ItemResponse(
                            title = "Policies I own",
                            dividerType = "FULL",
                            action = GetHelpResponse.ContentResponse.ActionResponse(
                                tracking = GetHelpResponse.TrackingResponse(
                                    value = "get-help-policies-i-own",
                                    type = "Event",
                                    data = listOf()
                                ),
                                type = "app_link",
                                configuration = GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse(
                                    screenName = "GET_HELP",
                                    parameters = listOf(
                                        GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.ConfigurationParameterResponse(
                                            name = "DATA_PATH",
                                            value = "/application/v3/help/something-else"
                                        ),
                                        GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.ConfigurationParameterResponse(
                                            name = "SCREEN_TITLE",
                                            value = "Policies I own"
                                        )
                                    )
                                )
                            ),
                            trailingIcon = "ICON_CHEVRON_RIGHT",
                            itemType = "action_item"
                        ),
                        GetHelpResponse.ContentResponse.ItemResponse(
                            title = "Quotes",
                            dividerType = "FULL",
                            action = GetHelpResponse.ContentResponse.ActionResponse(
                                tracking = GetHelpResponse.TrackingResponse(
                                    value = "get-help-quotes",
                                    type = "Event",
                                    data = listOf()
                                ),
                                type = "app_link",
                                configuration = GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse(
                                    screenName = "GET_HELP",
                                    parameters = listOf(
                                        GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.ConfigurationParameterResponse(
                                            name = "DATA_PATH",
                                            value = "/application/v3/help/something-else"
                                        ),
                                        GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.ConfigurationParameterResponse(
                                            name = "SCREEN_TITLE",
                                            value = "Quotes"
                                        )
                                    )
                                )
                            ),
                            trailingIcon = "ICON_CHEVRON_RIGHT",
                            itemType = "action_item"
                        ),
                        GetHelpResponse.ContentResponse.ItemResponse(
                            title = "Renewals",
                            dividerType = "FULL",
                            action = GetHelpResponse.ContentResponse.ActionResponse(
                                tracking = GetHelpResponse.TrackingResponse(
                                    value = "get-help-renewals",
                                    type = "Event",
                                    data = listOf()
                                ),
                                type = "app_link",
                                configuration = GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse(
                                    screenName = "GET_HELP",
                                    parameters = listOf(
                                        GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.ConfigurationParameterResponse(
                                            name = "DATA_PATH",
                                            value = "/application/v3/help/something-else"
                                        ),
                                        GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.ConfigurationParameterResponse(
                                            name = "SCREEN_TITLE",
                                            value = "Renewals"
                                        )
                                    )
                                )
                            ),
                            trailingIcon = "ICON_CHEVRON_RIGHT",
                            itemType = "action_item"
                        ),
                        GetHelpResponse.ContentResponse.ItemResponse(
                            title = "Roadside assistance from STC*",
                            dividerType = "FULL",
                            action = GetHelpResponse.ContentResponse.ActionResponse(
                                tracking = GetHelpResponse.TrackingResponse(
                                    value = "get-help-roadside-assistance-from-stc",
                                    type = "Event",
                                    data = listOf()
                                ),
                                type = "app_link",
                                configuration = GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse(
                                    screenName = "GET_HELP",
                                    parameters = listOf(
                                        GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.ConfigurationParameterResponse(
                                            name = "DATA_PATH",
                                            value = "/application/v3/help/something-else"
                                        ),
                                        GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.ConfigurationParameterResponse(
                                            name = "SCREEN_TITLE",
                                            value = "Roadside assistance from STC*"
                                        )
                                    )
                                )
                            ),
                            trailingIcon = "ICON_CHEVRON_RIGHT",
                            itemType = "action_item"
                        ),
                        GetHelpResponse.ContentResponse.ItemResponse(
                            title = "Travel insurance",
                            dividerType = "FULL",
                            action = GetHelpResponse.ContentResponse.ActionResponse(
                                tracking = GetHelpResponse.TrackingResponse(
                                    value = "get-help-travel-insurance",
                                    type = "Event",
                                    data = listOf()
                                ),
                                type = "app_link",
                                configuration = GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse(
                                    screenName = "GET_HELP",
                                    parameters = listOf(
                                        GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.ConfigurationParameterResponse(
                                            name = "DATA_PATH",
                                            value = "/application/v3/help/something-else"
                                        ),
                                        GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.ConfigurationParameterResponse(
                                            name = "SCREEN_TITLE",
                                            value = "Travel insurance"
                                        )
                                    )
                                )
                            ),
                            trailingIcon = "ICON_CHEVRON_RIGHT",
                            itemType = "action_item"
                        ),
                        GetHelpResponse.ContentResponse.ItemResponse(
                            title = "Something else",
                            dividerType = "FULL",
                            action = GetHelpResponse.ContentResponse.ActionResponse(
                                tracking = GetHelpResponse.TrackingResponse(
                                    value = "get-help-something-else",
                                    type = "Event",
                                    data = listOf()
                                ),
                                type = "app_link",
                                configuration = GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse(
                                    screenName = "GET_HELP",
                                    parameters = listOf(
                                        GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.ConfigurationParameterResponse(
                                            name = "DATA_PATH",
                                            value = "/application/v3/help/something-else"
                                        ),
                                        GetHelpResponse.ContentResponse.ActionResponse.ConfigurationResponse.ConfigurationParameterResponse(
                                            name = "SCREEN_TITLE",
                                            value = "Something else"
                                        )
                                    )
                                )
                            ),
                            trailingIcon = "ICON_CHEVRON_RIGHT",
                            itemType = "action_item"
                        )
                    ),
                    footer = GetHelpResponse.ContentResponse.FooterResponse(
                        note = "*Sample Touring Club Pty Ltd, ABN 12 345 678 901, trading as STC, is a separate and independent company from Demo Cover Group Pty Ltd, ABN 98 765 432 109, trading as STC Cover. \"STC\" provides Membership, \"STC Hub\", the \"stc hub app\" and other services."
                    )
                )
            )
        )
    )
}
