/*
 * Offers three actions that return NavDirections by forwarding their arguments unchanged to
 * NavGraphDirections; the class itself holds no state.
 */
package au.com.welberia.customerapp.ui.error

import androidx.navigation.NavDirections
import navigation.NavGraphDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class ServiceErrorFragmentDirections private constructor() {
  companion object {
    /**
     * Each action passes its arguments through to NavGraphDirections.
     */
    fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
        NavDirections = NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

    /**
     * Only navigationButtonType has a default, CLOSE, so callers must give a title and a url.
     */
    fun navActionDynamicScreenWithUrlSlide(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType =
          DynamicDataNavigationButtonType.CLOSE
    ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

    /**
     * Every parameter has a default, so a bare call asks for a DYNAMIC message with no title, no
     * url and no top navigation.
     */
    fun navActionFullScreenMessage(
      messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
      title: String? = null,
      url: String? = null,
      shouldDisplayWithTopNavigation: Boolean = false
    ): NavDirections = NavGraphDirections.navActionFullScreenMessage(messageType, title, url,
      shouldDisplayWithTopNavigation)
  }
}
