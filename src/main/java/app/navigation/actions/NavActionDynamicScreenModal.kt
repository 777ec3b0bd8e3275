/*
 * Packs a dataFieldId string and a ClosingIcon into the Bundle a navigation controller receives
 * along with this action's resource id, and builds a fresh Bundle on every read of `arguments`.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.ui.ClosingIcon
import java.io.Serializable
import nz.co.state.R

data class NavActionDynamicScreenModal(
    val dataFieldId: String,
    val closingIcon: ClosingIcon
) : NavDirections {
    private val navigationActionId = R.id.nav_action_dynamic_screen_modal

    override val actionId: Int
        get() = navigationActionId


    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("dataFieldId", this@NavActionDynamicScreenModal.dataFieldId)
                when {
                    // The check runs on ClosingIcon's declared class, so the chosen branch never
                    // varies per call. Parcelable is tried first, and if neither interface
                    // applies, no closing_icon entry is written.
                    Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java) -> putParcelable(
                        "closing_icon",
                        this@NavActionDynamicScreenModal.closingIcon as Parcelable
                    )
                    Serializable::class.java.isAssignableFrom(ClosingIcon::class.java) -> putSerializable(
                        "closing_icon",
                        this@NavActionDynamicScreenModal.closingIcon as Serializable
                    )
                }
            }
        }
}
