/*
 * Carries a data name and a ClosingIcon to the policy-details app-link modal action, returning its
 * resource id and a Bundle built fresh on each read of `arguments`. It writes the same keys as the
 * slide variant and differs only in the action id.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.ui.ClosingIcon
import java.io.Serializable
import nz.co.state.R

data class NavActionPolicyDetailsAppLinkModal(
    val dataName: String,
    val closingIcon: ClosingIcon
) : NavDirections {
    private val navigationActionId = R.id.nav_action_policy_details_app_link_modal

    override val actionId: Int
        get() = navigationActionId


    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("dataName", this@NavActionPolicyDetailsAppLinkModal.dataName)
                when {
                    // The branch follows ClosingIcon's class, with Parcelable tried first. If
                    // neither interface applies, closing_icon is not written.
                    Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java) -> putParcelable(
                        "closing_icon",
                        this@NavActionPolicyDetailsAppLinkModal.closingIcon as Parcelable
                    )
                    Serializable::class.java.isAssignableFrom(ClosingIcon::class.java) -> putSerializable(
                        "closing_icon",
                        this@NavActionPolicyDetailsAppLinkModal.closingIcon as Serializable
                    )
                }
            }
        }
}
