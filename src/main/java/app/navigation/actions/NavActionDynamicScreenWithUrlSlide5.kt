/*
 * Builds the Navigation arguments for an action that opens a screen with a title and a URL. Each
 * read of arguments makes a new Bundle that holds both strings and the button type under fixed
 * keys, and pairs it with a fixed action id.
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

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("url", this.url)
            // Parcelable is tried before Serializable, so a type that implements both is stored as
            // Parcelable; a type with neither is not written, and no error is raised.
            if (Parcelable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
                result.putParcelable("navigation_button_type", this.navigationButtonType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
                result.putSerializable("navigation_button_type", this.navigationButtonType as Serializable)
            }
            return result
        }
}
