/*
 * Opens the dynamic screen modal with a data field id and the icon used to close it. The Bundle is
 * built with apply, so each put runs on the new Bundle and that Bundle is returned.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.ui.ClosingIcon
import java.io.Serializable
import nz.co.state.R

data class NavActionDynamicScreenModal2(
    val dataFieldId: String,
    val closingIcon: ClosingIcon
) : NavDirections {

    override val actionId: Int = R.id.nav_action_dynamic_screen_modal

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("dataFieldId", dataFieldId)
            // If ClosingIcon implements neither interface, no closing_icon entry is written and no
            // exception is thrown.
            if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                putParcelable("closing_icon", closingIcon as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                putSerializable("closing_icon", closingIcon as Serializable)
            }
        }

    override fun toString(): String =
        "NavActionDynamicScreenModal(dataFieldId=$dataFieldId, closingIcon=$closingIcon)"
}
