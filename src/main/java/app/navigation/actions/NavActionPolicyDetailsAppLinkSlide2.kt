/*
 * Describes a navigation to nav_action_policy_details_app_link_slide that carries a data name and
 * a closing icon, both packed into one Bundle by the arguments getter.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.ui.ClosingIcon
import java.io.Serializable
import nz.co.state.R

data class NavActionPolicyDetailsAppLinkSlide2(
    val dataName: String,
    val closingIcon: ClosingIcon
) : NavDirections {
    override val actionId: Int = R.id.nav_action_policy_details_app_link_slide

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("dataName", this.dataName)
            // The branch is chosen from the ClosingIcon class alone, and an enum would be stored
            // as Serializable.
            if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                bundle.putParcelable("closing_icon", this.closingIcon as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                bundle.putSerializable("closing_icon", this.closingIcon as Serializable)
            }
            // With no else branch, a ClosingIcon that is neither type leaves only "dataName" in
            // the bundle.
            return bundle
        }
}
