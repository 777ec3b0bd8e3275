/*
 * Describes a navigation step to the renewal details destination; its arguments use the same keys
 * as the renewal activity action, with the same Parcelable-then-Serializable choice for origin.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenRenewalDetails(
    val policyId: String?,
    val changeNumber: String?,
    val origin: RenewalDetailsOrigin
) : NavDirections {

    override val actionId = R.id.nav_action_open_renewal_details

    /**
     * With no toString override, the data class default is used, showing this class's own name.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("policyId", this@NavActionOpenRenewalDetails.policyId)
            putString("changeNumber", this@NavActionOpenRenewalDetails.changeNumber)
            // The branch depends only on the class of RenewalDetailsOrigin, so it is the same for
            // every instance.
            if (Parcelable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
                putParcelable("origin", this@NavActionOpenRenewalDetails.origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
                putSerializable("origin", this@NavActionOpenRenewalDetails.origin as Serializable)
            }
        }
}
