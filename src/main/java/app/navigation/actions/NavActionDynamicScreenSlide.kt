/*
 * Describes a navigation to nav_action_dynamic_screen_slide that carries a data field id and a
 * closing icon, both packed into one Bundle by the arguments getter.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.ui.ClosingIcon
import java.io.Serializable
import nz.co.state.R

data class NavActionDynamicScreenSlide(
    val dataFieldId: String,
    val closingIcon: ClosingIcon
) : NavDirections {
    override val actionId: Int = R.id.nav_action_dynamic_screen_slide

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("dataFieldId", this.dataFieldId)
            // Which branch runs depends only on the ClosingIcon class, so it is the same on every
            // call.
            if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                bundle.putParcelable("closing_icon", this.closingIcon as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                bundle.putSerializable("closing_icon", this.closingIcon as Serializable)
            }
            // The receiving screen must read the same key strings, "dataFieldId" and
            // "closing_icon", to get the values back.
            return bundle
        }
}
