/*
 * Describes one navigation action for the androidx Navigation component: it pairs a fixed action
 * id with a Bundle, built fresh on each read, that holds the data field id and the button type
 * under fixed keys.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import java.io.Serializable
import nz.co.state.R

data class NavActionDynamicScreenSlide(
    val dataFieldId: String,
    val navigationButtonType: DynamicDataNavigationButtonType,
) : NavDirections {
    override val actionId: Int = R.id.nav_action_dynamic_screen_slide

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("dataFieldId", this.dataFieldId)
            // The button type is stored as Parcelable if its class implements it, otherwise as
            // Serializable; if it implements neither, the key is left out of the bundle.
            if (Parcelable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
                result.putParcelable("navigation_button_type", this.navigationButtonType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
                result.putSerializable("navigation_button_type", this.navigationButtonType as Serializable)
            }
            return result
        }
}
