/*
 * Describes a navigation to nav_action_dynamic_screen_modal that carries a data field id and a
 * closing icon. The arguments getter turns both into one Bundle for the destination.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.ui.ClosingIcon
import java.io.Serializable
import nz.co.state.R

data class NavActionDynamicScreenModal3(
    val dataFieldId: String,
    val closingIcon: ClosingIcon
) : NavDirections {
    override val actionId: Int = R.id.nav_action_dynamic_screen_modal

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("dataFieldId", this.dataFieldId)
            // An enum type passes the Serializable test, since Kotlin enums extend java.lang.Enum.
            if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                bundle.putParcelable("closing_icon", this.closingIcon as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                bundle.putSerializable("closing_icon", this.closingIcon as Serializable)
            }
            // There is no else branch, so if ClosingIcon were neither type, the bundle would hold
            // only "dataFieldId", with no error.
            return bundle
        }
}
