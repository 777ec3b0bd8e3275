/*
 * Describes a navigation to nav_action_dynamic_screen_with_url_modal that carries a title, a URL
 * and a navigation button type. The framework takes actionId as the route and the arguments bundle
 * as the destination's input.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import java.io.Serializable
import nz.co.state.R

data class NavActionDynamicScreenWithUrlModal2(
    val title: String,
    val url: String,
    val navigationButtonType: DynamicDataNavigationButtonType
) : NavDirections {
    override val actionId: Int = R.id.nav_action_dynamic_screen_with_url_modal

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("title", this.title)
            bundle.putString("url", this.url)
            // The reflective test is on the declared class, so the branch chosen never changes
            // between calls.
            if (Parcelable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
                bundle.putParcelable("navigation_button_type",
                        this.navigationButtonType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(
                            DynamicDataNavigationButtonType::class.java)) {
                bundle.putSerializable("navigation_button_type",
                        this.navigationButtonType as Serializable)
            }
            // The bundle holds three entries, or only "title" and "url" if the button type is
            // neither Parcelable nor Serializable, because no else branch exists.
            return bundle
        }
}
