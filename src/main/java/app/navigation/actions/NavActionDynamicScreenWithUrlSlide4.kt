/*
 * Carries the title, URL and navigation button type for the sliding URL dynamic screen and turns
 * them into the Bundle that a NavController receives. Its action id, keys and fields match those
 * of NavActionDynamicScreenWithUrlSlide3, yet the two classes never compare equal to each other.
 * The button type is stored as a Parcelable or a Serializable, depending on which interface its
 * class implements.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import java.io.Serializable
import nz.co.state.R

class NavActionDynamicScreenWithUrlSlide4(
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
            // The branch depends only on the declared class, not on the instance, so every call
            // takes the same path. If the class implements neither interface, the key is simply
            // absent.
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
        if (other == null || javaClass != other.javaClass) return false
 
        other as NavActionDynamicScreenWithUrlSlide4
 
        if (title != other.title) return false
        if (url != other.url) return false
        if (navigationButtonType != other.navigationButtonType) return false
        return true
    }

    /**
     * This hash matches equals field for field, so equal instances hash alike. Multiplying by 31
     * keeps the order of title and URL significant, so swapping their values changes the result.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + navigationButtonType.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavActionDynamicScreenWithUrlSlide(title=$title, url=$url, navigationButtonType=$navigationButtonType)"
    }
}
