/*
 * Turns a domain Action into a data-layer AppAction and hands it to an ActionHandler taken from
 * the fragment's Koin scope, which then runs it. Each Action subtype maps to one fixed ActionType.
 * Only App carries screen configuration, nav options and page flags, and only Web carries a link
 * model. The AppAction must be built before the handler is resolved, because it is one of the
 * handler's creation parameters.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import au.com.welberia.customerapp.application.NavControllerProvider
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.framework.action.util.ActionHandler
import au.com.welberia.customerapp.core.datamodels.action.ActionConfiguration
import au.com.welberia.customerapp.core.datamodels.action.ActionParameter
import au.com.welberia.customerapp.core.datamodels.action.ActionParameterName
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.datamodels.links.LinkFlag
import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.core.datamodels.links.LinkToken
import au.com.welberia.customerapp.core.datamodels.links.LinkType
import au.com.welberia.customerapp.core.datamodels.tracking.TrackingData
import au.com.welberia.customerapp.core.datamodels.tracking.TrackingEventType
import au.com.welberia.customerapp.core.domain.models.common.Action
import au.com.welberia.customerapp.core.domain.models.common.Tracking
import au.com.welberia.customerapp.core.domainmodels.links.LinkOpenType
import au.com.welberia.customerapp.core.ui.navigation.Navigator
import au.com.welberia.customerapp.util.TrackingHandler
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import au.com.welberia.customerapp.core.datamodels.action.Action as DataAction
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking as DataTracking

/**
 * Stateless: every call builds its own navigator wrapper and resolves a fresh handler, so nothing
 * is kept between navigations.
 */
class AppActionNavigator : Navigator {
  @OptIn(KoinInternalApi::class)
  @Suppress("UNCHECKED_CAST")
  override fun navigate(fragment: Fragment, navController: NavController, navOptions: NavOptions?, action: Action) {
    // The when has no else branch, so as an expression it must match every Action subtype, and
    // adding a subtype means adding a branch here.
    val appAction = when (action) {
      is Action.App -> {
        val tracking = action.tracking?.toDataModel()
        val actionType = ActionType.APP_LINK
        // Each parameter name goes through ActionParameterName.from while its value is copied
        // unchanged, so the order of the parameter list is kept.
        val actionParameters = action.configuration.parameters.map {
          ActionParameter(
            ActionParameterName.from(it.name),
            it.value
          )
        }
        // A screen name that does not parse falls back to UNKNOWN instead of failing, so a bad
        // configuration still produces an action.
        val actionConfiguration = ActionConfiguration(
          _screenName = ActionScreenName.safeValueOfOrNull(action.configuration.screenName) ?: ActionScreenName.UNKNOWN,
          parameters = actionParameters
        )
        val appAction = DataAction(
          tracking = tracking,
          _type = actionType,
          configuration = actionConfiguration
        )
        // Comparing with true makes a missing navConfig or a null flag count as false, so a plain
        // App action opens without back button, close option or bottom sheet.
        AppAction(
          action = appAction,
          navOptions = action.navOptions,
          pageWithBackButton = action.navConfig?.pageWithBackButton == true,
          pageIsCloseAllowed = action.navConfig?.pageIsCloseAllowed == true,
          isBottomSheet = action.navConfig?.isBottomSheet == true
        )
      }
      is Action.Call -> {
        // Call, Contact, Content and DismissMessage differ only in type; they carry tracking and
        // nothing else.
        val actionType = ActionType.CALL
        AppAction(
          action = DataAction(
            tracking = action.tracking?.toDataModel(),
            _type = actionType
          )
        )
      }
      is Action.Contact -> {
        val actionType = ActionType.CONTACT
        AppAction(
          action = DataAction(
            tracking = action.tracking?.toDataModel(),
            _type = actionType
          )
        )
      }
      is Action.Content -> {
        val actionType = ActionType.CONTENT
        AppAction(
          action = DataAction(
            tracking = action.tracking?.toDataModel(),
            _type = actionType
          )
        )
      }
      is Action.DismissMessage -> {
        val actionType = ActionType.MESSAGE_DISMISS
        AppAction(
          action = DataAction(
            tracking = action.tracking?.toDataModel(),
            _type = actionType
          )
        )
      }
      is Action.Web -> {
        val tracking = action.tracking?.toDataModel()
        val actionType = ActionType.WEB_LINK
        // Optional link fields are mapped only when present, and mapNotNull drops any flag that
        // LinkFlag.from cannot map, so unknown flags are silently ignored.
        val linkModel = Link(
          linkName = action.link.linkName?.let { LinkName.from(it) },
          type = LinkType.from(action.link.type),
          token = action.link.token?.let { LinkToken(it.header, it.path) },
          flags = action.link.flags?.mapNotNull { LinkFlag.from(it) },
          appendVisitorTracking = action.link.appendVisitorTracking,
          authenticated = action.link.authenticated,
          title = action.link.title,
          cookies = action.link.cookies,
          openType = action.link.openType?.let { LinkOpenType.from(it) },
          url = action.link.url,
          ssoUrl = action.link.ssoUrl
        )
        AppAction(
          action = DataAction(
            tracking = tracking,
            _type = actionType,
            link = linkModel
          )
        )
      }
    }
    // Wraps the caller's NavController so the handler navigates with the same controller this
    // method was given.
    val externalNavigator = AppActionExternalNavigator(navController)
    // Resolved with no qualifier and no parameters from the same scope as the handler, so both
    // share that scope's bindings.
    val trackingHandler = fragment.getKoinScope().get<TrackingHandler>(TrackingHandler::class, null, null)
    // The handler is built with fragment, navigator, action and tracking handler passed
    // positionally, and handleAction runs right after resolution.
    fragment.getKoinScope().get<ActionHandler>(
      ActionHandler::class,
      null,
      { parametersOf(fragment, externalNavigator, appAction, trackingHandler) }
    ).handleAction()
  }
}

/** Hands the NavController given to navigate on to the action handler. */
private class AppActionExternalNavigator(override val navController: NavController) : NavControllerProvider

/** Maps the domain tracking onto the data model; a type that is neither Event nor View gives null. */
private fun Tracking.toDataModel(): DataTracking? =
  TrackingEventType.from(type)?.let { DataTracking(it, value, ArrayList(data.map { item -> TrackingData(item.key, item.value) })) }
