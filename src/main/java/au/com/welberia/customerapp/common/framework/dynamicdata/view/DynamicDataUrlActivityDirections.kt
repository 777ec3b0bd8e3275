/*
 * Builds the NavDirections for the three actions this screen can start. Each companion function
 * passes its arguments straight to a NavGraphDirections factory or to the
 * NavActionFullScreenMessage constructor. The private constructor means callers use only the
 * companion functions.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view

import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import navigation.NavGraphDirections
import app.navigation.actions.NavActionFullScreenMessage
import androidx.navigation.NavDirections

class DynamicDataUrlActivityDirections private constructor() {
  companion object {
    /**
     * Takes title before url, the reverse of the DynamicDataUrlActivityArgs constructor, so
     * positional callers must keep this order.
     */
    fun navActionDynamicScreenWithUrlSlide(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType =
          DynamicDataNavigationButtonType.CLOSE
    ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url,
        navigationButtonType)

    /**
     * Every parameter has a default, so a call with no arguments gives a DYNAMIC message with a
     * null title and url and no top navigation.
     */
    fun navActionFullScreenMessage(
      messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
      title: String? = null,
      url: String? = null,
      shouldDisplayWithTopNavigation: Boolean = false,
    ): NavDirections = NavActionFullScreenMessage(messageType, title, url, shouldDisplayWithTopNavigation)

    fun navActionOpenClaimsLodgementActivity(
      currentStepInput: ClaimLodgementStepInput
    ): NavDirections = NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)
  }
}
