/*
 * Collects factory functions that build NavDirections for navigation out of the claim lodgement
 * debugger. The first three wrap the constructors of dedicated action classes, passing their
 * arguments straight through. The rest forward to NavGraphDirections, so shared destinations are
 * described in one place and only the default argument values are repeated here.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import androidx.navigation.NavDirections
import app.navigation.actions.ActionClaimLodgementStepReloadCurrentScreen
import app.navigation.actions.ActionFragmentClaimLodgementStepContinue
import app.navigation.actions.NavActionClaimLodgementDebugger
import navigation.NavGraphDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput

/**
 * The private constructor blocks instantiation, so callers use only the companion's functions.
 */
class ClaimLodgementDebuggerActivityDirections private constructor() {
  companion object {
    public fun navActionClaimLodgementDebugger(policyId: String, assetId: String): NavDirections {
        return NavActionClaimLodgementDebugger(policyId, assetId)
    }

    /**
     * The same ClaimLodgementStepInput type drives both the continue action and the
     * reload-current-screen action below; only the action class differs.
     */
    public fun actionFragmentClaimLodgementStepContinue(currentStepInput: ClaimLodgementStepInput):
            NavDirections {
        return ActionFragmentClaimLodgementStepContinue(currentStepInput)
    }

    public fun actionClaimLodgementStepReloadCurrentScreen(currentStepInput: ClaimLodgementStepInput):
            NavDirections {
        return ActionClaimLodgementStepReloadCurrentScreen(currentStepInput)
    }

    /**
     * Shared actions delegate to NavGraphDirections, and the defaults here must be kept in line
     * with that call.
     */
    public fun navActionDynamicScreenWithUrlModal(
        title: String,
        url: String,
        navigationButtonType: DynamicDataNavigationButtonType =
                DynamicDataNavigationButtonType.CLOSE
    ): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

    /**
     * With the default, the call-us screen opens without a back button.
     */
    public fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionCallUs(showBackButton)

    /**
     * Called with no arguments, this asks for a DYNAMIC message with no title or url, shown with
     * top navigation.
     */
    public fun navActionFullScreenMessage(
        messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
        title: String? = null,
        url: String? = null,
        shouldDisplayWithTopNavigation: Boolean = true
    ): NavDirections =
            NavGraphDirections.navActionFullScreenMessage(messageType,
            title,
            url, shouldDisplayWithTopNavigation)

    /**
     * Both values may be null and are forwarded unchanged.
     */
    public fun navActionOpenClaimDetails(claimId: String?, title: String?):
            NavDirections = NavGraphDirections.navActionOpenClaimDetails(claimId, title)
  }
}
