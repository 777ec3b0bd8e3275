/*
 * Describes navigation to the sliding dynamic screen, carrying a data field id and the kind of
 * navigation button to show. Each read of arguments builds a new Bundle with the id under
 * "dataFieldId" and the button type under "navigation_button_type", ready for a NavController to
 * pass on. Two instances are equal only when both properties match and both objects are of this
 * same class.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import java.io.Serializable
import nz.co.state.R

class NavActionDynamicScreenSlideWithButtonType(
    val dataFieldId: String,
    val navigationButtonType: DynamicDataNavigationButtonType
) : NavDirections {
    override val actionId: Int = R.id.nav_action_dynamic_screen_slide

    override val arguments: Bundle
        @SuppressWarnings("ComplexMethod")
        get() {
            val result = Bundle()
            result.putString("dataFieldId", this.dataFieldId)
            // Parcelable is tried before Serializable, and a Kotlin enum falls into the
            // Serializable branch. A type that implements neither adds no key at all.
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
 
        other as NavActionDynamicScreenSlideWithButtonType
 
        if (dataFieldId != other.dataFieldId) return false
        if (navigationButtonType != other.navigationButtonType) return false
        return true
    }

    override fun hashCode(): Int {
        // Instances that are equal give the same hash, because the same two fields are combined.
        // For example, an id hash h and a button hash b yield 31*h + b.
        var result = dataFieldId.hashCode()
        result = 31 * result + navigationButtonType.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavActionDynamicScreenSlide(dataFieldId=$dataFieldId, navigationButtonType=$navigationButtonType)"
    }
}
