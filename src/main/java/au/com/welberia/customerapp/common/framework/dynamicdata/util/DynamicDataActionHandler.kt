/*
 * Turns dynamic-data actions into navigation. The AppAction entry points look up a navigator
 * through Koin on every call and pass it the fields read from the action. The Group entry point
 * first wraps a bare group in a synthetic AppAction and then reuses the same path. Nothing is kept
 * between calls, so the methods can be called in any order.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.util

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.framework.dynamicdata.injection.DYNAMIC_DATA_QUALIFIER_WITH_NEW_CONTEXT
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigator
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataUrlNavigator
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionConfiguration
import au.com.welberia.customerapp.core.datamodels.action.ActionParameter
import au.com.welberia.customerapp.core.datamodels.action.ActionParameterName
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.component.Group
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

class DynamicDataActionHandler : KoinComponent {
    fun handleAction(appAction: AppAction) {
        // The navigator is resolved, with the action as its parameter, before the dynamic data is
        // checked. The Koin lookup therefore happens even when no field is found, and the call
        // then does nothing.
        val dynamicDataNavigator = getKoin().get<DynamicDataNavigator>(
            qualifier = DYNAMIC_DATA_QUALIFIER_WITH_NEW_CONTEXT,
            parameters = { parametersOf(appAction) }
        )
        appAction
            .getDynamicDataFieldOrNull()
            ?.let { dynamicData ->
                dynamicDataNavigator.navigateToDynamicData(dynamicData, appAction)
            }
    }

    fun handleAction(group: Group) {
        // The group's hash code, as text, is the field id. The same string is both the DATA_FIELD
        // parameter value and the key in the dynamicData map below, so the two refer to the same
        // entry.
        val fieldId = group.hashCode().toString()
        val actionConfiguration =
            ActionConfiguration(
                _screenName = ActionScreenName.DYNAMIC_DATA,
                null,
                parameters =
                listOf(
                    ActionParameter(
                        _name = ActionParameterName.DATA_FIELD,
                        value = fieldId,
                    ),
                )
            )
        val action = Action(configuration = actionConfiguration)
        val appAction =
            AppAction.Builder(action = action, dynamicData = mapOf(fieldId to group)).build()
        handleAction(appAction)
    }

    fun handleGetHelpUrlAction(appAction: AppAction) {
        val dynamicDataUrlNavigator = getKoin().get<DynamicDataUrlNavigator>()
        // Navigation happens only when both the origin-qualified URL and the title are present; if
        // either is null, the action is ignored.
        appAction.getDynamicDataUrlFieldWithOriginOrNull()?.let {
            appAction.getDynamicDataTitleFieldOrNull()?.let { title ->
                dynamicDataUrlNavigator.navigateToDynamicDataWithUrl(
                    title,
                    it,
                    appAction
                )
            }
        }
    }

    fun handleUrlAction(appAction: AppAction) {
        val dynamicDataUrlNavigator = getKoin().get<DynamicDataUrlNavigator>()
        // Works the same as the help-URL path, but reads the plain URL field.
        appAction.getDynamicDataUrlFieldOrNull()?.let {
            appAction.getDynamicDataTitleFieldOrNull()?.let { title ->
                dynamicDataUrlNavigator.navigateToDynamicDataWithUrl(
                    title,
                    it,
                    appAction
                )
            }
        }
    }
}
