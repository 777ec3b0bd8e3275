/*
 * Describes a navigation step to the policy details app-link modal, passing a data name and a
 * ClosingIcon in a Bundle created on each read of arguments.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.ui.ClosingIcon
import java.io.Serializable
import nz.co.state.R

data class NavActionPolicyDetailsAppLinkModal3(
    val dataName: String,
    val closingIcon: ClosingIcon
) : NavDirections {

    override val actionId = R.id.nav_action_policy_details_app_link_modal

    override val arguments: Bundle
        get() = Bundle().apply {
            // The receiving side must read these exact keys, dataName and closing_icon.
            putString("dataName", this@NavActionPolicyDetailsAppLinkModal3.dataName)
            if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                // Parcelable is tried before Serializable; with neither interface, the icon is
                // left out of the Bundle.
                putParcelable("closing_icon", this@NavActionPolicyDetailsAppLinkModal3.closingIcon as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                putSerializable("closing_icon", this@NavActionPolicyDetailsAppLinkModal3.closingIcon as Serializable)
            }
        }

    override fun toString(): String =
        "NavActionPolicyDetailsAppLinkModal(dataName=$dataName, closingIcon=$closingIcon)"
}
