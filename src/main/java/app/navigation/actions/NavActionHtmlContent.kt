/*
 * Wraps one FieldInfo value as the single argument of the HTML content navigation action, pairing
 * a fixed action id with a Bundle built anew on each read.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.core.datamodels.component.FieldInfo
import java.io.Serializable
import nz.co.state.R

data class NavActionHtmlContent(
    val content: FieldInfo,
) : NavDirections {
    override val actionId: Int = R.id.nav_action_html_content

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // FieldInfo must be Parcelable or Serializable, and an enum qualifies through
            // Serializable; otherwise every read of arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(FieldInfo::class.java)) {
                result.putParcelable("content", this.content as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FieldInfo::class.java)) {
                result.putSerializable("content", this.content as Serializable)
            } else {
                throw UnsupportedOperationException(FieldInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
