/*
 * Builds the same arguments under the same action ID as NavActionDynamicScreenWithUrlSlide, but as
 * a separate type. The generated data class equals also compares the class, so an instance never
 * equals a NavActionDynamicScreenWithUrlSlide with the same values, even though toString prints
 * the same text.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import java.io.Serializable
import nz.co.state.R

data class NavActionDynamicScreenWithUrlSlideAlt(
    val title: String,
    val url: String,
    val navigationButtonType: DynamicDataNavigationButtonType,
) : NavDirections {
    /**
     * Reuses the slide action's resource ID, so navigating with either type starts the same action
     * in the current graph.
     */
    override val actionId: Int = R.id.nav_action_dynamic_screen_with_url_slide
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("url", this.url)
            // Parcelable is checked first, and a type that is neither Parcelable nor Serializable
            // leaves navigation_button_type out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
                result.putParcelable("navigation_button_type", this.navigationButtonType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
                result.putSerializable("navigation_button_type", this.navigationButtonType as Serializable)
            }
            return result
        }

    // Same action as in the other navigation graph, so it prints under that action's name
    override fun toString(): String =
        "NavActionDynamicScreenWithUrlSlide(title=$title, url=$url, navigationButtonType=$navigationButtonType)"
}
