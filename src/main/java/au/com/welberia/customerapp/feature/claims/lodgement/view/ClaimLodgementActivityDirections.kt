/*
 * Exposes the navigation actions reachable from the claim lodgement activity as NavDirections
 * factories. The dynamic screen and open-activity actions delegate to the shared
 * NavGraphDirections. The full-screen message action builds a NavActionFullScreenMessage directly.
 * The defaults let callers pass only what differs from the usual case.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import navigation.NavGraphDirections
import app.navigation.actions.NavActionFullScreenMessage

class ClaimLodgementActivityDirections private constructor() {
  companion object {
    /**
     * Unless a caller chooses otherwise, the dynamic screen opens with a CLOSE navigation button.
     */
    fun navActionDynamicScreenWithUrlSlide(
        title: String,
        url: String,
        navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
    ): NavDirections {
      return NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)
    }

    /**
     * With every default, this produces a DYNAMIC message with no title or url, shown without top
     * navigation.
     */
    fun navActionFullScreenMessage(
        messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
        title: String? = null,
        url: String? = null,
        shouldDisplayWithTopNavigation: Boolean = false
    ): NavDirections {
      return NavActionFullScreenMessage(messageType, title, url, shouldDisplayWithTopNavigation)
    }

    /**
     * Carries the step input to the open-activity action, whose arguments
     * ClaimLodgementActivityArgs reads back.
     */
    fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
        NavDirections = NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)
  }
}
