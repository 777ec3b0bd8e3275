/*
 * Carries a ClaimLodgementStepInput to the claims lodgement activity action under the action id
 * taken from resources; `arguments` rebuilds its Bundle on every read.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenClaimsLodgementActivity(
    val currentStepInput: ClaimLodgementStepInput
) : NavDirections {
    private val navigationActionId = R.id.nav_action_open_claims_lodgement_activity

    override val actionId: Int
        get() = navigationActionId


    override val arguments: Bundle
        get() {
            return Bundle().apply {
                when {
                    // This check ends in an else that throws, so reading `arguments` fails with
                    // UnsupportedOperationException when ClaimLodgementStepInput implements
                    // neither interface. Because the test is on the class, it either fails for
                    // every instance or for none.
                    Parcelable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java) -> putParcelable(
                        "currentStepInput",
                        this@NavActionOpenClaimsLodgementActivity.currentStepInput as Parcelable
                    )
                    Serializable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java) -> putSerializable(
                        "currentStepInput",
                        this@NavActionOpenClaimsLodgementActivity.currentStepInput as Serializable
                    )
                    else -> throw UnsupportedOperationException("${ClaimLodgementStepInput::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
}
