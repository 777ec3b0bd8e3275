/*
 * Passes the current step input to the claims lodgement activity through the Navigation component,
 * as the only entry of a Bundle that is built on each read of arguments.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenClaimsLodgementActivity(
    val currentStepInput: ClaimLodgementStepInput,
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_claims_lodgement_activity

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The value is stored as Parcelable when possible, otherwise as Serializable; if
            // ClaimLodgementStepInput is neither, reading arguments throws instead of returning a
            // bundle without it.
            if (Parcelable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
                result.putParcelable("currentStepInput", this.currentStepInput as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
                result.putSerializable("currentStepInput", this.currentStepInput as Serializable)
            } else {
                throw UnsupportedOperationException(ClaimLodgementStepInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
