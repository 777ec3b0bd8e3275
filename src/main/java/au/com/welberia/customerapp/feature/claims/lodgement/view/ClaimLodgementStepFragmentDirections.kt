/*
 * Builds the NavDirections this claim lodgement step screen navigates with, and each factory in
 * the companion returns an action object carrying its id and argument Bundle. Some factories wrap
 * step-local action types, while the shared ones hand off to NavGraphDirections with the same
 * parameters and defaults. The two nested data classes build their Bundle on each read of
 * arguments, choosing Parcelable or Serializable storage by the argument's declared class. The
 * private constructor leaves the class as a holder for these factories only.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectLocationType
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectedLocationParams
import java.io.Serializable
import app.navigation.actions.ActionClaimLodgementStepReloadCurrentScreen
import app.navigation.actions.ActionFragmentClaimLodgementStepContinue
import app.navigation.actions.NavActionClaimLodgementDebugger
import navigation.NavGraphDirections
import nz.co.state.R

class ClaimLodgementStepFragmentDirections private constructor() {

    companion object {

        /**
         * Both step actions wrap the given step input in an action type from
         * app.navigation.actions; the two differ only in which type is built.
         */
        fun actionClaimLodgementStepReloadCurrentScreen(currentStepInput: ClaimLodgementStepInput): NavDirections =
            ActionClaimLodgementStepReloadCurrentScreen(currentStepInput)

        fun actionFragmentClaimLodgementStepContinue(currentStepInput: ClaimLodgementStepInput): NavDirections =
            ActionFragmentClaimLodgementStepContinue(currentStepInput)

        /**
         * Shared actions are delegated to NavGraphDirections so defaults stay in one
         * place.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionCallUs(showBackButton)

        /**
         * Passes the policy and asset identifiers straight through to the debugger action.
         */
        fun navActionClaimLodgementDebugger(policyId: String, assetId: String): NavDirections =
            NavActionClaimLodgementDebugger(policyId, assetId)

        /**
         * Accepts a null step input, unlike the Args class, and builds the nested action defined
         * below.
         */
        fun navActionClaimLodgementSubFlow(currentStepInput: ClaimLodgementStepInput?): NavDirections =
            ClaimLodgementStepFragmentDirections.NavActionClaimLodgementSubFlow(currentStepInput)

        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        /**
         * Every parameter has a default, so a call with no arguments requests a DYNAMIC message
         * shown with top navigation.
         */
        fun navActionFullScreenMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = true
        )  : NavDirections = NavGraphDirections.navActionFullScreenMessage(
            messageType, title, url, shouldDisplayWithTopNavigation
        )

        fun navActionOpenClaimDetails(claimId: String?, title: String?) : NavDirections =
            NavGraphDirections.navActionOpenClaimDetails(claimId, title)

        /**
         * Defaults the location type to the accident location used in claim lodgement.
         */
        fun navActionSelectLocation(
            selectLocationParams: SelectedLocationParams,
            selectLocationType: SelectLocationType = SelectLocationType.CLAIM_LODGEMENT_ACCIDENT_LOCATION
        ): NavDirections = NavActionSelectLocation(selectLocationParams, selectLocationType)
    }

    /**
     * Action whose argument may be null; the getter writes the key with a null value rather than
     * omitting it.
     */
    data class NavActionClaimLodgementSubFlow(
        val currentStepInput: ClaimLodgementStepInput?
    ): NavDirections {

        override val actionId: Int = R.id.nav_action_claim_lodgement_sub_flow

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch depends only on the declared class, so with a null input the key is
                // still written with a null value.
                if (Parcelable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
                    result.putParcelable("currentStepInput", this.currentStepInput as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
                    result.putSerializable("currentStepInput", this.currentStepInput as Serializable?)
                } else {
                    throw UnsupportedOperationException(ClaimLodgementStepInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * The default matches the factory's, so building the class directly yields the same arguments.
     */
    data class NavActionSelectLocation(
        val selectLocationParams: SelectedLocationParams,
        val selectLocationType: SelectLocationType = SelectLocationType.CLAIM_LODGEMENT_ACCIDENT_LOCATION
    ) : NavDirections {

        override val actionId: Int = R.id.nav_action_select_location

        /**
         * Writes both arguments into a new Bundle on each read, and the params must be Parcelable
         * or Serializable or the getter throws.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SelectedLocationParams::class.java)) {
                    result.putParcelable("selectLocationParams", this.selectLocationParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectedLocationParams::class.java)) {
                    result.putSerializable("selectLocationParams", this.selectLocationParams as Serializable)
                } else {
                    throw UnsupportedOperationException(SelectedLocationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Unlike the params, a location type that is neither Parcelable nor Serializable
                // leaves its key out instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(SelectLocationType::class.java)) {
                    result.putParcelable("selectLocationType", this.selectLocationType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectLocationType::class.java)) {
                    result.putSerializable("selectLocationType", this.selectLocationType as Serializable)
                }

                return result
            }
    }
}
