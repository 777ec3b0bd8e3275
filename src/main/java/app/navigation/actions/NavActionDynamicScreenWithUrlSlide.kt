/*
 * Carries a title, a URL and a navigation button type for the slide dynamic screen action. A
 * navigation controller uses actionId to pick the destination and reads the arguments Bundle,
 * which is rebuilt on every access.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import java.io.Serializable
import nz.co.state.R

data class NavActionDynamicScreenWithUrlSlide(
    val title: String,
    val url: String,
    val navigationButtonType: DynamicDataNavigationButtonType,
) : NavDirections {
    override val actionId: Int = R.id.nav_action_dynamic_screen_with_url_slide
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // These keys are the names the destination looks its arguments up by, so renaming one
            // only here makes that lookup miss.
            result.putString("title", this.title)
            result.putString("url", this.url)
            // Parcelable is tried before Serializable, so a type that is both goes in as
            // Parcelable, and a type that is neither leaves this key out.
            if (Parcelable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
                result.putParcelable("navigation_button_type", this.navigationButtonType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
                result.putSerializable("navigation_button_type", this.navigationButtonType as Serializable)
            }
            return result
        }
}
