/*
 * Holds the arguments for the full-screen message destination: a message type, an optional title
 * and URL, and a flag for whether to show the top navigation. The arguments getter writes the
 * message type first, as a Parcelable or a Serializable, and then the strings and the flag. equals
 * and hashCode treat a null title or URL as a value in its own right, so two instances with null
 * titles can be equal.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import java.io.Serializable
import nz.co.state.R

class NavActionFullScreenMessage3(
    val messageType: FullScreenMessageType,
    val title: String?,
    val url: String?,
    val shouldDisplayWithTopNavigation: Boolean
) : NavDirections {
    override val actionId: Int = R.id.nav_action_full_screen_message

    override val arguments: Bundle
        @SuppressWarnings("ComplexMethod")
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(FullScreenMessageType::class.java)) {
                result.putParcelable("messageType", this.messageType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FullScreenMessageType::class.java)) {
                result.putSerializable("messageType", this.messageType as Serializable)
            }
            // A null title or URL is stored as a null mapping under its key, so the key is present
            // even when there is no value.
            result.putString("title", this.title)
            result.putString("url", this.url)
            result.putBoolean(
                "shouldDisplayWithTopNavigation",
                this.shouldDisplayWithTopNavigation
            )
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
 
        other as NavActionFullScreenMessage3
 
        if (messageType != other.messageType) return false
        if (title != other.title) return false
        if (url != other.url) return false
        if (shouldDisplayWithTopNavigation != other.shouldDisplayWithTopNavigation) return false
        return true
    }

    override fun hashCode(): Int {
        var result = messageType.hashCode()
        // A null field contributes 0. With both strings null and the flag false, the result is
        // 31*(31*(31*m)) + 1237, where m is the message type hash and 1237 is the hash of false.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + shouldDisplayWithTopNavigation.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavActionFullScreenMessage(messageType=$messageType, title=$title, url=$url, shouldDisplayWithTopNavigation=$shouldDisplayWithTopNavigation)"
    }
}
