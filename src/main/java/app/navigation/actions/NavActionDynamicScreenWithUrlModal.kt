/*
 * Carries a title, a URL and a navigation button type for the modal dynamic screen action. A
 * navigation controller uses actionId to pick the destination and reads arguments, which builds a
 * new Bundle on every access, so edits to one returned Bundle never reach this object.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import java.io.Serializable
import nz.co.state.R

data class NavActionDynamicScreenWithUrlModal(
    val title: String,
    val url: String,
    val navigationButtonType: DynamicDataNavigationButtonType,
) : NavDirections {
    override val actionId: Int = R.id.nav_action_dynamic_screen_with_url_modal
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("url", this.url)
            // The test is on the declared class, so the branch is fixed for the type. Parcelable
            // wins if both apply, and if neither applies the navigation_button_type key is left
            // out.
            if (Parcelable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
                result.putParcelable("navigation_button_type", this.navigationButtonType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
                result.putSerializable("navigation_button_type", this.navigationButtonType as Serializable)
            }
            return result
        }
}
