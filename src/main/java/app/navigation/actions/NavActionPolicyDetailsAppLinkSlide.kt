/*
 * Builds the slide variant of the policy-details app-link action. The resource id names the
 * action, and `arguments` returns a new Bundle holding dataName and closing_icon on every read.
 * Equality comes from the data class, so two instances with equal names and icons compare equal.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.ui.ClosingIcon
import java.io.Serializable
import nz.co.state.R

data class NavActionPolicyDetailsAppLinkSlide(
    val dataName: String,
    val closingIcon: ClosingIcon
) : NavDirections {
    private val navigationActionId = R.id.nav_action_policy_details_app_link_slide

    override val actionId: Int
        get() = navigationActionId


    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("dataName", this@NavActionPolicyDetailsAppLinkSlide.dataName)
                when {
                    // The branch is decided by ClosingIcon's declared class, with Parcelable tried
                    // first; if neither interface applies, closing_icon is left out.
                    Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java) -> putParcelable(
                        "closing_icon",
                        this@NavActionPolicyDetailsAppLinkSlide.closingIcon as Parcelable
                    )
                    Serializable::class.java.isAssignableFrom(ClosingIcon::class.java) -> putSerializable(
                        "closing_icon",
                        this@NavActionPolicyDetailsAppLinkSlide.closingIcon as Serializable
                    )
                }
            }
        }
}
