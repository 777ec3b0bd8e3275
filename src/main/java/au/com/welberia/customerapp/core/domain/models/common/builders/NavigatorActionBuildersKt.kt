/*
 * Builds complete domain Action values filled with fixed placeholder strings, so a caller can get
 * a full object without real data. Each action builder uses the smaller builders as defaults. For
 * example, buildWebAction() with no arguments also builds a link, a token, a link config and a
 * tracking through buildTracking() from the tracking builders. Callers pass by name only the
 * fields they want to differ from the placeholders.
 */
package au.com.welberia.customerapp.core.domain.models.common.builders

import au.com.welberia.customerapp.core.domain.models.common.Action.App
import au.com.welberia.customerapp.core.domain.models.common.Action.Call
import au.com.welberia.customerapp.core.domain.models.common.Action.Contact
import au.com.welberia.customerapp.core.domain.models.common.Action.Content
import au.com.welberia.customerapp.core.domain.models.common.Action.DismissMessage
import au.com.welberia.customerapp.core.domain.models.common.Action.Web
import au.com.welberia.customerapp.core.domain.models.common.Tracking

import androidx.navigation.NavOptions

/**
 * Every parameter has a default, so buildAppAction() alone gives a complete App with placeholder
 * values. Pass null to leave out tracking, navConfig or navOptions. The default navOptions is a
 * NavOptions built with no options set: every flag false and every id and animation -1.
 */
public fun buildAppAction(
    text: String? = null,
    tracking: Tracking? = buildTracking(),
    configuration: App.Configuration = buildAppActionConfiguration(),
    navConfig: App.NavConfig? = buildAppActionNavConfig(),
    navOptions: NavOptions? = NavOptions.Builder().build()
): App = App(
    configuration = configuration,
    text = text,
    navOptions = navOptions,
    navConfig = navConfig,
    tracking = tracking
)

/**
 * The default parameter list holds one key/value entry, so pass emptyList() to get a configuration
 * with no parameters.
 */
public fun buildAppActionConfiguration(
    parameters: List<App.Configuration.ConfigurationParameter> = listOf(buildAppActionConfigurationParameter()),
    screenName: String = "screenName"
): App.Configuration = App.Configuration(
    parameters = parameters,
    screenName = screenName
)

/**
 * The key argument fills the model's name property, so the argument name differs from the field it
 * sets.
 */
public fun buildAppActionConfigurationParameter(
    key: String = "key",
    value: String = "value"
): App.Configuration.ConfigurationParameter = App.Configuration.ConfigurationParameter(
    name = key,
    value = value
)

/**
 * All three navigation flags default to false, so each behaviour must be turned on explicitly.
 */
public fun buildAppActionNavConfig(
    pageWithBackButton: Boolean = false,
    pageIsCloseAllowed: Boolean = false,
    isBottomSheet: Boolean = false
): App.NavConfig = App.NavConfig(
    pageWithBackButton = pageWithBackButton,
    pageIsCloseAllowed = pageIsCloseAllowed,
    isBottomSheet = isBottomSheet
)

/**
 * Tracking defaults to buildTracking(), and passing null gives a Call with no tracking; the three
 * builders below follow the same rule.
 */
public fun buildCallAction(
    tracking: Tracking? = buildTracking()
): Call = Call(
    tracking = tracking
)

public fun buildContactAction(
    tracking: Tracking? = buildTracking()
): Contact = Contact(
    tracking = tracking
)

public fun buildContentAction(
    tracking: Tracking? = buildTracking()
): Content = Content(
    tracking = tracking
)

public fun buildDismissMessageAction(
    tracking: Tracking? = buildTracking()
): DismissMessage = DismissMessage(
    tracking = tracking
)

/**
 * With no arguments this nests buildWebActionLink(), which itself builds a token, and
 * buildWebActionLinkConfig() with closeCurrent false.
 */
public fun buildWebAction(
    tracking: Tracking? = buildTracking(),
    link: Web.Link = buildWebActionLink(),
    config: Web.LinkConfig = buildWebActionLinkConfig()
): Web = Web(
    tracking = tracking,
    link = link,
    config = config
)

/**
 * The nullable fields default to non-null placeholders, so a link without a link name, flags,
 * openType, cookies or token needs that null passed explicitly. The arguments are passed by name,
 * so their order here differs from the constructor's without effect. Both appendVisitorTracking
 * and authenticated default to false.
 */
public fun buildWebActionLink(
    url: String = "url",
    linkName: String? = "Unknown",
    type: String = "type",
    flags: List<String>? = listOf("flag"),
    title: String = "title",
    openType: String? = "DEFAULT",
    cookies: Map<String, String>? = mapOf(Pair("key", "value")),
    token: Web.Link.Token? = buildWebActionLinkToken(),
    appendVisitorTracking: Boolean = false,
    authenticated: Boolean = false
): Web.Link = Web.Link(
    url = url,
    type = type,
    linkName = linkName,
    flags = flags,
    openType = openType,
    title = title,
    cookies = cookies,
    token = token,
    appendVisitorTracking = appendVisitorTracking,
    authenticated = authenticated
)

/**
 * closeCurrent defaults to false.
 */
public fun buildWebActionLinkConfig(
    closeCurrent: Boolean = false
): Web.LinkConfig = Web.LinkConfig(
    closeCurrent = closeCurrent
)

/**
 * The token fills both header and path with placeholder strings.
 */
public fun buildWebActionLinkToken(
    header: String = "header",
    path: String = "path"
): Web.Link.Token = Web.Link.Token(
    header = header,
    path = path
)
