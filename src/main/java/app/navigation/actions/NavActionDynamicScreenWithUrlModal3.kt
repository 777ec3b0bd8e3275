/*
 * Describes a navigation to nav_action_dynamic_screen_with_url_modal that carries a title, a URL
 * and a navigation button type, all turned into one Bundle by the arguments getter.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import java.io.Serializable
import nz.co.state.R

/**
 * Two instances with the same title, url and navigationButtonType are equal, because actionId is
 * not a constructor property.
 */
data class NavActionDynamicScreenWithUrlModal3(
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
            if (Parcelable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
                bundle.putParcelable("navigation_button_type",
                        this.navigationButtonType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(
                            DynamicDataNavigationButtonType::class.java)) {
                // An enum button type is stored here, since enums are Serializable.
                bundle.putSerializable("navigation_button_type",
                        this.navigationButtonType as Serializable)
            }
            // The keys "title", "url" and "navigation_button_type" must match what the destination
            // reads.
            return bundle
        }
}
