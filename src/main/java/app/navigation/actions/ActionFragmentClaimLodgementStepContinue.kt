/*
 * Packages one ClaimLodgementStepInput as navigation directions for the action that moves the
 * claim-lodgement flow on to its next step. NavController reads actionId and then arguments, and
 * arguments builds a fresh Bundle with the input under "currentStepInput". equals and hashCode
 * depend only on that input.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import java.io.Serializable
import nz.co.state.R

class ActionFragmentClaimLodgementStepContinue(
    public val currentStepInput: ClaimLodgementStepInput,
) : NavDirections {
    public override val actionId: Int = R.id.action_fragment_claim_lodgement_step_continue

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is preferred over Serializable when a type implements both. If neither
            // matches, reading arguments throws UnsupportedOperationException even though the
            // object was created without error.
            if (Parcelable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
                result.putParcelable("currentStepInput", this.currentStepInput as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
                result.putSerializable("currentStepInput", this.currentStepInput as Serializable)
            } else {
                throw UnsupportedOperationException(ClaimLodgementStepInput::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionFragmentClaimLodgementStepContinue) return false

        if (currentStepInput != other.currentStepInput) return false

        return true
    }

    public override fun hashCode(): Int = currentStepInput.hashCode()

    public override fun toString(): String =
            "ActionFragmentClaimLodgementStepContinue(currentStepInput=$currentStepInput)"
}
