/*
 * Packages a data name and a closing icon as navigation directions for the policy-details app-link
 * modal. arguments writes dataName as a String and the icon under the snake-case key
 * "closing_icon" in a new Bundle. equals and hashCode combine both fields.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.ui.ClosingIcon
import java.io.Serializable
import nz.co.state.R

class NavActionPolicyDetailsAppLinkModal2(
    public val dataName: String,
    public val closingIcon: ClosingIcon,
) : NavDirections {
    public override val actionId: Int = R.id.nav_action_policy_details_app_link_modal

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("dataName", this.dataName)
            // No else branch is present. If ClosingIcon implements neither interface, the icon is
            // omitted from the Bundle and no exception is thrown.
            if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                result.putParcelable("closing_icon", this.closingIcon as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                result.putSerializable("closing_icon", this.closingIcon as Serializable)
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavActionPolicyDetailsAppLinkModal2) return false

        if (dataName != other.dataName) return false
        if (closingIcon != other.closingIcon) return false

        return true
    }

    public override fun hashCode(): Int {
        // For example, with dataName hash 5 and icon hash 3, the result is 5 * 31 + 3 = 158.
        var result = dataName.hashCode()
        result = 31 * result + closingIcon.hashCode()
        return result
    }

    public override fun toString(): String =
            "NavActionPolicyDetailsAppLinkModal(dataName=$dataName, closingIcon=$closingIcon)"
}
