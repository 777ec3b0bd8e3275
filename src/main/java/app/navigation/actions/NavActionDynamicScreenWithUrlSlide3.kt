/*
 * Describes navigation to the sliding dynamic screen that shows a URL, passing a title, the URL
 * and a navigation button type as arguments. Each access to arguments returns a new Bundle with
 * the keys "title", "url" and "navigation_button_type". NavActionDynamicScreenWithUrlSlide4 has
 * the same action id, keys and fields, so either class leads a NavController to the same
 * destination with the same Bundle.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import java.io.Serializable
import nz.co.state.R

class NavActionDynamicScreenWithUrlSlide3(
    val title: String,
    val url: String,
    val navigationButtonType: DynamicDataNavigationButtonType
) : NavDirections {
    override val actionId: Int = R.id.nav_action_dynamic_screen_with_url_slide

    override val arguments: Bundle
        @SuppressWarnings("ComplexMethod")
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("url", this.url)
            if (Parcelable::class.java.isAssignableFrom(
                    DynamicDataNavigationButtonType::class.java
                )
            ) {
                result.putParcelable(
                    "navigation_button_type",
                    this.navigationButtonType as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(
                    DynamicDataNavigationButtonType::class.java
                )
            ) {
                result.putSerializable(
                    "navigation_button_type",
                    this.navigationButtonType as Serializable
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because javaClass is compared, an instance of this class and an instance of
        // NavActionDynamicScreenWithUrlSlide4 with identical fields are not equal.
        if (other == null || javaClass != other.javaClass) return false
 
        other as NavActionDynamicScreenWithUrlSlide3
 
        if (title != other.title) return false
        if (url != other.url) return false
        if (navigationButtonType != other.navigationButtonType) return false
        return true
    }

    override fun hashCode(): Int {
        // The fields are folded in order with a factor of 31. Hashes t, u and b give (31*t + u)*31
        // + b, which is 961*t + 31*u + b in Int arithmetic and may wrap around.
        var result = title.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + navigationButtonType.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavActionDynamicScreenWithUrlSlide(title=$title, url=$url, navigationButtonType=$navigationButtonType)"
    }
}
