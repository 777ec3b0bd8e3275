/*
 * Supplies the actions the make claim fragment can fire. The error action is its own data class
 * here, the full-screen message action is built directly, and two other actions come from
 * NavGraphDirections. The error action pairs a fixed destination id with a Bundle that is rebuilt
 * on every read of arguments. For each value, the choice between Parcelable and Serializable
 * storage is made at run time.
 */
package au.com.welberia.customerapp.feature.claims.makeclaim.view

import navigation.NavGraphDirections
import app.navigation.actions.NavActionFullScreenMessage
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import nz.co.state.R

/**
 * Action classes for destination: MakeClaimFragment
 */
class MakeClaimFragmentDirections private constructor() {
    /**
     * Equality comes from the data class, so two actions with the same error type and transaction
     * type compare equal.
     */
    data class NavActionClaimPoliciesToGenericServiceError(
        val errorType: ErrorType,
        val transactionType: TransactionType
    ) : NavDirections {
        override val actionId: Int = R.id.nav_action_claim_policies_to_generic_service_error

        /**
         * Each cast below runs only after an isAssignableFrom check confirms the type implements
         * that interface; the suppression silences the compiler's warning about these casts.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried first, so a type implementing both interfaces is stored with
                // putParcelable. An enum class, being Serializable, goes to the second branch.
                if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java)) {
                    result.putParcelable("errorType", this.errorType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
                    result.putSerializable("errorType", this.errorType as Serializable)
                } else {
                    // Thrown on each read of arguments, not when the action is constructed, if the
                    // type implements neither interface.
                    throw UnsupportedOperationException(ErrorType::class.java.name + " must " +
                            "implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
                    result.putParcelable("transactionType", this.transactionType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
                    result.putSerializable("transactionType", this.transactionType as Serializable)
                } else {
                    throw UnsupportedOperationException(TransactionType::class.java.name + " must " +
                            "implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Apart from the error action above, these factories delegate to NavGraphDirections.
     */
    companion object {
        fun navActionClaimPoliciesToGenericServiceError(
            errorType: ErrorType,
            transactionType: TransactionType
        ): NavDirections = NavActionClaimPoliciesToGenericServiceError(errorType, transactionType)

        /**
         * Same delegation as the activity's factory of this name, so the step input is forwarded
         * unchanged.
         */
        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
            NavDirections = NavGraphDirections
            .navActionOpenClaimsLodgementActivity(currentStepInput)

        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(
            title, url, navigationButtonType
        )

        /**
         * With no arguments it builds a DYNAMIC message with no title or URL and without top
         * navigation; unlike the two factories above, it does not go through NavGraphDirections.
         */
        fun navActionFullScreenMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = false
        ): NavDirections {
            return NavActionFullScreenMessage(
                messageType, title, url, shouldDisplayWithTopNavigation
            )
        }
    }
}
