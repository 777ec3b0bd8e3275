/*
 * Describes the NZ policies-and-payments action with a list type and a back-button flag, returning
 * its resource id and a Bundle built on each read of `arguments`.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenPoliciesPaymentsNz(
    val listType: PoliciesListType,
    val showBackButton: Boolean
) : NavDirections {
    private val navigationActionId = R.id.nav_action_open_policies_payments_nz

    override val actionId: Int
        get() = navigationActionId


    override val arguments: Bundle
        get() {
            return Bundle().apply {
                when {
                    // The branch is chosen by PoliciesListType's class, not the instance, with
                    // Parcelable tried first. A type implementing neither leaves listType absent,
                    // while showBackButton is still written below.
                    Parcelable::class.java.isAssignableFrom(PoliciesListType::class.java) -> putParcelable(
                        "listType",
                        this@NavActionOpenPoliciesPaymentsNz.listType as Parcelable
                    )
                    Serializable::class.java.isAssignableFrom(PoliciesListType::class.java) -> putSerializable(
                        "listType",
                        this@NavActionOpenPoliciesPaymentsNz.listType as Serializable
                    )
                }
                putBoolean("showBackButton", this@NavActionOpenPoliciesPaymentsNz.showBackButton)
            }
        }
}
