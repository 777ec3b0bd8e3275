/*
 * Wraps one lodgement step input as the only argument for the action that opens the claims
 * lodgement activity, building a new Bundle on each read of arguments.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenClaimsLodgementActivity3(
    val currentStepInput: ClaimLodgementStepInput
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_claims_lodgement_activity

    override val arguments: Bundle
        get() = Bundle().apply {
            // Java enums are Serializable, so an enum input takes the second branch; only a type
            // that is neither Parcelable nor Serializable reaches the throw, and then every read
            // of arguments fails.
            if (Parcelable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
                this.putParcelable("currentStepInput",
                    this@NavActionOpenClaimsLodgementActivity3.currentStepInput as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
                this.putSerializable("currentStepInput",
                    this@NavActionOpenClaimsLodgementActivity3.currentStepInput as Serializable)
            } else {
                throw UnsupportedOperationException(ClaimLodgementStepInput::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * Prints the class name without its trailing 3.
     */
    override fun toString(): String =
        "NavActionOpenClaimsLodgementActivity(currentStepInput=$currentStepInput)"
}
