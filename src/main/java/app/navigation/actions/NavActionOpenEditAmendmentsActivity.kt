/*
 * Packs the arguments for the action that opens the edit amendments activity: which amendment
 * screen to show, plus optional policy, asset and asset type strings, rebuilt into a new Bundle on
 * each read of arguments.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentDestination
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenEditAmendmentsActivity(
    val editAmendmentDestination: EditAmendmentDestination,
    val policyId: String?,
    val assetId: String?,
    val assetType: String?
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_edit_amendments_activity

    override val arguments: Bundle
        get() = Bundle().apply {
            // The destination is required. It is stored as Parcelable if its declared class
            // implements it, otherwise as Serializable, which covers enums. A class that is
            // neither makes reading arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(EditAmendmentDestination::class.java)) {
                this.putParcelable("editAmendmentDestination",
                    this@NavActionOpenEditAmendmentsActivity.editAmendmentDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EditAmendmentDestination::class.java)) {
                this.putSerializable("editAmendmentDestination",
                    this@NavActionOpenEditAmendmentsActivity.editAmendmentDestination as
                            Serializable)
            } else {
                throw UnsupportedOperationException(EditAmendmentDestination::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Null strings are stored as null values, so the receiver finds the key present but
            // holding no value.
            this.putString("policyId", this@NavActionOpenEditAmendmentsActivity.policyId)
            this.putString("assetId", this@NavActionOpenEditAmendmentsActivity.assetId)
            this.putString("assetType", this@NavActionOpenEditAmendmentsActivity.assetType)
        }
}
