/*
 * Opens dynamic data screens and goes back through a NavigatorById, after checking that the shared
 * DynamicDataContext is valid. navigateToDynamicData uses the action's pageWithBackButton flag to
 * choose between a sliding screen with a back button and a modal screen with a cross icon. When
 * the context is invalid, it logs an error and does not navigate.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view

import navigation.NavGraphDirections

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.framework.dynamicdata.domain.DynamicDataContext
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.ui.ClosingIcon

import au.com.welberia.customerapp.common.logging.ErrorLogger

class DynamicDataNavigator(
    private val dynamicDataActionContext: DynamicDataContext,
    private val errorLogger: ErrorLogger,
    private val navigatorById: NavigatorById
) {
    fun navigateBack() {
        // Delegates unchanged, so the effect depends on the NavigatorById; DynamicDataUrlActivity,
        // for example, runs onBackPressed.
        navigatorById.navigateBack()
    }

    fun navigateToDynamicData(dataFieldId: String, appAction: AppAction) {
        // The check comes before any directions are built, so an invalid context never reaches the
        // navigator.
        if (!dynamicDataActionContext.isValidContext()) {
            errorLogger.log(TAG, "Invalid dynamic data. Dynamic data screen not opened.", null)
            return
        }

        // Pages with a back button get a BACK button type; all others get the cross closing icon.
        val directions = if (appAction.pageWithBackButton) {
           NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, DynamicDataNavigationButtonType.BACK)
        } else {
           NavGraphDirections.navActionDynamicScreenModal(dataFieldId, ClosingIcon.CROSS_BUTTON)
        }

        navigatorById.navigateTo(directions)
    }
}
