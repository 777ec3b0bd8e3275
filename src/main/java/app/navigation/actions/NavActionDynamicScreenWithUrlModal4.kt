/*
 * Builds the arguments for the modal dynamic screen that shows a URL, carrying a title, the URL
 * and a navigation button type. The arguments getter writes the two strings with putString and
 * writes the button type as a Parcelable or a Serializable. Each value goes under a fixed key that
 * the receiving screen must read back. equals, hashCode and toString all cover the three
 * properties in the same order.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import java.io.Serializable
import nz.co.state.R

class NavActionDynamicScreenWithUrlModal4(
    val title: String,
    val url: String,
    val navigationButtonType: DynamicDataNavigationButtonType
) : NavDirections {
    /**
     * The modal and slide URL variants differ in this action id, while their argument keys are the
     * same.
     */
    override val actionId: Int = R.id.nav_action_dynamic_screen_with_url_modal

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
        // Because javaClass is compared, an instance of another direction class with the same
        // title, URL and button type is never equal to this one.
        if (other == null || javaClass != other.javaClass) return false
 
        other as NavActionDynamicScreenWithUrlModal4
 
        if (title != other.title) return false
        if (url != other.url) return false
        if (navigationButtonType != other.navigationButtonType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + navigationButtonType.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavActionDynamicScreenWithUrlModal(title=$title, url=$url, navigationButtonType=$navigationButtonType)"
    }
}
