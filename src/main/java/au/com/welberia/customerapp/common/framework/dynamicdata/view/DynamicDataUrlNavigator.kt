/*
 * Picks the navigation destination and back-stack options for a URL-driven dynamic screen from an
 * AppAction's flags and configuration parameters, then passes both to NavigatorById. A non-modal
 * action with a back button gets a slide destination with a chosen button type. Otherwise a
 * bottom-sheet action gets a bottom-sheet destination with no options, and every remaining case
 * gets a modal destination with a close button. When the action's close-current parameter is
 * "true", the options add an animation and pop the URL screen graph, so the current screen leaves
 * the back stack.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view

import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import app.navigation.actions.NavActionDynamicScreenWithUrlBottomSheet
import app.navigation.actions.NavActionDynamicScreenWithUrlModal
import app.navigation.actions.NavActionDynamicScreenWithUrlSlide
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.core.datamodels.action.ActionParameterName
import au.com.welberia.customerapp.util.animationBuilderForModal
import au.com.welberia.customerapp.util.animationBuilderForSlide
import nz.co.state.R

class DynamicDataUrlNavigator(private val navigatorById: NavigatorById) {

    /**
     * Returns null unless the action asks to close the current screen. isPopup only chooses the
     * modal animation over the slide animation.
     */
    private fun buildNavOptions(action: AppAction, isPopup: Boolean): NavOptions? {
        return if (action.shouldCloseCurrent()) {
            navOptions {
                anim {
                    if (isPopup) {
                        animationBuilderForModal()
                    } else {
                        animationBuilderForSlide()
                    }
                }

                // Inclusive popping removes the dynamic_screen_url_graph entry itself as well as
                // everything above it, so back does not return to the closed URL screen.
                popUpTo(R.id.dynamic_screen_url_graph) {
                    inclusive = true
                }
            }
        } else {
            null
        }
    }

    private fun AppAction.isModal(): Boolean {
        // Reads the nested action's configuration, not the AppAction itself. A missing
        // configuration or SCREEN_TYPE parameter yields null, which is not modal, and the match is
        // the exact case-sensitive string "MODAL".
        val screenType = action.configuration?.parameters?.firstOrNull {
            it.name == ActionParameterName.SCREEN_TYPE
        }?.value
        return screenType == "MODAL"
    }

    private fun AppAction.shouldCloseCurrent(): Boolean {
        // Only the exact string "true" counts. A missing configuration, a missing parameter or any
        // other value gives false.
        return action.configuration?.getParameterOrNull(ActionParameterName.ON_ACTION_CLOSE_CURRENT_SCREEN) == "true"
    }

    fun navigateToDynamicDataWithUrl(title: String, url: String, appAction: AppAction) {
        val navigationOptions: NavOptions?
        val navigationDirections = if (appAction.pageWithBackButton && !appAction.isModal()) {
            // Order matters: pageIsCloseAllowed wins over shouldCloseCurrent. For example, an
            // action with both set gets BACK_WITH_CLOSE, not CLOSE.
            val navButtonType = when {
                appAction.pageIsCloseAllowed ->
                    DynamicDataNavigationButtonType.BACK_WITH_CLOSE
                appAction.shouldCloseCurrent() ->
                    DynamicDataNavigationButtonType.CLOSE
                else ->
                    DynamicDataNavigationButtonType.BACK
            }
            navigationOptions = buildNavOptions(appAction, false)
            NavActionDynamicScreenWithUrlSlide(title, url, navButtonType)
        } else if (appAction.isBottomSheet) {
            navigationOptions = null
            NavActionDynamicScreenWithUrlBottomSheet(title, url)
        } else {
            // Covers actions whose SCREEN_TYPE is "MODAL", and actions without a back button that
            // are not bottom sheets.
            navigationOptions = buildNavOptions(appAction, true)
            NavActionDynamicScreenWithUrlModal(
                title,
                url,
                DynamicDataNavigationButtonType.CLOSE
            )
        }

        navigatorById.navigateTo(navigationDirections, navigationOptions)
    }

    fun navigateBack() {
        navigatorById.navigateBack()
    }
}
