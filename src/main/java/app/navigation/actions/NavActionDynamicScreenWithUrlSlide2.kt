/*
 * Bundles a title, a URL and a button type for the dynamic-screen-with-URL slide action, whose
 * resource id is returned as `actionId`. Each read of `arguments` builds a new Bundle. `toString`
 * is overridden, so the string form differs from the data-class default while equals and hashCode
 * stay generated.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import java.io.Serializable
import nz.co.state.R

data class NavActionDynamicScreenWithUrlSlide2(
    val title: String,
    val url: String,
    val navigationButtonType: DynamicDataNavigationButtonType
) : NavDirections {
    private val navigationActionId = R.id.nav_action_dynamic_screen_with_url_slide

    override val actionId: Int
        get() = navigationActionId


    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("title", this@NavActionDynamicScreenWithUrlSlide2.title)
                putString("url", this@NavActionDynamicScreenWithUrlSlide2.url)
                when {
                    // The interface test runs on DynamicDataNavigationButtonType's class, so every
                    // instance takes the same branch. A type that implements both goes in as
                    // Parcelable, and one that implements neither leaves navigation_button_type
                    // out of the Bundle.
                    Parcelable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java) -> putParcelable(
                        "navigation_button_type",
                        this@NavActionDynamicScreenWithUrlSlide2.navigationButtonType as Parcelable
                    )
                    Serializable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java) -> putSerializable(
                        "navigation_button_type",
                        this@NavActionDynamicScreenWithUrlSlide2.navigationButtonType as Serializable
                    )
                }
            }
        }

    // Reports the generated action's name rather than this class's.
    override fun toString(): String {
        return "NavActionDynamicScreenWithUrlSlide(title=$title, url=$url, navigationButtonType=$navigationButtonType)"
    }
}
