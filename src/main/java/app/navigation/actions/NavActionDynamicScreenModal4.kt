/*
 * Packs a data field id and a closing icon into the argument Bundle for the dynamic-screen modal
 * navigation action, so that a NavController can navigate with it. The id is written under
 * "dataFieldId" and the icon under "closing_icon", and the receiving screen has to read these same
 * keys. Equality and hashing cover both properties.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.ui.ClosingIcon
import java.io.Serializable
import nz.co.state.R

class NavActionDynamicScreenModal4(
    val dataFieldId: String,
    val closingIcon: ClosingIcon
) : NavDirections {
    override val actionId: Int = R.id.nav_action_dynamic_screen_modal

    override val arguments: Bundle
        @SuppressWarnings("ComplexMethod")
        get() {
            val result = Bundle()
            result.putString("dataFieldId", this.dataFieldId)
            // The check is on the declared class, so every call takes the same branch. If the type
            // is neither Parcelable nor Serializable, the icon is left out of the Bundle and no
            // error is raised.
            if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                result.putParcelable("closing_icon", this.closingIcon as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                result.putSerializable("closing_icon", this.closingIcon as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
 
        other as NavActionDynamicScreenModal4
 
        if (dataFieldId != other.dataFieldId) return false
        if (closingIcon != other.closingIcon) return false
        return true
    }

    override fun hashCode(): Int {
        var result = dataFieldId.hashCode()
        result = 31 * result + closingIcon.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavActionDynamicScreenModal(dataFieldId=$dataFieldId, closingIcon=$closingIcon)"
    }
}
