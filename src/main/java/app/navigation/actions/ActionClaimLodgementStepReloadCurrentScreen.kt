/*
 * Packages one ClaimLodgementStepInput as navigation directions for the claim-lodgement action
 * that reloads the current screen. The arguments getter builds a new Bundle on every read and
 * stores the input under the key "currentStepInput", which is the name the destination must read.
 * Equality and hashing use only that input, so two directions carrying equal inputs are
 * interchangeable.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import java.io.Serializable
import nz.co.state.R

class ActionClaimLodgementStepReloadCurrentScreen(
    public val currentStepInput: ClaimLodgementStepInput,
) : NavDirections {
    public override val actionId: Int = R.id.action_claim_lodgement_step_reload_current_screen

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not on the instance, so every call takes
            // the same branch. A type implementing neither interface still constructs fine, and
            // the exception only surfaces when arguments is read, for example inside navigate.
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
        if (other !is ActionClaimLodgementStepReloadCurrentScreen) return false

        if (currentStepInput != other.currentStepInput) return false

        return true
    }

    public override fun hashCode(): Int = currentStepInput.hashCode()

    public override fun toString(): String =
            "ActionClaimLodgementStepReloadCurrentScreen(currentStepInput=$currentStepInput)"
}
